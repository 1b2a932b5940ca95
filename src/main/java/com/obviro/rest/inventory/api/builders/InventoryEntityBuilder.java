package com.obviro.rest.inventory.api.builders;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.domain.DataValue;
import com.obviro.rest.inventory.api.InventoryEntity;

import java.util.List;

/**
 * Instantiation of {@link InventoryEntity} model class requires either use of setter methods
 * These methods chain and return {@link InventoryEntityBuilder} instance
 */
public interface InventoryEntityBuilder extends Buildable.Builder<InventoryEntityBuilder, InventoryEntity> {

   /**
    * Builder method for associating a list of {@link DataValue data values} with the entity.
    *
    * @param dataValues list of data values to be used inside this entity
    * @return {@link InventoryEntityBuilder}
    */
   public InventoryEntityBuilder dataValues(List<DataValue> dataValues);

}
