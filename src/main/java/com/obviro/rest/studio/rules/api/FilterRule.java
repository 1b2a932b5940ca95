package com.obviro.rest.studio.rules.api;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.studio.common.api.MatchOperator;
import com.obviro.rest.studio.rules.api.builders.FilterRuleBuilder;

/**
 * <p>
 * This rule type limits the values of the attribute specified by
 * {@link #getFilterAttribute()} based on matching on a trigger attribute. This
 * rule type has the following semantics:
 * </p>
 *
 * <pre>
 *     Given [trigger attribute] [operator] [value] find the sub child entities 
 *     filter this list by [filter attribute] to specified [value]
 * </pre>
 *
 */
public interface FilterRule extends CodelessRule, Buildable<FilterRuleBuilder> {
	/**
	 * Trigger attribute, operator and value form the match condition, and the filter attribute
	 * names what gets narrowed. FilterRuleBuilder has no RuleType setter.
	 */
	String getTriggerAttribute();

	String getFilterAttribute();

	MatchOperator getOperator();

	String getValue();
}
