/*
 * Models an order definition: identity and descriptive fields, routing settings such as broker,
 * callback and path, a property set, a list of instructions, codeless rules and an entity schema.
 * It is serialized as JSON under order_definition with snake_case names. Instances are filled
 * either from JSON, where rules go through RuleDeserializer, or by the nested builder, which
 * writes straight into one wrapped instance and returns that same object from build(). The builder
 * stores instructions and schema as the concrete classes OrderInstructionImpl and
 * EntityDefinitionImpl, so passing any other implementation throws ClassCastException.
 * OrderDefinitions wraps a list of definitions for a list response.
 */
package com.obviro.rest.studio.internal.order;

import com.obviro.rest.common.ListResult;
import com.obviro.rest.common.builder.BasicEntityBuilder;
import com.obviro.rest.inventory.api.EntityDefinition;
import com.obviro.rest.inventory.domain.EntityDefinitionImpl;
import com.obviro.rest.studio.internal.rules.RuleDeserializer;
import com.obviro.rest.studio.order.api.OrderDefinition;
import com.obviro.rest.studio.order.api.OrderDefinitionProperty;
import com.obviro.rest.studio.order.api.OrderInstruction;
import com.obviro.rest.studio.order.api.OrderType;
import com.obviro.rest.studio.order.api.builders.OrderDefinitionBuilder;
import com.obviro.rest.studio.rules.api.CodelessRule;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.collect.Lists;

import java.util.EnumSet;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

@JsonRootName("order_definition")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({"name","id","oid","description","category"})
public class OrderDefinitionImpl implements OrderDefinition {
	private static final long serialVersionUID = 5102117905784137129L;
	private String name;
	private String id;
	private String oid;
	private String description;
	private String category;
	private OrderType orderType;
	private String path;
	private String permissions;
	private boolean userEnabled;
	private String callback;
	private String broker;
	
	private EnumSet<OrderDefinitionProperty> properties;
	// Held as the concrete type; instructions(...) fills a new ArrayList of cast elements, while
	// getInstructions() hands out this list itself.
	private List<OrderInstructionImpl> instructions;
	// Reading rules from JSON goes through RuleDeserializer instead of Jackson's default binding
	// for CodelessRule.
	@JsonDeserialize(using = RuleDeserializer.class)
	private List<CodelessRule> rules;
	private EntityDefinitionImpl schema;
	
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
		return name;
	}
	@Override
	public String getId() {
		return id;
	}
	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public String getBroker() {
		return broker;
	}
	@Override
	public String getCallback() {
		return callback;
	}
	@Override
	public String getCategory() {
		return category;
	}
	@Override
	public OrderType getOrderType() {
		return orderType;
	}
	@Override
	public String getPath() {
		return path;
	}
	@Override
	public String getPermissions() {
		return permissions;
	}
	@Override
	public EntityDefinition getSchema() {
		return schema;
	}
	@Override
	public EnumSet<OrderDefinitionProperty> getProperties() {
		return properties;
	}
	@Override
	public List<? extends OrderInstruction> getInstructions() {
		return instructions;
	}
	@Override
	public List<? extends CodelessRule> getRules() {
		return rules;
	}
	@Override
	public boolean isUserEnabled() {
		return userEnabled;
	}
	@Override
	public OrderDefinitionBuilder toBuilder() {
		return new OrderDefinitionConcreteBuilder(this);
	}
	
	public static OrderDefinitionBuilder builder() {
		return new OrderDefinitionConcreteBuilder();
	}
	
	// List wrapper whose JSON array sits under work_order_definitions; value() gives the list to
	// ListResult.
	public static class OrderDefinitions extends ListResult<OrderDefinitionImpl> {
		private static final long serialVersionUID = 1L;
		@JsonProperty("work_order_definitions")
	    private List<OrderDefinitionImpl> list;
		
		@Override
		protected List<OrderDefinitionImpl> value() {
			return list;
		}
		
		/**
		 * Wraps the given list without copying; a null list gives a wrapper whose value() is null.
		 */
		public static OrderDefinitions from(List<OrderDefinitionImpl> list) {
			OrderDefinitions wrapper = new OrderDefinitions();
			wrapper.list = list;
			return wrapper;
		}
	}
	
	public static class OrderDefinitionConcreteBuilder extends BasicEntityBuilder<OrderDefinition,OrderDefinitionConcreteBuilder> implements OrderDefinitionBuilder {

		OrderDefinitionImpl def;
		
		public OrderDefinitionConcreteBuilder() {
			def = new OrderDefinitionImpl();
		}
		
		/**
		 * The cast requires an OrderDefinitionImpl, and the caller's object is edited in place. A
		 * null argument is accepted, but any setter then throws NullPointerException.
		 */
		public OrderDefinitionConcreteBuilder(OrderDefinition in) {
			def = (OrderDefinitionImpl)in;
		}
		
		@Override
		public OrderDefinition build() {
			return def;
		}

		@Override
		public OrderDefinitionBuilder from(OrderDefinition in) {
			// Rebinds to another instance; changes already made stay on the previous object.
			def = (OrderDefinitionImpl)in;
			return this;
		}

		@Override
		public OrderDefinitionBuilder broker(String broker) {
			def.broker = broker;
			return this;
		}

		@Override
		public OrderDefinitionBuilder callback(String callback) {
			def.callback = callback;
			return this;
		}

		@Override
		public OrderDefinitionBuilder category(String category) {
			def.category = category;
			return this;
		}

		@Override
		public OrderDefinitionBuilder orderType(OrderType type) {
			def.orderType = type;
			return this;
		}

		@Override
		public OrderDefinitionBuilder path(String path) {
			def.path = path;
			return this;
		}

		@Override
		public OrderDefinitionBuilder permissions(String permissions) {
			def.permissions = permissions;
			return this;
		}

		@Override
		public OrderDefinitionBuilder userEnabled(boolean userEnabled) {
			def.userEnabled = userEnabled;
			return this;
		}

		@Override
		public OrderDefinitionBuilder id(String id) {
			def.id = id;
			return this;
		}

		@Override
		protected OrderDefinition reference() {
			return def;
		}

		@Override
		public OrderDefinitionBuilder schema(EntityDefinition schema) {
			// The cast requires an EntityDefinitionImpl; null passes the cast and clears the
			// schema.
			def.schema = (EntityDefinitionImpl)schema;
			return this;
		}

		@Override
		public OrderDefinitionBuilder rules(List<CodelessRule> rules) {
			// Null and empty lists are both stored as null, so this setter never leaves an empty
			// list; a non-empty list is kept by reference, not copied.
			if (!CollectionUtils.isEmpty(rules)) {
				def.rules = rules;		
			}
			else {
				def.rules = null;
			}
			return this;
		}

		@Override
		public OrderDefinitionBuilder instructions(List<OrderInstruction> instructions) {
			// Same null-for-empty rule as rules, but a non-empty list is copied into a new
			// ArrayList, with each element cast to OrderInstructionImpl. For example, a list of
			// two instructions gives a new two-element list, and later changes to the caller's
			// list don't reach it.
			if (!CollectionUtils.isEmpty(instructions)) {
				def.instructions = Lists.newArrayList();
				for (OrderInstruction item: instructions) {
					def.instructions.add((OrderInstructionImpl)item);
				}	
			}
			else {
				def.instructions = null;
			}
			return this;
		}

		@Override
		public OrderDefinitionBuilder properties(EnumSet<OrderDefinitionProperty> properties) {
			def.properties = properties;
			return this;
		}

	}


	
}
