/*
 * Bit-flag options for attribute translations. Each constant owns one bit of an integer mask.
 * convert unpacks a mask into an EnumSet, resolve maps an exact value to its constant, and
 * contains tests membership in a possibly null set.
 */
package com.obviro.rest.studio.order.api;

import com.obviro.common.pattern.IValueEnum;
import com.google.common.collect.Lists;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public enum TranslationProperty implements IValueEnum<Integer> {
	/**
	 * Powers of two from 0x01 to 0x40, so the seven flags occupy the low seven bits and can be
	 * combined freely.
	 */
	MATCH_ALL(0x01), REPLACE_ALL_MATCHES(0x02), CREATE_IF_NOT_FOUND(0x04), DELETE_IF_NOT_FOUND(0x08), PERL_INCLUDE_ALL_ATTRS(0x10),
	MAINTAIN_LIST(0x20), SOURCE_IS_COLLECTION(0x40);

	int value;

	TranslationProperty(int value) {
		this.value = value;
	}

	@Override
	public Integer value() {
		return this.value;
	}

	public static TranslationProperty resolve(int val) {
		return IValueEnum.Resolver.resolve(TranslationProperty.class, val);
	}

	/**
	 * Any constant whose bit is set in the mask is added, and other bits are ignored. For example,
	 * 0x44 gives CREATE_IF_NOT_FOUND and SOURCE_IS_COLLECTION, and 0 gives an empty set. The empty
	 * branch avoids EnumSet.copyOf throwing on an empty list.
	 */
	public static EnumSet<TranslationProperty> convert(long value) {
		List<TranslationProperty> list = Lists.newArrayList();
		for (TranslationProperty p : TranslationProperty.values()) {
			if ((p.value & value) != 0) {
				list.add(p);
			}
		}
		if (list.isEmpty()) {
			return EnumSet.noneOf(TranslationProperty.class);
		}
		return EnumSet.copyOf(list);
	}

	/**
	 * Takes any Set, not just an EnumSet as the sibling enums do; null means the flag is absent.
	 */
	public static boolean contains(Set<TranslationProperty> props, TranslationProperty value) {
		return props != null && props.contains(value);
	}
}
