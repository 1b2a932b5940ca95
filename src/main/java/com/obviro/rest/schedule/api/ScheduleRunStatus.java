package com.obviro.rest.schedule.api;

import com.obviro.common.pattern.IValueEnum;

/**
 * WAITING to STOPPED are 0 to 2 but COMPLETED is 99, so codes are not ordinals and cannot index an
 * array.
 */
public enum ScheduleRunStatus implements IValueEnum<Integer>{
	/// <summary>
    /// The scheduled job is waiting to be executed
    /// </summary>
    WAITING(0),
    /// <summary>
    /// The job is running
    /// </summary>
    RUNNING(1),
    /// <summary>
    /// The job is stopped
    /// </summary>
    STOPPED(2),
    /// <summary>
    /// The job is completed. No more occurences available
    /// </summary>
    COMPLETED(99);
	final int value;
	
	private ScheduleRunStatus(int value) {
		this.value = value;
	}
	
	@Override
	public Integer value() {
		return this.value;
	}

	/**
	 * This looks up by integer code, not by name.
	 */
	public static ScheduleRunStatus valueOf(int value){
		return Resolver.resolve(ScheduleRunStatus.class, value);
	}
}
