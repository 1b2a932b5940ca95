/*
 * Match operators, each with a lowercase string value and a numeric code; EQUALS, EQUAL and EQ
 * share code 1.
 */
package com.obviro.rest.studio.common.api;

import com.obviro.common.pattern.IValueEnum;

public enum MatchOperator implements IValueEnum<String> {
	EQUALS("equals", 1), EQUAL("equal", 1), EQ("eq", 1), NOT_EQUAL("not_equal", 2), BEGINS("begins", 3),
	ENDS("ends", 4), CONTAINS("contains", 5), DOES_NOT_CONTAIN("does_not_contain", 6), IN("in", 7),
	NOT_IN("not_in", 8), REG_EX_MATCH("reg_ex_match", 9), NOT_REG_EX_MATCH("not_reg_ex_match", 10);

	String name;
	int code;

	MatchOperator(String name, int code) {
		this.name = name;
		this.code = code;
	}
	
	public int getCode() {
		return code;
	}
	@Override
	public String value() {
		return name;
	}

	/**
	 * A null name defaults to EQUALS; other names go through the shared value resolver.
	 */
	public static MatchOperator resolve(String name) {
		if (name == null)
			return EQUALS;
		return IValueEnum.Resolver.resolve(MatchOperator.class, name);
	}

	/**
	 * Code 1 always gives EQUALS, never EQUAL or EQ, so resolve(EQ.getCode()) returns EQUALS;
	 * unknown codes such as 0 or 11 also fall back to EQUALS.
	 */
	public static MatchOperator resolve(int code) {
		switch (code) {
		case 1:
			return EQUALS;
		case 2:
			return NOT_EQUAL;
		case 3:
			return BEGINS;
		case 4:
			return ENDS;
		case 5:
			return CONTAINS;
		case 6:
			return DOES_NOT_CONTAIN;
		case 7:
			return IN;
		case 8:
			return NOT_IN;
		case 9:
			return REG_EX_MATCH;
		case 10:
			return NOT_REG_EX_MATCH;
		}
		return EQUALS;
	}
}
