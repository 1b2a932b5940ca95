/*
 * Holds an action as a Jackson-mapped bean under the root name action, with snake_case names,
 * dates written as strings in IRESTDefs.JSON_DATE_PATTERN, and implementor, implementor oid, owner
 * and user oid kept out of JSON. Data values form a list of DataValue entries keyed by attribute
 * name: getDataValue reads the first match, and the builder's attribute method updates a match in
 * place or appends a new entry. The nested builder edits one wrapped instance directly, and the
 * Actions wrapper lists instances under actions for ListResult.
 */
package com.obviro.rest.task.domain;

import com.obviro.rest.application.IRESTDefs;
import com.obviro.rest.common.ListResult;
import com.obviro.rest.common.builder.BasicEntityBuilder;
import com.obviro.rest.domain.DataValue;
import com.obviro.rest.schedule.api.ScheduleItem;
import com.obviro.rest.schedule.domain.ScheduleItemImpl;
import com.obviro.rest.task.api.Action;
import com.obviro.rest.task.api.ActionStatus;
import com.obviro.rest.task.api.builders.ActionBuilder;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;

@JsonRootName("action")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({"name","oid","description","definition_oid"})
public class ActionImpl implements Action
{
    private static final long serialVersionUID = 8058032084972147565L;
    
    private String name;
    private String description;
    private String oid;
    private String target;
    
    @JsonProperty("definition_oid")
    private String definitionOid;
    
    @JsonProperty("session_id")
    private String sessionId;
    
    private ActionStatus status;
    private int ordinal;
    
    @JsonProperty("group_id")
    private String groupId;
    
    // The field and its getter carry the same format, so the property has one date pattern
    // whichever member Jackson uses.
    @JsonFormat(shape=JsonFormat.Shape.STRING,pattern=IRESTDefs.JSON_DATE_PATTERN)
    @JsonProperty("last_executed")
    private Date lastExecuted;

    @JsonFormat(shape=JsonFormat.Shape.STRING,pattern=IRESTDefs.JSON_DATE_PATTERN)
    @JsonProperty("last_modified")
    private Date lastModified;

    @JsonFormat(shape=JsonFormat.Shape.STRING,pattern=IRESTDefs.JSON_DATE_PATTERN)
    @JsonProperty("date_created")
    private Date dateCreated;
    
    // With no explicit name the naming strategy writes this as values; setDataValues and the
    // builder store a given list as is, so it can be shared with the caller.
    private List<DataValue> values;
    
    // Kept as ScheduleItemImpl; the builder casts any ScheduleItem it receives to this type.
    private ScheduleItemImpl schedule;
    
    // These four fields and their getters are excluded from JSON, and only the builder sets them.
    @JsonIgnore
    private String implementor;

    @JsonIgnore
    private String implementorOid;

    @JsonIgnore
    private String owner;
    
    @JsonIgnore
    private String userOid;
    
    public void setName(String name)
    {
        this.name=name;
    }
    
    public void setOid(String oid)
    {
        this.oid=oid;
    }

    public void setDescription(String description)
    {
        this.description=description;
    }

    @Override
    public String getOid()
    {
        return oid;
    }

    @Override
    public int getOrdinal() 
    {
        return ordinal;
    }

    @Override
    public String getName()
    {
        return name;
    }
   
    @Override
    public String getDescription() 
    {
        return description;
    }

    @Override
    public String getDefinitionOid()
    {
        return definitionOid;
    }

    @Override
    @JsonFormat(shape=JsonFormat.Shape.STRING,pattern=IRESTDefs.JSON_DATE_PATTERN)
    public Date getDateCreated()
    {
        return dateCreated;
    }

    @Override
    @JsonFormat(shape=JsonFormat.Shape.STRING,pattern=IRESTDefs.JSON_DATE_PATTERN)
    public Date getLastExecuted()
    {
        return lastExecuted;
    }

    @Override
    @JsonFormat(shape=JsonFormat.Shape.STRING,pattern=IRESTDefs.JSON_DATE_PATTERN)
    public Date getLastModified()
    {
        return lastModified;
    }

    @Override
    public ScheduleItem getSchedule()
    {
        return schedule;
    }

    @Override
    public ActionStatus getStatus()
    {
        return status;
    }

    @Override
    public String getSessionId()
    {
        return sessionId;
    }

    @Override
    public String getTarget()
    {
        return target;
    }

    @Override
    public List<DataValue> getDataValues()
    {
        return values;
    }

    @Override
    public String getGroupId()
    {
        return groupId;
    }
    
    @Override
    @JsonIgnore
    public String getImplementor()
    {
        return implementor;
    }

    @Override
    @JsonIgnore
    public String getImplementorOid()
    {
        return implementorOid;
    }

    
    @Override
    @JsonIgnore
    public String getOwner() 
    {
        return owner;
    }

    @Override
    @JsonIgnore
    public String getUserOid()
    {
        return userOid;
    }
    // Stores the given list itself; later attribute calls through a builder add to or change that
    // same list.
    @Override
    public void setDataValues(List<DataValue> values)
    {
        this.values=values;
    }

    // Scans values in order and returns the first entry whose name equals attribute. Null comes
    // back for a null attribute, no list, no match, or a match whose value is null, and the caller
    // cannot tell these apart. For values [mode=fast, mode=slow], getDataValue("mode") returns
    // fast.
    @Override
    @JsonIgnore
    public Object getDataValue(String attribute)
    {
        if (attribute!=null && values!=null)
        {
            for (DataValue dv:values)
            {
                if (attribute.equals(dv.getAttributeName()))
                {
                    return dv.getValue();
                }
            }
        }
        return null;
    }
    
    // The builder wraps this instance, so its setters change this action in place.
    @Override
    public ActionBuilder toBuilder()
    {
        return new ActionConcreteBuilder(this);
    }
    
    public static ActionBuilder builder()
    {
        return new ActionConcreteBuilder();
    }
    
    // Every setter writes straight into the wrapped ActionImpl and returns this builder; build and
    // reference() return that same instance, never a copy.
    public static class ActionConcreteBuilder extends BasicEntityBuilder<Action,ActionConcreteBuilder> implements ActionBuilder 
    {
        ActionImpl a;
        
        public ActionConcreteBuilder()
        {
            this.a=new ActionImpl();
        }
        
        /**
         * in must be an ActionImpl, or the cast throws ClassCastException.
         */
        public ActionConcreteBuilder(Action in)
        {
            this.a=(ActionImpl)in;
        }

        @Override
        public Action build()
        {
            return a;
        }
        
        /**
         * Retargets the builder to another instance under the same cast rule; the previous one
         * keeps what was set on it.
         */
        @Override
        public ActionBuilder from(Action in)
        {
            this.a=(ActionImpl)in;
            return this;
        }

        @Override
        public ActionBuilder target(String target)
        {
            a.target=target;
            return this;
        }

        @Override
        public ActionBuilder definitionOid(String definitionOid)
        {
            this.a.definitionOid=definitionOid;
            return this;
        }

        @Override
        public ActionBuilder dataValues(List<DataValue> values)
        {
            a.values=values;
            return this;
        }

        /**
         * schedule must be a ScheduleItemImpl or null, else the cast throws ClassCastException.
         */
        @Override
        public ActionBuilder schedule(ScheduleItem schedule)
        {
            a.schedule=(ScheduleItemImpl)schedule;
            return this;
        }

        @Override
        public ActionBuilder status(ActionStatus status)
        {
            a.status=status;
            return this;
        }

        @Override
        public ActionBuilder implementor(String implementor)
        {
            a.implementor=implementor;
            return this;
        }
        
        @Override
        public ActionBuilder implementorOid(String implementorOid)
        {
            a.implementorOid=implementorOid;
            return this;
        }

        @Override
        public ActionBuilder userOid(String userOid)
        {
            a.userOid=userOid;
            return this;
        }
        
        @Override
        public ActionBuilder owner(String owner)
        {
            a.owner=owner;
            return this;
        }
        
        /**
         * Creates the list on first use, then updates the first entry named name in place or
         * appends a new one; entries already present need non-null names, since equals is called
         * on each. Example: from [speed=10], attribute("speed",20) gives [speed=20], then
         * attribute("mode","x") gives [speed=20, mode=x].
         */
        @Override
        public ActionBuilder attribute(String name, Object val)
        {
            if (a.values==null)
            {
                a.values=Lists.newArrayList();
            }
            
            for (DataValue dv:a.values)
            {
                if (dv.getAttributeName().equals(name))
                {
                    dv.setValue(val);
                    return this;
                }
            }
            
            // Reached only when no entry matched; the new entry goes at the end, so earlier
            // entries keep their order.
            DataValue dv=new DataValue();
            dv.setAttributeName(name);
            dv.setValue(val);
            a.values.add(dv);
            return this;
        }

       
        
        @Override
        protected Action reference()
        {
            return a;
        }

        @Override
        public ActionBuilder sessionId(String sessionId) 
        {
            a.sessionId=sessionId;
            return this;
        }

        @Override
        public ActionBuilder ordinal(int ordinal) 
        {
            a.ordinal=ordinal;
            return this;
        }

        @Override
        public ActionBuilder groupId(String groupId) 
        {
            a.groupId=groupId;
            return this;
        }

        @Override
        public ActionBuilder dateCreated(Date created) 
        {
            a.dateCreated=created;
            return this;
        }

        @Override
        public ActionBuilder lastExecuted(Date lastExecuted) 
        {
            a.lastExecuted=lastExecuted;
            return this;
        }

        @Override
        public ActionBuilder lastModified(Date lastModified) 
        {
            a.lastModified=lastModified;
            return this;
        }
    }
    
    // Wraps actions for JSON under the actions key; value() hands the list to ListResult.
    public static class Actions extends ListResult<ActionImpl>
    {
        private static final long serialVersionUID=1L;
        
        @JsonProperty(value="actions")
        private List<ActionImpl> list;

        @Override
        protected List<ActionImpl> value()
        {
            return list;
        }
        
        /**
         * A null list yields an empty wrapper, unlike ActionDefinitions.from; each element must be
         * an ActionImpl, and the wrapper holds a fresh list of the same objects.
         */
        public static Actions from(List<Action> list)
        {
            Actions wrapper=new Actions();
            wrapper.list=Lists.newArrayList();
            if (list!=null)
            {
                for (Action a:list)
                {
                    wrapper.list.add((ActionImpl)a);
                }
            }
            return wrapper;
        }
    }
}
