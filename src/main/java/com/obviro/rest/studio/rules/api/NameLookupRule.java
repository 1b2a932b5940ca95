package com.obviro.rest.studio.rules.api;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.studio.rules.api.builders.NameLookupRuleBuilder;

/**
 * This rule type specifies how to create an nested entity lookup based on a
 * value in a object. This rule type has the following semantics:
 *
 * <pre>
 *     Given [value] in object/parent object 
 *     Find elements in parent of type [referenced entity] = to [reference attribute] that equal [value]
 * </pre>
 *
 */
public interface NameLookupRule extends CodelessRule, Buildable<NameLookupRuleBuilder> {
	String getTriggerAttribute();

	String getReferenceEntityType();

	String getReferenceAttribute();

	String getTargetAttribute();

	/**
	 * Set through NameLookupRuleBuilder.constrainByParent. The setter name differs from this
	 * getter.
	 */
	boolean isConstrainedByParent();
}
