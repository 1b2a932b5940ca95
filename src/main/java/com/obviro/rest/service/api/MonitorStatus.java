/*
 * Monitoring states that carry explicit int codes. value() boxes the stored code, so
 * MONITORED.value() is 2, and resolve matches on that code rather than on the ordinal.
 */
package com.obviro.rest.service.api;

import com.obviro.common.pattern.IValueEnum;

/**
 * Whether a service is monitored.
 */
public enum MonitorStatus implements IValueEnum<Integer> {
    UNKNOWN(0), NOT_MONITORED(1), MONITORED(2);

    final int value;

    MonitorStatus(int value) {
        this.value = value;
    }

    @Override
    public Integer value() {
        return value;
    }

    /**
     * @return the constant with the given value, or null
     */
    public static MonitorStatus resolve(int value) {
        return IValueEnum.Resolver.resolve(MonitorStatus.class, value);
    }
}
