/*
 * Direction of a mapping with codes 0–2, where IN_OUT counts as both in and out.
 */
package com.obviro.rest.studio.common.api;

import com.obviro.common.pattern.IValueEnum;

public enum MapDirection implements IValueEnum<Integer>{
	IN(0), IN_OUT(1), OUT(2);
	
	int value = 0;
	MapDirection(int val) {
		value = val;
	}
	public Integer value() {
		return value;
	}
	
	/**
	 * True for IN (0) and IN_OUT (1), false for OUT (2).
	 */
	public boolean isIn() {
		return value < 2;
	}
	
	/**
	 * True for IN_OUT and OUT.
	 */
	public boolean isOut() {
		return value > 0;
	}
	
	public static MapDirection valueOf(int value) {
		return IValueEnum.Resolver.resolve(MapDirection.class, value);
	}
}
