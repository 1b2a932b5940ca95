/*
 * Represents one inventory entity: its name, oid and description plus a list of data values,
 * serialized as JSON with snake_case names. The nested builder writes into a single instance.
 * toBuilder wraps this object itself, so builder calls change it in place and build returns it.
 */
package com.obviro.rest.inventory.domain;

import com.obviro.rest.common.builder.BasicEntityBuilder;
import com.obviro.rest.domain.DataValue;
import com.obviro.rest.inventory.api.InventoryEntity;
import com.obviro.rest.inventory.api.builders.InventoryEntityBuilder;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder(value = { "name", "oid", "description" })
public class InventoryEntityImpl implements InventoryEntity {

  private static final long      serialVersionUID  = -4182495368260349221L;

  @Setter
  @Getter
  private String                 name;
  @Setter
  @Getter
  private String                 oid;
  @Setter
  @Getter
  private String                 description;

  @Getter
  private List<DataValue>    dataValues;

  // Stores the given list as it is, the same as the builder's dataValues, without copying it.
  public void setDataValues(List<DataValue> values){
    dataValues = values;
  }

  @Override
  public InventoryEntityBuilder toBuilder() {
    return new InvEntityConcreteBuilder(this);
  }

  public static InventoryEntityBuilder builder() {
    return new InvEntityConcreteBuilder();
  }

  public static class InvEntityConcreteBuilder extends
      BasicEntityBuilder<InventoryEntity, InvEntityConcreteBuilder> implements
      InventoryEntityBuilder {

    /**
     * Set by either constructor or by from. Any of them throws ClassCastException when given an
     * InventoryEntity of another class.
     */
    InventoryEntityImpl entity;

    public InvEntityConcreteBuilder() {
      entity = new InventoryEntityImpl();
    }

    public InvEntityConcreteBuilder(InventoryEntity in) {
      entity = (InventoryEntityImpl) in;
    }

    @Override
    public InventoryEntity build() {
      return entity;
    }

    public InventoryEntityBuilder from(InventoryEntity in) {
      this.entity = (InventoryEntityImpl) in;
      return this;
    }

    protected InventoryEntity reference() {
      return entity;
    }

    @Override
    public InventoryEntityBuilder dataValues(List<DataValue> values) {
      this.entity.dataValues = values;
      return this;
    }
  }

}
