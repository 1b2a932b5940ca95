/*
 * Describes one operation of a service: its type, a schema given both as an oid and as a
 * definition object, a task definition oid, a device flag, a custom mutator name and an ordered
 * list of tasks. Jackson serializes it with snake_case names. The nested builder edits the wrapped
 * instance directly and build returns it, so toBuilder changes this object rather than a copy.
 */
package com.obviro.rest.studio.internal.service;

import com.obviro.rest.common.builder.BasicEntityBuilder;
import com.obviro.rest.inventory.api.EntityDefinition;
import com.obviro.rest.inventory.domain.EntityDefinitionImpl;
import com.obviro.rest.studio.service.api.OperationType;
import com.obviro.rest.studio.service.api.ServiceOperation;
import com.obviro.rest.studio.service.api.ServiceTask;
import com.obviro.rest.studio.service.api.builders.ServiceOperationBuilder;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Written under the root name service_operation, with operationType appearing as operation_type
 * and the four listed properties first.
 */
@JsonRootName(value = "service_operation")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder(value = {"name", "operation_type", "oid", "description"})
public class ServiceOperationImpl implements ServiceOperation {
	private static final long serialVersionUID = 3591794850614521557L;
	private String name;
	private String oid;
	private String description;
	private OperationType operationType;
	// schemaOid and schema are separate fields set by separate builder calls; nothing here keeps
	// them consistent with each other.
	private String schemaOid;
	
	private boolean deviceOperation;
	private List<ServiceTaskImpl> serviceTaskList;
	
	private EntityDefinitionImpl schema;
	private String taskDefinitionOid;
	
	private String customMutator;
	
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
	public OperationType getOperationType() {
		return operationType;
	}
	
	@Override
	public String getSchemaOid() {
		return schemaOid;
	}
	
	@Override
	public EntityDefinition getSchema() {
		return schema;
	}
	
	@Override
	public String getTaskDefinitionOid() {
		return taskDefinitionOid;
	}
	
	@Override
	public boolean isDeviceOperation() {
		return deviceOperation;
	}
	
	@Override
	public String getCustomMutator() {
		return customMutator;
	}

	// Returns the internal list, which is null when taskList was given null or never called.
	@Override
	public List<? extends ServiceTask> getServiceTaskList() {
		return serviceTaskList;
	}
	
	@Override
	public ServiceOperationBuilder toBuilder() {
		return new ServiceOperationConcreteBuilder(this);
	}
	
	public static ServiceOperationBuilder builder() {
		return new ServiceOperationConcreteBuilder();
	}
	
	public static class ServiceOperationConcreteBuilder extends BasicEntityBuilder<ServiceOperation, ServiceOperationConcreteBuilder> implements ServiceOperationBuilder {
		ServiceOperationImpl m;
		
		public ServiceOperationConcreteBuilder() {
			m = new ServiceOperationImpl();
		}
		
		/**
		 * The argument must be a ServiceOperationImpl; the cast throws otherwise, and the builder
		 * then edits that same object.
		 */
		public ServiceOperationConcreteBuilder(ServiceOperation in) {
			m = (ServiceOperationImpl)in;
		}
		
		@Override
		public ServiceOperation build() {
			return m;
		}
		
		@Override
		public ServiceOperationBuilder from(ServiceOperation in) {
			m = (ServiceOperationImpl)in;
			return this;
		}

		@Override
		protected ServiceOperation reference() {
			return m;
		}
		
		@Override
		public ServiceOperationBuilder mutator(String mutator) {
			m.customMutator = mutator;
			return this;
		}
		
		@Override
		public ServiceOperationBuilder operationType(OperationType type) {
			m.operationType = type;
			return this;
		}
		
		@Override
		public ServiceOperationBuilder schemaOid(String oid) {
			m.schemaOid = oid;
			return this;
		}

		@Override
		public ServiceOperationBuilder schema(EntityDefinition schema) {
			// Requires an EntityDefinitionImpl, otherwise ClassCastException; null passes the cast
			// and clears the schema.
			m.schema = (EntityDefinitionImpl)schema;
			return this;
		}
		
		@Override
		public ServiceOperationBuilder taskDefinitionOid(String taskId) {
			m.taskDefinitionOid = taskId;
			return this;
		}

		@Override
		public ServiceOperationBuilder deviceOperation(boolean deviceOperation) {
			m.deviceOperation = deviceOperation;
			return this;
		}

		/**
		 * Replaces the field with a new list instead of refilling the old one, so a list obtained
		 * earlier from getServiceTaskList keeps its old contents. Tasks are copied in input order,
		 * [t1, t2] becoming [t1, t2], each cast to ServiceTaskImpl. An empty input gives an empty
		 * list, while null discards the new list and leaves the field null.
		 */
		@Override
		public ServiceOperationBuilder taskList(List<ServiceTask> taskList) {
			m.serviceTaskList = Lists.newArrayList();
			if (taskList != null) {
				for (ServiceTask st : taskList) {
					m.serviceTaskList.add((ServiceTaskImpl)st);
				}
			} else {
				m.serviceTaskList = null;
			}
			return this;
		}
	}
}
