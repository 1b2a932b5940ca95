/*
 * Kind of step an order instruction performs. Each kind has a fixed integer code, and resolve
 * turns that code back into the constant.
 */
package com.obviro.rest.studio.order.api;

import com.obviro.common.pattern.IValueEnum;

public enum InstructionType implements IValueEnum<Integer> {
  SERVICE_TEMPLATE(0),
  TASK(1),
  WORK_ORDER(2)
  ;

  int value;
  InstructionType(int value) {
    this.value = value;
  }

  @Override
  public Integer value() {
    return value;
  }
  /**
   * Looks up by integer code (0 to 2), not by ordinal or name.
   */
  public static InstructionType resolve(int val) { return IValueEnum.Resolver.resolve(InstructionType.class, val);}
}
