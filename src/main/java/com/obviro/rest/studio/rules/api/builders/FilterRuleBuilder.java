/*
 * Chained builder for FilterRule that takes the trigger attribute, the operator and value it is
 * matched with, and the filter attribute; it declares no type setter.
 */
package com.obviro.rest.studio.rules.api.builders;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.studio.common.api.MatchOperator;
import com.obviro.rest.studio.rules.api.FilterRule;

public interface FilterRuleBuilder extends Buildable.SimpleBuilder<FilterRuleBuilder, FilterRule> {
	FilterRuleBuilder triggerAttribute(String triggerAttribute);
	FilterRuleBuilder filterAttribute(String filterAttribute);
	FilterRuleBuilder operator(MatchOperator operator);
	FilterRuleBuilder value(String value);
}
