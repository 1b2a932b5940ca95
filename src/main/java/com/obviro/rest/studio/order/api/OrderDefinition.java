/*
 * Read-only model of an order definition, built through OrderDefinitionBuilder. It ties together
 * an order type, routing fields, a flag set, an entity schema and ordered instructions with rules.
 */
package com.obviro.rest.studio.order.api;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.inventory.api.EntityDefinition;
import com.obviro.rest.model.BasicEntity;
import com.obviro.rest.studio.order.api.builders.OrderDefinitionBuilder;
import com.obviro.rest.studio.rules.api.CodelessRule;

import java.util.EnumSet;
import java.util.List;

public interface OrderDefinition extends BasicEntity, Buildable<OrderDefinitionBuilder> {

  String getId();

  String getCategory();

  OrderType getOrderType();

  String getPath();

  String getPermissions();

  boolean isUserEnabled();

  String getBroker();

  String getCallback();

  /**
   * Flags come from OrderDefinitionProperty, which can unpack them from an integer mask.
   */
  EnumSet<OrderDefinitionProperty> getProperties();

  EntityDefinition getSchema();

  /**
   * Wildcard element type, so implementations may return a subtype list.
   */
  List<? extends OrderInstruction> getInstructions();

  List<? extends CodelessRule> getRules();
}
