/*
 * Lists the kinds of service operation, each with a stored integer code, a display name, a
 * hardcoded flag and the ServiceDefinitionProperty flag that marks support for it. The hardcoded
 * entries are exactly those with a non-null property; CUSTOM, ABSTRACT and INHERITED have neither.
 * valueOf(int) maps a stored code back to its constant.
 */
package com.obviro.rest.studio.service.api;

import com.obviro.common.pattern.IValueEnum;

import java.io.Serializable;

public enum OperationType implements IValueEnum<Integer>, Serializable {
	CREATE(0, "create", true, ServiceDefinitionProperty.CREATE_SUPPORTED),
	DELETE(1, "delete", true, ServiceDefinitionProperty.DELETE_SUPPORTED),
	CUSTOM(2, "custom", false, null),
	ABSTRACT(3, "abstract", false, null),
	INHERITED(4, "inherited", false, null),
	DISCOVER(5, "discover", true, ServiceDefinitionProperty.DISCOVERY_SUPPORTED),
	DIAGNOSTIC(6, "diagnostic", true, ServiceDefinitionProperty.DIAGNOSTIC_SUPPORTED),
	SUSPEND(7, "suspend", true, ServiceDefinitionProperty.SUSPEND_SUPPORTED),
	RESUME(8, "resume", true, ServiceDefinitionProperty.RESUME_SUPPORTED),
	ADD_MONITOR(9, "add monitor", true, ServiceDefinitionProperty.MONITORING_SUPPORTED),
	REMOVE_MONITOR(10, "remove monitor", true, ServiceDefinitionProperty.REMOVE_MONITOR_SUPPORTED),
	RESYNC(11, "resync", true, ServiceDefinitionProperty.RESYNC_SUPPORTED);

	final int value;
	final String name;
	final boolean hardcoded;
	/**
	 * Null for CUSTOM, ABSTRACT and INHERITED, so callers must check for null before testing a
	 * definition's properties with it.
	 */
	final ServiceDefinitionProperty definitionProperty;
	OperationType(final int val, final String name, final boolean hardcoded, final ServiceDefinitionProperty prop)
	{
		this.value = val;
		this.name = name;
		this.hardcoded = hardcoded;
		this.definitionProperty = prop;
	}
	
	/**
	 * Returns the lowercase, space-separated label such as "add monitor", which differs from the
	 * constant name() "ADD_MONITOR".
	 */
	public String getName() {
		return this.name;
	}
	
	@Override
	public Integer value() {
		return this.value;
	}
	
	public boolean isHardcoded()
	{
		return hardcoded;
	}
	
	public ServiceDefinitionProperty getDefinitionProperty()
	{
		return definitionProperty;
	}
	
	/**
	 * True if this is one of RESUME, SUSPEND, CUSTOM, DIAGNOSTIC, ADD_MONITOR, REMOVE_MONITOR.
	 */
	public boolean isTaskOperation()
	{
		switch(this) {
		case RESUME:
		case SUSPEND:
		case CUSTOM:
		case DIAGNOSTIC:
		case ADD_MONITOR:
		case REMOVE_MONITOR:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Overloads the compiler-generated valueOf(String) and looks up by code instead; for example,
	 * valueOf(9) gives ADD_MONITOR.
	 */
	public static OperationType valueOf(final int value) {
		return IValueEnum.Resolver.resolve(OperationType.class, value);
	}

}
