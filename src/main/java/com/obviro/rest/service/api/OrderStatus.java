/*
 * Work order life stages with explicit int codes from 0 to 5; FAILED.value() is 4. The codes equal
 * the ordinals here, but resolve matches on the stored code, not on the position.
 */
package com.obviro.rest.service.api;

import com.obviro.common.pattern.IValueEnum;

/**
 * Where a work order stands in its life.
 */
public enum OrderStatus implements IValueEnum<Integer> {
    NEW(0), SUBMITTED(1), IN_PROGRESS(2), COMPLETED(3), FAILED(4), CANCELLED(5);

    final int value;

    OrderStatus(int value) {
        this.value = value;
    }

    @Override
    public Integer value() {
        return value;
    }

    /**
     * @return the constant with the given value, or null
     */
    public static OrderStatus resolve(int value) {
        return IValueEnum.Resolver.resolve(OrderStatus.class, value);
    }
}
