/*
 * Chained builder for ValidValuesRule that takes a trigger attribute with its operator and value,
 * the destination attribute, and the set of values allowed for that destination.
 */
package com.obviro.rest.studio.rules.api.builders;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.studio.common.api.MatchOperator;
import com.obviro.rest.studio.rules.api.ValidValuesRule;

import java.util.Set;

public interface ValidValuesRuleBuilder extends Buildable.SimpleBuilder<ValidValuesRuleBuilder, ValidValuesRule> {
	ValidValuesRuleBuilder triggerAttribute(String triggerAttribute);
	ValidValuesRuleBuilder operator(MatchOperator operator);
	ValidValuesRuleBuilder value(String value);
	ValidValuesRuleBuilder destination(String destination);
	/**
	 * Takes a Set, so duplicate allowed values cannot be expressed.
	 */
	ValidValuesRuleBuilder validValues(Set<String> validValues);
}
