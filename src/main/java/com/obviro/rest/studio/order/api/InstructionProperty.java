/*
 * Bit-flag options that can be set on an order instruction. Each constant owns one bit of an
 * integer mask. convert unpacks a stored mask into an EnumSet, resolve maps one exact value back
 * to its constant, and contains tests a set that may be null.
 */
package com.obviro.rest.studio.order.api;

import com.obviro.common.pattern.IValueEnum;
import com.google.common.collect.Lists;

import java.util.EnumSet;
import java.util.List;

public enum InstructionProperty implements IValueEnum<Integer> {
	/**
	 * Each value is a distinct power of two, so the flags can be ORed into one mask; 0x010 is 16,
	 * the same bit as 0x10.
	 */
	DELETE_MATCH(0x01), LAZY_CREATE(0x02), DISCARD_DRAFT(0x04), NO_UPDATE_DELETE(0x08), REQUIRED(0x010), PAUSE(0x20), BATCH(0x40);

	int value;

	InstructionProperty(int value) {
		this.value = value;
	}

	@Override
	public Integer value() {
		return this.value;
	}

	public static InstructionProperty resolve(int val) {
		return IValueEnum.Resolver.resolve(InstructionProperty.class, val);
	}

	/**
	 * Any constant whose bit is set in the mask is collected, and unknown bits are ignored: 0x05
	 * gives DELETE_MATCH and DISCARD_DRAFT, and 0x80 gives an empty set. The empty branch is
	 * needed because EnumSet.copyOf throws on an empty list.
	 */
	public static EnumSet<InstructionProperty> convert(long value) {
		List<InstructionProperty> list = Lists.newArrayList();
		for (InstructionProperty p : InstructionProperty.values()) {
			if ((p.value & value) != 0) {
				list.add(p);
			}
		}
		if (list.isEmpty()) {
			return EnumSet.noneOf(InstructionProperty.class);
		}
		return EnumSet.copyOf(list);
	}

	/**
	 * A null set is treated as containing nothing.
	 */
	public static boolean contains(EnumSet<InstructionProperty> props, InstructionProperty value) {
		return props != null && props.contains(value);
	}

}
