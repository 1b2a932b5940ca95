/*
 * Declares chained setters for building or editing an Action: each getter declared in Action
 * except getDataValue has a matching setter, plus oid and name, and attribute(name, value)
 * addresses a single data value by its name, while dataValues supplies the whole list.
 */
package com.obviro.rest.task.api.builders;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.domain.DataValue;
import com.obviro.rest.schedule.api.ScheduleItem;
import com.obviro.rest.task.api.Action;
import com.obviro.rest.task.api.ActionStatus;

import java.util.Date;
import java.util.List;

public interface ActionBuilder extends Buildable.Builder<ActionBuilder,Action>
{
    public ActionBuilder oid(String oid);
    public ActionBuilder name(String name);
    public ActionBuilder target(String target);
    public ActionBuilder definitionOid(String definitionOid);
    public ActionBuilder dataValues(List<DataValue> dataValues);
    public ActionBuilder status(ActionStatus status);
    public ActionBuilder sessionId(String sessionId);
    public ActionBuilder ordinal(int ordinal);
    public ActionBuilder groupId(String groupId);
    public ActionBuilder dateCreated(Date dateCreated);
    public ActionBuilder lastExecuted(Date lastExecuted);
    public ActionBuilder lastModified(Date lastModified);
    public ActionBuilder attribute(String name,Object value);
    /**
     * Takes the ScheduleItem interface; ActionImpl's builder casts what it gets to
     * ScheduleItemImpl.
     */
    public ActionBuilder schedule(ScheduleItem dateTime);
    public ActionBuilder implementor(String implementor);
    public ActionBuilder implementorOid(String implementorOid);
    public ActionBuilder userOid(String userOid);
    public ActionBuilder owner(String owner);
}
