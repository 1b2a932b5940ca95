/*
 * Chained builder for NameLookupRule that takes reference entity type, reference attribute,
 * trigger and target attribute strings, plus a boolean for constraining the lookup by parent.
 */
package com.obviro.rest.studio.rules.api.builders;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.studio.rules.api.NameLookupRule;

public interface NameLookupRuleBuilder extends Buildable.SimpleBuilder<NameLookupRuleBuilder, NameLookupRule> {
	NameLookupRuleBuilder referenceEntityType(String referenceEntityType);
	NameLookupRuleBuilder referenceAttribute(String referenceAttribute);
	NameLookupRuleBuilder triggerAttribute(String triggerAttribute);
	NameLookupRuleBuilder targetAttribute(String targetAttribute);
	NameLookupRuleBuilder constrainByParent(boolean constrainedByParent);
}
