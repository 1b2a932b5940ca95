/*
 * Bit-flag options for an order definition. Each constant owns one bit of an integer mask. convert
 * unpacks a stored mask into an EnumSet, resolve maps one exact value to its constant, and
 * contains tests membership in a set that may be null.
 */
package com.obviro.rest.studio.order.api;

import com.obviro.common.pattern.IValueEnum;
import com.google.common.collect.Lists;

import java.util.EnumSet;
import java.util.List;

public enum OrderDefinitionProperty implements IValueEnum<Integer> {
	/**
	 * Distinct powers of two from 0x01 to 0x10, so all five fit in the low five bits of a mask.
	 */
	AUTO_SUBMIT(0x01), CUSTOMER_REQUIRED(0x02), TICKET_REQUIRED(0x04), TRANSIENT(0x08), BUNDLE_TRANSACTIONS(0x10);

	int value;

	OrderDefinitionProperty(int value) {
		this.value = value;
	}

	@Override
	public Integer value() {
		return this.value;
	}

	public static OrderDefinitionProperty resolve(int val) {
		return IValueEnum.Resolver.resolve(OrderDefinitionProperty.class, val);
	}

	/**
	 * Collects every constant whose bit is set in the mask and ignores the rest. For example, 0x09
	 * gives AUTO_SUBMIT and TRANSIENT. An empty result returns noneOf because EnumSet.copyOf
	 * rejects an empty list.
	 */
	public static EnumSet<OrderDefinitionProperty> convert(long value) {
		List<OrderDefinitionProperty> list = Lists.newArrayList();
		for (OrderDefinitionProperty p : OrderDefinitionProperty.values()) {
			if ((p.value & value) != 0) {
				list.add(p);
			}
		}
		if (list.isEmpty()) {
			return EnumSet.noneOf(OrderDefinitionProperty.class);
		}
		return EnumSet.copyOf(list);
	}

	/**
	 * A null set counts as not containing the flag.
	 */
	public static boolean contains(EnumSet<OrderDefinitionProperty> props, OrderDefinitionProperty value) {
		return props != null && props.contains(value);
	}
}
