/*
 * Read-only view of one operation of a service definition: its OperationType, its schema as an id
 * and as a resolved object, its task definition id, and its ordered service tasks.
 */
package com.obviro.rest.studio.service.api;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.inventory.api.EntityDefinition;
import com.obviro.rest.model.BasicEntity;
import com.obviro.rest.studio.service.api.builders.ServiceOperationBuilder;

import java.util.List;

public interface ServiceOperation extends BasicEntity, Buildable<ServiceOperationBuilder>
{
    /**
     * For type-based lookup, this value is what ServiceDefinition.getOperation(OperationType) is
     * meant to match.
     */
    public abstract OperationType getOperationType();
    public abstract String getSchemaOid();
    public abstract EntityDefinition getSchema();
    public abstract String getTaskDefinitionOid();
    public abstract boolean isDeviceOperation();
    public abstract List<? extends ServiceTask> getServiceTaskList();
    public abstract String getCustomMutator();
}
