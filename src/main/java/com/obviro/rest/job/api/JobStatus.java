/*
 * Gives each job state a fixed integer code, returned by value(); valueOf(int) turns a code back
 * into its constant through Resolver.
 */
package com.obviro.rest.job.api;

import com.obviro.common.pattern.IValueEnum;

public enum JobStatus implements IValueEnum< Integer > {
	RUNNING(0),
	SUCCESS(1),
	FAILURE(2),
	WARNING(3),
	CANCELLED(4);
	
	final int value;
	
	JobStatus(int value) {
		this.value = value;
	}
	
	@Override public Integer value() {
		return value;
	}
	
	public static JobStatus valueOf(int value) {
		return Resolver.resolve(JobStatus.class, value);
	}
}
