package com.obviro.rest.studio.rules.api;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.studio.rules.api.builders.ArchiveRuleBuilder;

/**
 * This rule type specifies how to archive data hierarchy
 *
 */
public interface ArchiveRule extends CodelessRule, Buildable<ArchiveRuleBuilder> {
	/**
	 * Both are plain strings, and this interface places no format on them.
	 */
	String getSource();

	String getDestination();
}
