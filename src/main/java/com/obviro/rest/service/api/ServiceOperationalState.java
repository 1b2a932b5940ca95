/*
 * Operational states with explicit int codes; DEGRADED.value() is 3, and resolve matches on that
 * stored code rather than on the ordinal.
 */
package com.obviro.rest.service.api;

import com.obviro.common.pattern.IValueEnum;

/**
 * Whether a service is working on the network.
 */
public enum ServiceOperationalState implements IValueEnum<Integer> {
    UNKNOWN(0), UP(1), DOWN(2), DEGRADED(3);

    final int value;

    ServiceOperationalState(int value) {
        this.value = value;
    }

    @Override
    public Integer value() {
        return value;
    }

    /**
     * @return the constant with the given value, or null
     */
    public static ServiceOperationalState resolve(int value) {
        return IValueEnum.Resolver.resolve(ServiceOperationalState.class, value);
    }
}
