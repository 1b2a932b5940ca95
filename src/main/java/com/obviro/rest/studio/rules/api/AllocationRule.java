/*
 * Read-only view of an allocation rule: a pool type plus key, value, equipment and allocation
 * attribute names, all strings, buildable through AllocationRuleBuilder.
 */
package com.obviro.rest.studio.rules.api;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.studio.rules.api.builders.AllocationRuleBuilder;

/**
 * This rule type specifies how to allocate capacity/resources.
 *
 */
public interface AllocationRule extends CodelessRule, Buildable<AllocationRuleBuilder> {
	String getPoolType();

	String getKeyAttribute();

	String getValueAttribute();

	String getEquipmentAttribute();

	String getAllocationAttribute();
}
