/*
 * Holds an action definition as a Jackson-mapped bean under the root name actiondef, with
 * snake_case property names and name, oid and description written first. Its concrete builder
 * wraps one instance and writes the fields directly, so toBuilder edits this same object and build
 * returns it, not a copy. compareTo orders by family and then name with nulls first, and the
 * ActionDefinitions wrapper puts a list of these under action_definitions for ListResult.
 */
package com.obviro.rest.task.domain;

import com.obviro.rest.common.ListResult;
import com.obviro.rest.common.builder.BasicEntityBuilder;
import com.obviro.rest.inventory.api.EntityAttributeDefinition;
import com.obviro.rest.inventory.domain.EntityAttributeDefinitionImpl;
import com.obviro.rest.task.api.ActionDefinition;
import com.obviro.rest.task.api.builders.ActionDefinitionBuilder;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.collect.Lists;

import java.util.List;

@JsonRootName(value="actiondef")
@JsonNaming(value=PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder(value={"name","oid","description"})
public class ActionDefinitionImpl implements ActionDefinition
{
    private static final long serialVersionUID = 5102117905784137129L;
    
    private String name;
	private String oid;
	private String description;
	
	private String family;
	private String owner;
    
    @JsonProperty(value="target_type")
	private String targetType;
	private String implementor;

    // The parameters are written and read as parameter_list; the getter that exposes them is
    // ignored by Jackson, so this field is their only JSON route.
    @JsonProperty(value="parameter_list")
    private List<EntityAttributeDefinitionImpl> parameterList;
     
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
    public String getFamily()
    {
        return family;
    }

    @Override
    public String getImplementor()
    {
        return implementor;
    }
    
    @Override
    public String getOwner() 
    {
        return owner;
    }

    @Override
    public String getTargetType()
    {
        return targetType;
    }
    
    // Returns the stored list itself, not a copy; it stays null until parameters is called or JSON
    // supplies it.
    @Override
    @JsonIgnore
    public List<? extends EntityAttributeDefinition> getAttributeDefinitions()
    {
        return parameterList;
    }

    // Both keys use String.compareTo, so ordering is case-sensitive by char value. Examples:
    // families net and net tie, so names b against a give a positive result; family null against x
    // gives -1; both families and both names null give 0.
    @Override
    public int compareTo(ActionDefinition o)
    {
        // A null family or name sorts before any set one.
        if (family!=null)
        {
            int compare=(o.getFamily()!=null) ? family.compareTo(o.getFamily()) : 1;
            if (compare!=0)
            {
                return compare;
            }
        }
        else if (o.getFamily()!=null)
        {
            return -1;
        }
        
        // If the families tie or both are null, the name decides.
        if (name!=null)
        {
            return (o.getName()!=null) ? name.compareTo(o.getName()) : 1;
        }
        
        return (o.getName()!=null) ? -1 : 0;
    }
    
    @Override
    public ActionDefinitionBuilder toBuilder()
    {
        return new ActionDefinitionConcreteBuilder(this);
    }
    
    public static ActionDefinitionBuilder builder()
    {
        return new ActionDefinitionConcreteBuilder();
    }
    
    
    public static class ActionDefinitionConcreteBuilder extends BasicEntityBuilder<ActionDefinition,ActionDefinitionConcreteBuilder> implements ActionDefinitionBuilder 
    {
        ActionDefinitionImpl def;
        
        public ActionDefinitionConcreteBuilder()
        {
            this.def=new ActionDefinitionImpl();
        }
        
        /**
         * in must be an ActionDefinitionImpl, or the cast throws ClassCastException; it is
         * wrapped, not copied.
         */
        public ActionDefinitionConcreteBuilder(ActionDefinition in)
        {
            this.def=(ActionDefinitionImpl)in;
        }

        /**
         * Returns the wrapped instance itself, so two builds give the same object and later setter
         * calls still change it.
         */
        @Override
        public ActionDefinition build()
        {
            return def;
        }
        
        /**
         * Switches this builder to another instance under the same cast rule; the earlier instance
         * keeps whatever was set on it.
         */
        @Override
        public ActionDefinitionBuilder from(ActionDefinition in)
        {
            this.def=(ActionDefinitionImpl)in;
            return this;
        }


        @Override
        public ActionDefinitionBuilder family(String family)
        {
            def.family=family;
            return this;
        }


        @Override
        public ActionDefinitionBuilder implementor(String implementor)
        {
            def.implementor=implementor;
            return this;
        }


        @Override
        public ActionDefinitionBuilder targetType(String type)
        {
            def.targetType=type;
            return this;
        }

        @Override
        public ActionDefinitionBuilder owner(String owner)
        {
            def.owner=owner;
            return this;
        }
        
        /**
         * Always installs a new list: null input leaves it empty, and each element must be an
         * EntityAttributeDefinitionImpl or the cast fails. The caller's list is not kept, so
         * changing it later does not reach the definition.
         */
        @Override
        public ActionDefinitionBuilder parameters(List<EntityAttributeDefinition> parameters) 
        {
            def.parameterList=Lists.newArrayList();
            if (parameters!=null)
            {
                for (EntityAttributeDefinition a:parameters)
                {
                    def.parameterList.add((EntityAttributeDefinitionImpl)a);
                }
            }
            return this;
        }

       
        
        @Override
        protected ActionDefinition reference()
        {
            return def;
        }
    }
    
    public static class ActionDefinitions extends ListResult<ActionDefinitionImpl>
    {
        private static final long serialVersionUID=1L;
        
        @JsonProperty(value="action_definitions")
        private List<ActionDefinitionImpl> list;

        @Override
        protected List<ActionDefinitionImpl> value()
        {
            return list;
        }
        
        /**
         * list must not be null and every element must be an ActionDefinitionImpl; the wrapper
         * gets a fresh list holding the same objects.
         */
        public static ActionDefinitions from(List<ActionDefinition> list)
        {
            ActionDefinitions wrapper=new ActionDefinitions();
            wrapper.list=Lists.newArrayList();
            for (ActionDefinition def:list)
            {
                wrapper.list.add((ActionDefinitionImpl)def);
            }
            return wrapper;
        }
    }
}
