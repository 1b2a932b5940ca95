/*
 * Models a work order definition: a named, categorised entity that carries a list of attribute
 * definitions, mapped by Jackson under a "workorderdef" root with snake_case keys. Name, oid and
 * description come from setters. Category and the attribute list are filled through
 * WorkOrderDefinitionConcreteBuilder, which edits one wrapped instance in place.
 * WorkOrderDefinitions wraps a list of definitions under a "work_order_definitions" key.
 */
package com.obviro.rest.service.domain;

import com.obviro.rest.common.ListResult;
import com.obviro.rest.common.builder.BasicEntityBuilder;
import com.obviro.rest.inventory.api.EntityAttributeDefinition;
import com.obviro.rest.inventory.domain.EntityAttributeDefinitionImpl;
import com.obviro.rest.service.api.WorkOrderDefinition;
import com.obviro.rest.service.api.builders.WorkOrderDefinitionBuilder;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.collect.Lists;

import java.util.List;

@JsonRootName(value = "workorderdef")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder(value = { "name", "oid", "description" })
public class WorkOrderDefinitionImpl implements WorkOrderDefinition {
    private static final long serialVersionUID = 5102117905784137129L;

    private String name;
    private String oid;
    private String description;
    private String category;
    // Held as a list of the concrete EntityAttributeDefinitionImpl and exposed through a wildcard
    // getter. Callers can read its elements as EntityAttributeDefinition but cannot add to the
    // list through that type.
    @JsonProperty("attribute_definitions")
    private List<EntityAttributeDefinitionImpl> attributeDefinitions;

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setOid(String oid) {
        this.oid = oid;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getOid() {
        return oid;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public String getCategory() {
        return this.category;
    }

    @Override
    public List<? extends EntityAttributeDefinition> getAttributeDefinitions() {
        return this.attributeDefinitions;
    }

    public static class WorkOrderDefinitions extends ListResult<WorkOrderDefinitionImpl> {
       private static final long serialVersionUID = 1L;
    
       @JsonProperty(value="work_order_definitions")
       private List<WorkOrderDefinitionImpl> list;
    
       @Override
       protected List<WorkOrderDefinitionImpl> value() {
           return list;
       }
       
       /**
        * Unlike the Customers and Services wrappers, this stores the given list as it is, with no
        * copy and no cast, and a null input stays null.
        */
       public static WorkOrderDefinitions from(List<WorkOrderDefinitionImpl> list) {
	   WorkOrderDefinitions wrapper = new WorkOrderDefinitions();
	   wrapper.list = list;
	   return wrapper;
       }
    }
    
    public static class WorkOrderDefinitionConcreteBuilder extends BasicEntityBuilder<WorkOrderDefinition, WorkOrderDefinitionConcreteBuilder> implements WorkOrderDefinitionBuilder {
	/**
	 * The one instance every builder call mutates; build() returns it without copying.
	 */
	WorkOrderDefinitionImpl def;
  	
  	public WorkOrderDefinitionConcreteBuilder() {
  	    def = new WorkOrderDefinitionImpl();
  	}
  	
  	/**
  	 * Wraps the definition itself, so edits made through toBuilder() show on the original.
  	 */
  	public WorkOrderDefinitionConcreteBuilder(WorkOrderDefinition in) {
  	    def = (WorkOrderDefinitionImpl)in;
  	}
  	
  	@Override
  	public WorkOrderDefinition build() {
  	    return def;
  	}
  	
  	@Override
  	public WorkOrderDefinitionBuilder from(WorkOrderDefinition in) {
  	    def = (WorkOrderDefinitionImpl)in;
  	    return this;
  	}

  	@Override
  	public WorkOrderDefinitionBuilder category(String category) {
  	    def.category = category;
  	    return this;
  	}

  	/**
  	 * Always replaces the list with a new one, so a second call discards the first call's entries
  	 * and a null argument leaves an empty list, not null; for example, parameters([a, b]) followed
  	 * by parameters(null) ends with no definitions. Each element is cast to
  	 * EntityAttributeDefinitionImpl, which throws ClassCastException for other implementations.
  	 */
  	@Override
  	public WorkOrderDefinitionBuilder parameters(List<EntityAttributeDefinition> params) {
  	    def.attributeDefinitions = Lists.newArrayList();
  	    if (params != null) {
  		for (EntityAttributeDefinition p : params) {
  		    def.attributeDefinitions.add((EntityAttributeDefinitionImpl)p);
  		}
  	    }
  	    return this;
  	}

  	@Override
  	protected WorkOrderDefinition reference() {
  	    return def;
  	}
      }
    
    @Override
    public WorkOrderDefinitionBuilder toBuilder() {
	return new WorkOrderDefinitionConcreteBuilder(this);
    }
    
    public static WorkOrderDefinitionBuilder builder() {
	return new WorkOrderDefinitionConcreteBuilder();
    }
}
