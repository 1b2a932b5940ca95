/*
 * Describes an action entity on top of BasicEntity: its definition oid, target, session, group and
 * ordinal, an ActionStatus, created, executed and modified dates, a schedule, owner and
 * implementor references, and a list of DataValue pairs. getDataValue looks up one value by
 * attribute name; setDataValues is the only setter declared here, and the other fields change
 * through the ActionBuilder obtained from Buildable.
 */
package com.obviro.rest.task.api;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.domain.DataValue;
import com.obviro.rest.model.BasicEntity;
import com.obviro.rest.schedule.api.ScheduleItem;
import com.obviro.rest.task.api.builders.ActionBuilder;

import java.util.Date;
import java.util.List;

public interface Action extends BasicEntity,Buildable<ActionBuilder>
{
    public String getDefinitionOid();
    public int getOrdinal();
    public String getTarget();
    public String getSessionId();
    public ActionStatus getStatus();
    public String getGroupId();
    public Date getDateCreated();
    public Date getLastExecuted();
    public Date getLastModified();
    public Object getDataValue(String attributeName);
    public List<DataValue> getDataValues();
    public void setDataValues(List<DataValue> values);
    public ScheduleItem getSchedule();
    public String getImplementor();
    public String getImplementorOid();
    public String getOwner();
    public String getUserOid();
}
