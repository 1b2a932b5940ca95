/*
 * Single entry point for creating rule builders. Each static method returns the builder from the
 * matching internal Impl class's static builder(), typed as its public builder interface, so
 * callers depend only on the api package and not on the internal classes. The class keeps no
 * state, so each call is independent of the others.
 */
package com.obviro.rest.studio.rules.api.builders;

import com.obviro.rest.studio.internal.rules.AllocationRuleImpl;
import com.obviro.rest.studio.internal.rules.ArchiveRuleImpl;
import com.obviro.rest.studio.internal.rules.BasicPropertyRuleImpl;
import com.obviro.rest.studio.internal.rules.ComponentFilterRuleImpl;
import com.obviro.rest.studio.internal.rules.FilterRuleImpl;
import com.obviro.rest.studio.internal.rules.NameLookupRuleImpl;
import com.obviro.rest.studio.internal.rules.NullOnCopyRuleImpl;
import com.obviro.rest.studio.internal.rules.ValidValuesRuleImpl;
import com.obviro.rest.studio.internal.rules.ValueSetterRuleImpl;

public class RuleBuilders {
	public static AllocationRuleBuilder allocation() {
		return AllocationRuleImpl.builder();
	}

	public static ArchiveRuleBuilder archive() {
		return ArchiveRuleImpl.builder();
	}
	
	/**
	 * One builder serves every rule type BasicPropertyRule covers, and the caller picks the kind
	 * with type().
	 */
	public static BasicPropertyRuleBuilder basic() {
		return BasicPropertyRuleImpl.builder();
	}
	
	public static ComponentFilterRuleBuilder componentFilter() {
		return ComponentFilterRuleImpl.builder();
	}
	
	public static FilterRuleBuilder filter() {
		return FilterRuleImpl.builder();
	}
	
	public static NameLookupRuleBuilder lookup() {
		return NameLookupRuleImpl.builder();
	}
	
	public static NullOnCopyRuleBuilder nullOnCopy() {
		return NullOnCopyRuleImpl.builder();
	}
	
	public static ValidValuesRuleBuilder validValues() {
		return ValidValuesRuleImpl.builder();
	}
	
	public static ValueSetterRuleBuilder setValue() {
		return ValueSetterRuleImpl.builder();
	}
}
