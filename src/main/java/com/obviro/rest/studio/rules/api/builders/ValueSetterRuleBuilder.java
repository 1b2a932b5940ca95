package com.obviro.rest.studio.rules.api.builders;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.studio.common.api.MatchOperator;
import com.obviro.rest.studio.rules.api.ValueSetterRule;

/**
 * Chained builder for ValueSetterRule that takes a trigger attribute with its operator and value,
 * plus the destination attribute and the value to set on it; it declares no type setter.
 */
public interface ValueSetterRuleBuilder extends Buildable.SimpleBuilder<ValueSetterRuleBuilder, ValueSetterRule> {
	ValueSetterRuleBuilder triggerAttribute(String triggerAttribute);
	ValueSetterRuleBuilder operator(MatchOperator operator);
	ValueSetterRuleBuilder value(String value);
	ValueSetterRuleBuilder destination(String destination);
	ValueSetterRuleBuilder destinationValue(String destinationValue);
}
