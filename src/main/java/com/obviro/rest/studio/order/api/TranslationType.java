/*
 * How a mapping translates its value. Each mechanism has an integer code from 0 to 5, and resolve
 * maps the code back to the constant.
 */
package com.obviro.rest.studio.order.api;

import com.obviro.common.pattern.IValueEnum;

public enum TranslationType implements IValueEnum<Integer> {
	MAP(0), GROOVY(1), PERL(2), REG_EX(3), LOOKUP(4), UPDATE(5);

	int value;

	TranslationType(int value) {
		this.value = value;
	}

	@Override
	public Integer value() {
		return this.value;
	}

	/**
	 * Resolves by integer code, so 3 yields REG_EX.
	 */
	public static TranslationType resolve(int val) {
		return IValueEnum.Resolver.resolve(TranslationType.class, val);
	}
}
