/*
 * Enumerates the codeless rule types, each pairing a string value with an integer code. value()
 * gives that string to IValueEnum, and resolve hands a string to IValueEnum.Resolver to turn it
 * back into a constant.
 */
package com.obviro.rest.studio.rules.api;

import com.obviro.common.pattern.IValueEnum;

public enum RuleType implements IValueEnum<String> {
	/**
	 * Each string matches its constant name except HIDE, whose string is HIDDEN, so HIDE.getName()
	 * returns HIDDEN while HIDE.name() returns HIDE. Codes run 0 to 15 in declaration order.
	 */
	DISPLAY("DISPLAY", 0), DISABLE("DISABLE", 1), MANDATORY("MANDATORY", 2), NOT_APPLICABLE("NOT_APPLICABLE",
			3), HIDE("HIDDEN", 4), FILTER("FILTER", 5), SUBCOMPONENT_FILTER("SUBCOMPONENT_FILTER",
					6), NAME_LOOKUP("NAME_LOOKUP",
							7), SET_VALUE("SET_VALUE", 8), VALID_VALUES("VALID_VALUES",
									9), DISABLE_UPDATE("DISABLE_UPDATE", 10), ARCHIVE_DATA("ARCHIVE_DATA",
											11), CHILD_NAME_LOOKUP("CHILD_NAME_LOOKUP",
													12), POOL("POOL",
															13), STACKED_POOL("STACKED_POOL",
																	14), NULL_ON_COPY("NULL_ON_COPY", 15);

	String name;
	int code;

	private RuleType(String name, int code) {
		this.name = name;
		this.code = code;
	}

	public String getName() {
		return name;
	}

	@Override
	public String value() {
		return this.name;
	}

	public int getCode() {
		return code;
	}

	public static RuleType resolve(String value) {
		return IValueEnum.Resolver.resolve(RuleType.class, value);
	}

}
