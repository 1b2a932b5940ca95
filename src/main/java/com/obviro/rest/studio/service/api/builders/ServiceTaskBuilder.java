/*
 * Declares chained setters for one ServiceTask, the element type of ServiceOperationBuilder's task
 * list: an ordinal, task definition and role strings, a raw long of properties, a device flag, and
 * a failure action code with a failure task.
 */
package com.obviro.rest.studio.service.api.builders;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.studio.service.api.ServiceTask;

public interface ServiceTaskBuilder extends Buildable.Builder<ServiceTaskBuilder,ServiceTask>
{
    public ServiceTaskBuilder ordinal(int ordinal);
    public ServiceTaskBuilder taskDefinition(String taskDefinition);
    public ServiceTaskBuilder role(String role);
    public ServiceTaskBuilder properties(long properties);
    public ServiceTaskBuilder deviceTask(boolean isDeviceBased);
    public ServiceTaskBuilder failureAction(int failureAction);
    public ServiceTaskBuilder failureTask(String failureTask);
}
