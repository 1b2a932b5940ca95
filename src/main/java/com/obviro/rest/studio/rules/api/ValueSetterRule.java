package com.obviro.rest.studio.rules.api;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.studio.common.api.MatchOperator;
import com.obviro.rest.studio.rules.api.builders.ValueSetterRuleBuilder;

/**
 * <p>
 * This rule type sets the attribute specified by
 * {@link #getDestinationAttribute()} based on matching on a trigger attribute.
 * This rule type has the following semantics:
 * </p>
 *
 * <pre>
 *     Given [trigger attribute] [operator] [value] set [destination attribute] to [destination value]
 * </pre>
 *
 */
public interface ValueSetterRule extends CodelessRule, Buildable<ValueSetterRuleBuilder> {
	String getTriggerAttribute();

	MatchOperator getOperator();

	String getValue();

	/**
	 * Set through ValueSetterRuleBuilder.destination.
	 */
	String getDestinationAttribute();

	/**
	 * The single value written into the destination attribute when trigger, operator and value
	 * match.
	 */
	String getDestinationValue();
}
