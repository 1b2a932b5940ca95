/*
 * Service lifecycle states with codes 0 to 4; SUSPENDED.value() is 3, and resolve matches on the
 * stored code rather than the position.
 */
package com.obviro.rest.service.api;

import com.obviro.common.pattern.IValueEnum;

/**
 * Where a service stands in its life.
 */
public enum ServiceState implements IValueEnum<Integer> {
    NEW(0), DEPLOYED(1), UNDEPLOYED(2), SUSPENDED(3), DELETED(4);

    final int value;

    ServiceState(int value) {
        this.value = value;
    }

    @Override
    public Integer value() {
        return value;
    }

    /**
     * @return the constant with the given value, or null
     */
    public static ServiceState resolve(int value) {
        return IValueEnum.Resolver.resolve(ServiceState.class, value);
    }
}
