package com.obviro.rest.studio.rules.api;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.studio.rules.api.builders.NullOnCopyRuleBuilder;

import java.util.List;

/**
 * This rule type specifies on copy which attributes should be nulled on copy of
 * the enclosing object This rule type has the following semantics:
 * 
 * <pre>
 *     Attributes in this list are nulled on copy of the enclosing object
 * </pre>
 *
 */
public interface NullOnCopyRule extends CodelessRule, Buildable<NullOnCopyRuleBuilder> {
	/**
	 * Every attribute named here is nulled on copy, so an empty list nulls nothing.
	 */
	List<String> getAffectedAttributes();
}
