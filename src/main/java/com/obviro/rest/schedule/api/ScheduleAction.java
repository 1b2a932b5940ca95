package com.obviro.rest.schedule.api;

import com.obviro.common.pattern.IValueEnum;

/**
 * Each action has a fixed integer code, spaced by five, and valueOf(int) maps codes back to
 * constants.
 */
public enum ScheduleAction implements IValueEnum<Integer>{
	/// <summary>
    /// Call a rule
    /// </summary>
    CALL_RULE(5),
    /// <summary>
    /// Load a ruleset
    /// </summary>
    LOAD_RULE(10),
    /// <summary>
    /// Unload a ruleset
    /// </summary>
    UNLOAD_RULE(15),
    /// <summary>
    /// Emit an event
    /// </summary>
    EMIT_EVENT(20)
    ;
	
	final int value;
	
	private ScheduleAction(int value) {
		this.value = value;
	}
	
	@Override
	public Integer value() {
		return this.value;
	}

	/**
	 * This looks up by integer code, unlike the implicit valueOf(String), which looks up by name.
	 */
	public static ScheduleAction valueOf(int value){
		return Resolver.resolve(ScheduleAction.class, value);
	}
}
