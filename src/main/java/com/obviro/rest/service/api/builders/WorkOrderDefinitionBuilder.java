/*
 * Builder for WorkOrderDefinition that adds category and parameters. The parameters list is typed
 * exactly as EntityAttributeDefinition, so a list of a subtype must be widened before it is
 * passed.
 */
package com.obviro.rest.service.api.builders;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.inventory.api.EntityAttributeDefinition;
import com.obviro.rest.service.api.WorkOrderDefinition;

import java.util.List;

/**
 * Each setter returns the builder so calls can be chained before build().
 */
public interface WorkOrderDefinitionBuilder extends Buildable.Builder<WorkOrderDefinitionBuilder, WorkOrderDefinition> {

    public WorkOrderDefinitionBuilder category(String category);

    /**
     * Replaces the attribute definitions of the work order definition.
     */
    public WorkOrderDefinitionBuilder parameters(List<EntityAttributeDefinition> params);
}
