/*
 * Fluent builder for OrderInstruction. Each setter returns the builder for chaining, and
 * construction follows the inherited Buildable.Builder contract.
 */
package com.obviro.rest.studio.order.api.builders;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.studio.order.api.InstructionProperty;
import com.obviro.rest.studio.order.api.InstructionType;
import com.obviro.rest.studio.order.api.OrderInstruction;
import com.obviro.rest.studio.order.api.TranslatableMapping;

import java.util.EnumSet;
import java.util.List;

public interface OrderInstructionBuilder extends Buildable.Builder<OrderInstructionBuilder, OrderInstruction> {

  OrderInstructionBuilder condition(String condition);

  /**
   * Sets the value that OrderInstruction.getOrdinal returns, which is its position among the
   * definition's steps.
   */
  OrderInstructionBuilder ordinal(int ordinal);

  OrderInstructionBuilder broker(String broker);

  OrderInstructionBuilder type(InstructionType instruction);

  OrderInstructionBuilder instructionOid(String instructionOid);

  OrderInstructionBuilder schemaOid(String schemaOid);

  /**
   * Takes List<TranslatableMapping>, while the getter returns a wildcard list, so a subtype list
   * must be widened first.
   */
  OrderInstructionBuilder mapping(List<TranslatableMapping> translation);

  /**
   * Sets the flags that OrderInstruction exposes as getInstructionProperties.
   */
  OrderInstructionBuilder properties(EnumSet<InstructionProperty> properties);
}
