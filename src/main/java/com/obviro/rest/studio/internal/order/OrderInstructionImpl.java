/*
 * Models an order instruction: identity, type, ordinal, an optional condition, broker and schema
 * reference, a property set and a list of translatable mappings. It is serialized as JSON under
 * order_instruction with snake_case names. The nested builder writes straight into one wrapped
 * instance, and build() returns that same object, so toBuilder() edits the original instead of a
 * copy. OrderDefinitionImpl's builder casts each instruction it receives to this class, so
 * instructions passed there must be built here.
 */
package com.obviro.rest.studio.internal.order;

import com.obviro.rest.common.builder.BasicEntityBuilder;
import com.obviro.rest.studio.order.api.InstructionProperty;
import com.obviro.rest.studio.order.api.InstructionType;
import com.obviro.rest.studio.order.api.OrderInstruction;
import com.obviro.rest.studio.order.api.TranslatableMapping;
import com.obviro.rest.studio.order.api.builders.OrderInstructionBuilder;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.collect.Lists;

import java.util.EnumSet;
import java.util.List;

@JsonRootName("order_instruction")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({"name","id","oid","description"})
public class OrderInstructionImpl implements OrderInstruction {
	private static final long serialVersionUID = 5102117905784137129L;
	
	private String name;
	private String oid;
	private String description;
	private String condition;
	private String instructionOid;
	// Plain int defaulting to 0; the builder checks neither its range nor whether two instructions
	// share it.
	private int ordinal;
	private InstructionType type;
	private String broker;
	private String schemaOid;
	// Holds concrete TranslatableMappingImpl elements; getMapping() returns this list itself,
	// typed with a wildcard so callers can read it but not add to it.
	private List<TranslatableMappingImpl> mapping;
	private EnumSet<InstructionProperty> instructionProperties;
	
	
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
	public String getName() {
		return name;
	}
	@Override
	public InstructionType getType() {
		return type;
	}
	@Override
	public String getOid() {
		return oid;
	}
	@Override
	public int getOrdinal() {
		return ordinal;
	}
	@Override
	public String getDescription() {
		return description;
	}
	@Override
	public String getInstructionOid() {
		return instructionOid;
	}
	@Override
	public EnumSet<InstructionProperty> getInstructionProperties() {
		return instructionProperties;
	}
	@Override
	public String getCondition() {
		return condition;
	}
	@Override
	public String getBroker() {
		return broker;
	}
	@Override
	public String getSchemaOid() {
		return schemaOid;
	}
	@Override
	public List<? extends TranslatableMapping> getMapping() {
		return mapping;
	}
	
	@Override
	public OrderInstructionBuilder toBuilder() {
		return new OrderInstructionConcreteBuilder(this);
	}
	
	public static OrderInstructionBuilder builder() {
		return new OrderInstructionConcreteBuilder();
	}
	
	public static class OrderInstructionConcreteBuilder extends BasicEntityBuilder<OrderInstruction,OrderInstructionConcreteBuilder> implements OrderInstructionBuilder {

		OrderInstructionImpl def;
		
		public OrderInstructionConcreteBuilder() {
			def = new OrderInstructionImpl();
		}
		
		public OrderInstructionConcreteBuilder(OrderInstruction in) {
			// The cast requires an OrderInstructionImpl; any other implementation throws
			// ClassCastException. The caller's object is edited, not copied.
			def = (OrderInstructionImpl)in;
		}
		
		@Override
		public OrderInstruction build() {
			return def;
		}

		@Override
		public OrderInstructionBuilder from(OrderInstruction in) {
			// Rebinds to another instance; edits made before stay on the earlier one.
			def = (OrderInstructionImpl)in;
			return this;
		}

		@Override
		public OrderInstructionBuilder ordinal(int ordinal) {
			def.ordinal = ordinal;
			return this;
		}

		@Override
		public OrderInstructionBuilder type(InstructionType type) {
			def.type = type;
			return this;
		}

		@Override
		public OrderInstructionBuilder instructionOid(String instructionOid) {
			def.instructionOid = instructionOid;
			return this;
		}

		@Override
		public OrderInstructionBuilder schemaOid(String schemaOid) {
			def.schemaOid = schemaOid;
			return this;
		}

		@Override
		public OrderInstructionBuilder broker(String broker) {
			def.broker = broker;
			return this;
		}

		@Override
		public OrderInstructionBuilder condition(String condition) {
			def.condition = condition;
			return this;
		}

		@Override
		public OrderInstructionBuilder mapping(List<TranslatableMapping> list) {
			def.mapping = Lists.newArrayList();
			if (list != null) {
				for (TranslatableMapping am: list) {
					def.mapping.add((TranslatableMappingImpl)am);
				}
			}
			return this;
		}

		@Override
		protected OrderInstruction reference() {
			return def;
		}
		@Override
		public OrderInstructionBuilder properties(EnumSet<InstructionProperty> properties) {
			// The builder method is named properties but writes instructionProperties, which is
			// serialized as instruction_properties.
			def.instructionProperties = properties;
			return this;
		}
	}
}
