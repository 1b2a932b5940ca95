package com.obviro.rest.studio.rules.api;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.studio.common.api.MatchOperator;
import com.obviro.rest.studio.rules.api.builders.ValidValuesRuleBuilder;

import java.util.Set;

/**
 * <p>
 * This rule type limits the values of the attribute specified by
 * {@link #getDestinationAttribute()} based on matching on a trigger attribute.
 * This rule type has the following semantics:
 * </p>
 *
 * <pre>
 *     Given [trigger attribute] [operator] [value] limit the values of [destination attribute] to [valid values]
 * </pre>
 *
 */
public interface ValidValuesRule extends CodelessRule, Buildable<ValidValuesRuleBuilder> {
	String getTriggerAttribute();

	MatchOperator getOperator();

	String getValue();

	/**
	 * Set through ValidValuesRuleBuilder.destination.
	 */
	String getDestinationAttribute();

	/**
	 * A Set, so duplicate valid values collapse into one entry.
	 */
	Set<String> getValidValues();
}
