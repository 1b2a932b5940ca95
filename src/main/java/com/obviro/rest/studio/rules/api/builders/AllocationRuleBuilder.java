/*
 * Chained builder for AllocationRule, where each setter returns an AllocationRuleBuilder so calls
 * can follow one another.
 */
package com.obviro.rest.studio.rules.api.builders;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.studio.rules.api.AllocationRule;
import com.obviro.rest.studio.rules.api.RuleType;

public interface AllocationRuleBuilder extends Buildable.SimpleBuilder<AllocationRuleBuilder, AllocationRule> {
	/**
	 * Accepts any RuleType; nothing in this interface limits the choice to the pool kinds.
	 */
	AllocationRuleBuilder type(RuleType type);
	AllocationRuleBuilder poolType(String poolType);
	AllocationRuleBuilder keyAttr(String keyAttr);
	AllocationRuleBuilder valueAttr(String valueAttr);
	AllocationRuleBuilder equipmentAttr(String equipmentAttr);
	AllocationRuleBuilder allocationAttr(String allocationAttr);
}
