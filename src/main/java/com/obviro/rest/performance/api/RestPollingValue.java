/*
 * Declares one serializable polled value: an attribute name, its data as a string, and an int type
 * code.
 */
package com.obviro.rest.performance.api;

import java.io.Serializable;

public interface RestPollingValue extends Serializable {

	public String getAttribute();

	public void setAttribute(String attribute);

	public String getData();

	public void setData(String data);

	public int getType();

	public void setType(int type);
}
