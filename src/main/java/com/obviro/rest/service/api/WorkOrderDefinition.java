/*
 * Read view of the definition that work orders are made from. Its attribute definitions come back
 * as a wildcard list, so callers can read the elements but cannot add typed elements through this
 * type.
 */
package com.obviro.rest.service.api;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.inventory.api.EntityAttributeDefinition;
import com.obviro.rest.model.BasicEntity;
import com.obviro.rest.service.api.builders.WorkOrderDefinitionBuilder;

import java.util.List;

/**
 * The definition a work order is made from: a category and the attributes the order carries.
 */
public interface WorkOrderDefinition extends BasicEntity, Buildable<WorkOrderDefinitionBuilder> {

    public String getCategory();

    public List<? extends EntityAttributeDefinition> getAttributeDefinitions();
}
