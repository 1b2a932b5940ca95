/*
 * Read-only model of one step inside an order definition, built through OrderInstructionBuilder.
 * It holds its position, condition, broker, type, flags and attribute mappings.
 */
package com.obviro.rest.studio.order.api;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.model.BasicEntity;
import com.obviro.rest.studio.order.api.builders.OrderInstructionBuilder;

import java.util.EnumSet;
import java.util.List;

public interface OrderInstruction extends BasicEntity, Buildable<OrderInstructionBuilder> {
  /**
   * Position of this step among the definition's instructions.
   */
  int getOrdinal();

  String getCondition();

  String getBroker();

  String getSchemaOid();

  InstructionType getType();

  String getInstructionOid();

  /**
   * Flags are InstructionProperty values, which convert can unpack from a mask.
   */
  EnumSet<InstructionProperty> getInstructionProperties();

  List<? extends TranslatableMapping> getMapping();
}
