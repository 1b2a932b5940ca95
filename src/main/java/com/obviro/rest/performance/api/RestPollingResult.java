/*
 * Declares a serializable polling result made of a target, a polled-time string and polling
 * values. The getter's wildcard list lets an implementation store a narrower element type.
 */
package com.obviro.rest.performance.api;

import java.io.Serializable;
import java.util.List;

public interface RestPollingResult extends Serializable {

	public String getTarget();

	public void setTarget(String target);

	public String getPolledTime();

	public void setPolledTime(String polledTime);

	public List<? extends RestPollingValue> getPollingValues();
	
	public void setPollingValues(List<RestPollingValue> pollingValues);
}
