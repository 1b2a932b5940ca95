/*
 * Inventory entity contract: a BasicEntity that is also Buildable with an InventoryEntityBuilder,
 * exposing its attribute values as a DataValue list.
 */
package com.obviro.rest.inventory.api;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.domain.DataValue;
import com.obviro.rest.inventory.api.builders.InventoryEntityBuilder;
import com.obviro.rest.model.BasicEntity;

import java.util.List;

public interface InventoryEntity extends BasicEntity, Buildable<InventoryEntityBuilder> {
    abstract public List<DataValue> getDataValues();
}
