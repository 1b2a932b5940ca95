/*
 * Outcome codes for the last operation on a service; PENDING.value() is 3, and resolve looks up by
 * the stored code, not the ordinal.
 */
package com.obviro.rest.service.api;

import com.obviro.common.pattern.IValueEnum;

/**
 * The result of the last operation on a service.
 */
public enum ServiceStatus implements IValueEnum<Integer> {
    UNKNOWN(0), SUCCESS(1), FAILURE(2), PENDING(3);

    final int value;

    ServiceStatus(int value) {
        this.value = value;
    }

    @Override
    public Integer value() {
        return value;
    }

    /**
     * @return the constant with the given value, or null
     */
    public static ServiceStatus resolve(int value) {
        return IValueEnum.Resolver.resolve(ServiceStatus.class, value);
    }
}
