/*
 * Describes one task within a service operation: its ordinal, role, task definition, failure task
 * and failure action, device flag and a property set, plus condition broker, rules and schema
 * fields. The nested builder writes straight into the wrapped instance and build returns that same
 * object, so toBuilder on an existing task modifies it in place.
 */
package com.obviro.rest.studio.internal.service;

import com.obviro.rest.common.builder.BasicEntityBuilder;
import com.obviro.rest.inventory.domain.EntityDefinitionImpl;
import com.obviro.rest.studio.internal.rules.RuleDeserializer;
import com.obviro.rest.studio.rules.api.CodelessRule;
import com.obviro.rest.studio.service.api.ServiceTask;
import com.obviro.rest.studio.service.api.ServiceTaskProperty;
import com.obviro.rest.studio.service.api.builders.ServiceTaskBuilder;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.EnumSet;
import java.util.List;

/**
 * Written under the root name service_task with snake_case names, so failureAction appears as
 * failure_action; name, ordinal, oid and description come first.
 */
@JsonRootName(value = "service_task")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder(value = {"name", "ordinal", "oid", "description"})
public class ServiceTaskImpl implements ServiceTask {
	private static final long serialVersionUID = 2572436181114731017L;

	private String name;
	private String oid;
	private String description;
	private int ordinal;
	private String role;
	private String taskDefinition;
	private String failureTask;
	private int failureAction;
	private boolean deviceTask;
	private String conditionBroker;
	private EnumSet<ServiceTaskProperty> properties;
	// When Jackson reads this field it hands the JSON to RuleDeserializer instead of binding the
	// list directly.
	private @JsonDeserialize(using = RuleDeserializer.class) List<CodelessRule> rules;
	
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
	public String getDescription() {
		return description;
	}
	
	@Override
	public int getOrdinal() {
		return ordinal;
	}
	
	@Override
	public String getTaskDefinition() {
		return taskDefinition;
	}
	
	@Override
	public String getRole() {
		return role;
	}
	
	@Override
	public boolean isDeviceTask() {
		return deviceTask;
	}
	
	@Override
	public String getConditionBroker() {
		return conditionBroker;
	}

	@Override
	public int getFailureAction() {
		return failureAction;
	}
	
	@Override
	public String getFailureTask() {
		return failureTask;
	}
	
	// Returns the stored set itself, which is whatever the builder last assigned and may be null.
	@Override
	public EnumSet<ServiceTaskProperty> getProperties() {
		return properties;
	}
	
	@Override
	public ServiceTaskBuilder toBuilder() {
		return new ServiceTaskConcreteBuilder(this);
	}
	
	public static ServiceTaskBuilder builder() {
		return new ServiceTaskConcreteBuilder();
	}
	
	// Each setter stores into m and returns this; build returns m unchanged, so further setter
	// calls after build still alter the task already handed out.
	public static class ServiceTaskConcreteBuilder extends BasicEntityBuilder<ServiceTask, ServiceTaskConcreteBuilder> implements ServiceTaskBuilder {
		ServiceTaskImpl m;
		
		public ServiceTaskConcreteBuilder() {
			m = new ServiceTaskImpl();
		}
		
		public ServiceTaskConcreteBuilder(ServiceTask in) {
			// Requires a ServiceTaskImpl; any other ServiceTask makes the cast throw
			// ClassCastException.
			m = (ServiceTaskImpl)in;
		}
		
		@Override
		public ServiceTask build() {
			return m;
		}
		
		@Override
		public ServiceTaskBuilder from(ServiceTask in) {
			m = (ServiceTaskImpl)in;
			return this;
		}
		
		/**
		 * Keeps the caller's set by reference, so later edits to that set show through
		 * getProperties; the long overload writes the same field, and the last call wins.
		 */
		public ServiceTaskBuilder properties(EnumSet<ServiceTaskProperty> properties) {
			m.properties = properties;
			return this;
		}

		@Override
		protected ServiceTask reference() {
			return m;
		}
		
		@Override
		public ServiceTaskBuilder ordinal(int ordinal) {
			m.ordinal = ordinal;
			return this;
		}

		@Override
		public ServiceTaskBuilder taskDefinition(String taskDefinition) {
			m.taskDefinition = taskDefinition;
			return this;
		}

		@Override
		public ServiceTaskBuilder role(String role) {
			m.role = role;
			return this;
		}

		@Override
		public ServiceTaskBuilder properties(long properties) {
			// Decodes the long through ServiceTaskProperty.convert and replaces any set assigned
			// earlier.
			m.properties = ServiceTaskProperty.convert(properties);
			return this;
		}

		@Override
		public ServiceTaskBuilder deviceTask(boolean deviceTask) {
			m.deviceTask = deviceTask;
			return this;
		}

		/**
		 * Stored as given, with no range check.
		 */
		@Override
		public ServiceTaskBuilder failureAction(int failureAction) {
			m.failureAction = failureAction;
			return this;
		}

		@Override
		public ServiceTaskBuilder failureTask(String taskId) {
			m.failureTask = taskId;
			return this;
		}
	}
}
