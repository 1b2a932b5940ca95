package com.obviro.rest.schedule.api;

import com.obviro.common.pattern.IValueEnum;

/**
 * Each code is a distinct single bit from 0x1 to 0x800, so no two values overlap. For example,
 * DAILY | WEEKLY gives 0x48.
 */
public enum ScheduleFrequency implements IValueEnum<Integer>{
	/// <summary>
    /// ScheduleRun once
    /// </summary>
    ONCEONLY(0x1),
    /// <summary>
    /// ScheduleRun every minute
    /// </summary>
    MINUTELY(0x2),
    /// <summary>
    /// ScheduleRun every hour
    /// </summary>
    HOURLY(0x4),
    /// <summary>
    /// ScheduleRun daily
    /// </summary>
    DAILY(0x8),
    /// <summary>
    /// ScheduleRun every weekday
    /// </summary>
    WEEKDAYS(0x10),
    /// <summary>
    /// ScheduleRun on weekends
    /// </summary>
    WEEKENDS(0x20),
    /// <summary>
    /// ScheduleRun weekly
    /// </summary>
    WEEKLY(0x40),
    /// <summary>
    /// ScheduleRun monthly
    /// </summary>
    MONTHLY(0x80),
    /// <summary>
    /// ScheduleRun yearly
    /// </summary>
    YEARLY(0x100),
    /// <summary>
    /// ScheduleRun once when the process has finished
    /// </summary>
    FINISHED(0x200),
    /// <summary>
    /// ScheduleRun at an interval in minutes
    /// </summary>
    INCREMENTAL(0x400),
	/// <summary>
    /// ScheduleRun once on startup
    /// </summary>
    STARTUPONLY(0x800)
	; 
	
	
	final int value;
	
	private ScheduleFrequency(int value) {
		this.value = value;
	}
	
	@Override
	public Integer value() {
		return this.value;
	}

	/**
	 * This resolves one code, for example 0x8 to DAILY. An OR of several bits is not itself a
	 * listed code.
	 */
	public static ScheduleFrequency valueOf(int value){
		return Resolver.resolve(ScheduleFrequency.class, value);
	}
}
