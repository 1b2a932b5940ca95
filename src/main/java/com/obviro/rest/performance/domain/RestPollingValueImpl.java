/*
 * Mutable serializable bean implementing RestPollingValue with three independent properties:
 * attribute and data as strings, and type as an int.
 */
package com.obviro.rest.performance.domain;

import com.obviro.rest.performance.api.RestPollingValue;

/**
 * One polled value: the attribute, its data as text and its type.
 */
public class RestPollingValueImpl implements RestPollingValue {

	private static final long serialVersionUID = 1L;

	private String attribute;
	private String data;
	/**
	 * Holds 0 until setType is called; any int is stored as given, with no range check.
	 */
	private int type;

	@Override
	public String getAttribute() {
		return attribute;
	}

	@Override
	public void setAttribute(String attribute) {
		this.attribute = attribute;
	}

	@Override
	public String getData() {
		return data;
	}

	@Override
	public void setData(String data) {
		this.data = data;
	}

	@Override
	public int getType() {
		return type;
	}

	@Override
	public void setType(int type) {
		this.type = type;
	}
}
