/*
 * Read-only view of one task step inside a service operation: its ordinal, task definition, role,
 * failure handling, condition broker and ServiceTaskProperty flags.
 */
package com.obviro.rest.studio.service.api;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.model.BasicEntity;
import com.obviro.rest.studio.service.api.builders.ServiceTaskBuilder;

import java.util.EnumSet;

public interface ServiceTask extends BasicEntity, Buildable<ServiceTaskBuilder>
{
    public abstract int getOrdinal();
    public abstract String getTaskDefinition();
    public abstract String getRole();
    public abstract boolean isDeviceTask();
    public abstract int getFailureAction();
    public abstract String getFailureTask();
    public abstract String getConditionBroker();
    public abstract EnumSet<ServiceTaskProperty> getProperties();
}
