package com.obviro.rest.audit.api;

import com.obviro.common.pattern.IValueEnum;

/**
 * Statuses for audit records, each backed by an integer value.
 */
public enum AuditStatus implements IValueEnum<Integer>
{
	/**
	 * Lookup goes by value(), not ordinal, so changing a number changes which constant
	 * valueOf(int) returns.
	 */
	UNKNOWN(0), FAILURE(-1), SUCCESS(1), CANCELED(2), RUNNING(3), NO_STATUS(-10);

	final int value;

	private AuditStatus(int value)
	{
		this.value = value;
	}

	public Integer value()
	{
		return this.value;
	}

	/**
	 * Gets an enum instance based on its integer id.
	 * @param value The integer id to be parsed into a status.
	 * @return An enum instance corresponding to the parameter value
	 */
	public static AuditStatus valueOf(int value)
	{
		return IValueEnum.Resolver.resolve(AuditStatus.class, value);
	}
}
