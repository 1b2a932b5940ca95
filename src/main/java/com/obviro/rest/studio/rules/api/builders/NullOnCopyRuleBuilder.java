/*
 * Chained builder for NullOnCopyRule whose only setting is the list of attribute names to null
 * when the enclosing object is copied.
 */
package com.obviro.rest.studio.rules.api.builders;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.studio.rules.api.NullOnCopyRule;

import java.util.List;

public interface NullOnCopyRuleBuilder extends Buildable.SimpleBuilder<NullOnCopyRuleBuilder, NullOnCopyRule> {
	NullOnCopyRuleBuilder affectedList(List<String> affectedAttributes);
}
