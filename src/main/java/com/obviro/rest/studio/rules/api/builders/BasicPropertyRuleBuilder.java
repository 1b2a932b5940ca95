/*
 * Chained builder for BasicPropertyRule that sets a trigger attribute, an operator, a value and a
 * list of affected attribute names.
 */
package com.obviro.rest.studio.rules.api.builders;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.studio.common.api.MatchOperator;
import com.obviro.rest.studio.rules.api.BasicPropertyRule;
import com.obviro.rest.studio.rules.api.RuleType;

import java.util.List;

public interface BasicPropertyRuleBuilder extends Buildable.SimpleBuilder<BasicPropertyRuleBuilder, BasicPropertyRule> {
	/**
	 * Takes any RuleType, though BasicPropertyRule documents only DISPLAY, DISABLE, MANDATORY and
	 * DISABLE_UPDATE as its uses.
	 */
	BasicPropertyRuleBuilder type(RuleType type);
	BasicPropertyRuleBuilder triggerAttribute(String triggerAttribute);
	BasicPropertyRuleBuilder operator(MatchOperator operator);
	BasicPropertyRuleBuilder value(String value);
	BasicPropertyRuleBuilder affectedList(List<String> affectedAttributes);
}
