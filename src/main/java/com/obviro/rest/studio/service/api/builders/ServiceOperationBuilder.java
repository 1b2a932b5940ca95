/*
 * Declares chained setters for a ServiceOperation: an OperationType, a schema given by oid or as
 * an EntityDefinition, a task definition oid, a device flag, a mutator string, and a list of
 * ServiceTask entries, the type ServiceTaskBuilder produces.
 */
package com.obviro.rest.studio.service.api.builders;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.inventory.api.EntityDefinition;
import com.obviro.rest.studio.service.api.OperationType;
import com.obviro.rest.studio.service.api.ServiceOperation;
import com.obviro.rest.studio.service.api.ServiceTask;

import java.util.List;

public interface ServiceOperationBuilder extends Buildable.Builder<ServiceOperationBuilder,ServiceOperation>
{
    public ServiceOperationBuilder operationType(OperationType type);
    public ServiceOperationBuilder schemaOid(String oid);
    public ServiceOperationBuilder schema(EntityDefinition schema);
    public ServiceOperationBuilder taskDefinitionOid(String oid);
    public ServiceOperationBuilder deviceOperation(boolean isDeviceBased);
    public ServiceOperationBuilder taskList(List<ServiceTask> tasks);
    public ServiceOperationBuilder mutator(String mutator);
}
