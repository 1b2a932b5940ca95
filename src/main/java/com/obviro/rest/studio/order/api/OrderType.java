/*
 * Kind of order, with integer codes 0 to 3 and two range checks on the code.
 */
package com.obviro.rest.studio.order.api;

import com.obviro.common.pattern.IValueEnum;

public enum OrderType implements IValueEnum<Integer> {
  CREATE(0), UPDATE(1), SUSPEND(2), CANCEL(3);
  int value = 0;

  OrderType(int val) {
    value = val;
  }

  @Override
  public Integer value() {
    return this.value;
  }

  /**
   * True only for CREATE (0) and UPDATE (1).
   */
  public boolean isIn() {
    return value < 2;
  }

  /**
   * True for every type except CREATE, so UPDATE is both in and out.
   */
  public boolean isOut() {
    return value > 0;
  }

  /**
   * An int overload beside the enum's built-in valueOf(String); it resolves by code.
   */
  public static OrderType valueOf(int value) {
    return IValueEnum.Resolver.resolve(OrderType.class, value);
  }
}
