/*
 * Fluent builder for OrderDefinition. It extends Buildable.Builder rather than SimpleBuilder,
 * unlike the mapping builders. Each setter returns the builder for chaining, and instructions and
 * rules are supplied as whole lists.
 */
package com.obviro.rest.studio.order.api.builders;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.inventory.api.EntityDefinition;
import com.obviro.rest.studio.order.api.OrderDefinition;
import com.obviro.rest.studio.order.api.OrderDefinitionProperty;
import com.obviro.rest.studio.order.api.OrderInstruction;
import com.obviro.rest.studio.order.api.OrderType;
import com.obviro.rest.studio.rules.api.CodelessRule;

import java.util.EnumSet;
import java.util.List;

public interface OrderDefinitionBuilder extends Buildable.Builder<OrderDefinitionBuilder, OrderDefinition> {

  OrderDefinitionBuilder id(String id);

  OrderDefinitionBuilder orderType(OrderType orderType);

  OrderDefinitionBuilder broker(String broker);

  OrderDefinitionBuilder callback(String callback);

  OrderDefinitionBuilder category(String category);

  OrderDefinitionBuilder path(String path);

  OrderDefinitionBuilder permissions(String permissions);

  OrderDefinitionBuilder userEnabled(boolean userEnabled);

  /**
   * Takes List<OrderInstruction>, while the getter returns List<? extends OrderInstruction>. A
   * list of an implementation type must therefore be widened before it is passed in.
   */
  OrderDefinitionBuilder instructions(List<OrderInstruction> list);

  /**
   * Same wildcard mismatch as instructions: the getter is List<? extends CodelessRule>.
   */
  OrderDefinitionBuilder rules(List<CodelessRule> list);

  /**
   * The flag set can come from OrderDefinitionProperty.convert when starting from a stored mask.
   */
  OrderDefinitionBuilder properties(EnumSet<OrderDefinitionProperty> properties);

  /**
   * The schema is an EntityDefinition from the inventory API, not an order type.
   */
  OrderDefinitionBuilder schema(EntityDefinition schema);
}
