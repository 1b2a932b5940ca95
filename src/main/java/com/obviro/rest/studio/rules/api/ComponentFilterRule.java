package com.obviro.rest.studio.rules.api;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.studio.rules.api.builders.ComponentFilterRuleBuilder;

/**
 * This rule type specifies how to map child objects to grand child objects
 * specified by a value in the child entity. This rule type has the following
 * semantics:
 * 
 * <pre>
 *     Given [attribute]:  [device x 1, device x 2, ...] on the parent object find entity types that 
 *     equal device x n and auto-assign as a component
 * </pre>
 *
 */
public interface ComponentFilterRule extends CodelessRule, Buildable<ComponentFilterRuleBuilder> {
	/**
	 * The parent attribute that holds the device list to match against entity types. It is set
	 * through ComponentFilterRuleBuilder.device.
	 */
	String getDeviceAttribute();

	String getComponentAttribute();
}
