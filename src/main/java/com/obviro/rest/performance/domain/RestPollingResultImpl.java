/*
 * Carries a performance notification that Jackson builds from JSON. The target and the polled time
 * bind as plain properties. The polling values go through the setter, which rebuilds them as a
 * list of RestPollingValueImpl. The root name matters only when the mapper wraps or unwraps root
 * values.
 */
package com.obviro.rest.performance.domain;

import com.obviro.rest.performance.api.RestPollingResult;
import com.obviro.rest.performance.api.RestPollingValue;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.collect.Lists;

import java.util.List;

@JsonRootName(value = "performanceNotification")
public class RestPollingResultImpl implements RestPollingResult {

	private static final long serialVersionUID = -1390462944345405353L;

	private String target;
	private String polledTime;

	/**
	 * The field keeps the concrete element type, and the interface getter exposes it as a wildcard
	 * list. It stays null until the setter runs.
	 */
	@JsonProperty(value = "pollingValues")
	private List<RestPollingValueImpl> pollingValues;

	@Override
	public List<? extends RestPollingValue> getPollingValues() {
		return pollingValues;
	}

	// Jackson binds through this setter, so it is told which class to build for the elements.
	@Override
	@JsonDeserialize(contentAs = RestPollingValueImpl.class)
	public void setPollingValues(List<RestPollingValue> pollingValues) {
		// The setter always builds a new list, so a null argument leaves an empty list rather than
		// null, and the caller's list is never stored.
		this.pollingValues = Lists.newArrayList();

		if (pollingValues != null) {
			for (RestPollingValue pv : pollingValues) {

				// Any element that is not a RestPollingValueImpl throws ClassCastException here.
				// Null elements pass the cast and are kept.
				this.pollingValues.add((RestPollingValueImpl)pv);
			}
		}
	}

	@Override
	public String getTarget() {
		return target;
	}

	@Override
	public void setTarget(String target) {
		this.target = target;
	}

	@Override
	public String getPolledTime() {
		return polledTime;
	}

	@Override
	public void setPolledTime(String polledTime) {
		this.polledTime = polledTime;
	}


}
