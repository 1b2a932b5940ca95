/*
 * Chained builder for ComponentFilterRule whose only setters are device and component; it declares
 * no type setter.
 */
package com.obviro.rest.studio.rules.api.builders;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.studio.rules.api.ComponentFilterRule;

public interface ComponentFilterRuleBuilder extends Buildable.SimpleBuilder<ComponentFilterRuleBuilder, ComponentFilterRule> {
	ComponentFilterRuleBuilder device(String device);
	ComponentFilterRuleBuilder component(String component);
}
