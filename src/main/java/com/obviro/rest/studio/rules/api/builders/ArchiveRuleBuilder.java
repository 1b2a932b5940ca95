/*
 * Chained builder for ArchiveRule that sets only source and destination strings and has no type
 * setter.
 */
package com.obviro.rest.studio.rules.api.builders;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.studio.rules.api.ArchiveRule;

public interface ArchiveRuleBuilder extends Buildable.SimpleBuilder<ArchiveRuleBuilder, ArchiveRule> {
	ArchiveRuleBuilder source(String source);
	ArchiveRuleBuilder destination(String destination);
}
