/*
 * Mutable model of a service definition: identity and display fields, flags, a version, a property
 * set, its operations, memberships, rules, schema and data associations. Jackson reads it from
 * snake_case JSON and uses RuleDeserializer for rules, so each rule element becomes its concrete
 * class, while code fills it through ServiceDefinitionConcreteBuilder. getOperation and
 * getMembership scan the stored lists in order, return the first match or null, and treat a null
 * list as having no entries.
 */
package com.obviro.rest.studio.internal.service;

import com.obviro.rest.common.builder.BasicEntityBuilder;
import com.obviro.rest.inventory.api.EntityDefinition;
import com.obviro.rest.inventory.domain.EntityDefinitionImpl;
import com.obviro.rest.studio.internal.rules.RuleDeserializer;
import com.obviro.rest.studio.rules.api.CodelessRule;
import com.obviro.rest.studio.service.api.OperationType;
import com.obviro.rest.studio.service.api.ServiceDefinition;
import com.obviro.rest.studio.service.api.ServiceDefinitionProperty;
import com.obviro.rest.studio.service.api.ServiceMembership;
import com.obviro.rest.studio.service.api.ServiceOperation;
import com.obviro.rest.studio.service.api.builders.ServiceDefinitionBuilder;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.collect.Lists;

import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

/**
 * Service definition read and written as snake_case JSON under the root key "service_definition".
 * Its builder edits this object in place and build() returns it.
 */
@JsonRootName("service_definition")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({"name","display_name","oid","description","category"})
public class ServiceDefinitionImpl implements ServiceDefinition {
	private static final long serialVersionUID = 1L;
	private String name;
	private String oid;
	private String description;
	private String displayName;
	private String category;
	private String family;
	private String permissions;
	// Set by the builder's parent(); its JSON key is parent_definition_oid.
	private String parentDefinitionOid;
	// Independent of schema; setting one never changes the other.
	private String schemaOid;
	private boolean sharable;
	private boolean subServiceOnly;
	// Named explicitly, since the getter isAbstract() gives the property "abstract".
	@JsonProperty("abstract")
	private boolean isAbstract;
	private boolean legacy;
	private boolean policyDefinition;
	private String serviceEntityType;
	private int version;
	// Null until set. properties(long) goes through ServiceDefinitionProperty.convert, while
	// properties(EnumSet) stores the caller's set by reference.
	private EnumSet<ServiceDefinitionProperty> properties;
	// Held as the concrete types so Jackson can build the elements; the builder casts to them.
	private List<ServiceOperationImpl> operations;
	private List<ServiceMembershipImpl> memberships;
	@JsonDeserialize(using = RuleDeserializer.class)
	private List<CodelessRule> rules;
	// Typed as the concrete class, which Jackson can construct directly; getSchema returns it as
	// EntityDefinition, and the builder's schema setter casts to it.
	private EntityDefinitionImpl schema;
	// Stored by reference from the builder; null when never set.
	private Map<String, String> dataAssociations;

	// name, oid and description are the only fields with direct setters on this class; every other
	// field changes through the builder.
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
	public String getDisplayName() {
		return displayName;
	}
	@Override
	public String getCategory() {
		return category;
	}
	@Override
	public String getFamily() {
		return family;
	}
	@Override
	public String getPermissions() {
		return permissions;
	}
	@Override
	public String getParentDefinitionOid() {
		return parentDefinitionOid;
	}
	@Override
	public String getSchemaOid() {
		return schemaOid;
	}
	@Override
	public boolean isSharable() {
		return sharable;
	}
	@Override
	public boolean isSubServiceOnly() {
		return subServiceOnly;
	}
	@Override
	public boolean isAbstract() {
		return isAbstract;
	}
	@Override
	public boolean isLegacy() {
		return legacy;
	}
	@Override
	public boolean isPolicyDefinition() {
		return policyDefinition;
	}
	@Override
	public EntityDefinition getSchema() {
		return schema;
	}
	@Override
	public String getServiceEntityType() {
		return serviceEntityType;
	}
	@Override
	public int getVersion() {
		return version;
	}
	@Override
	public EnumSet<ServiceDefinitionProperty> getProperties() {
		return properties;
	}
	@Override
	public ServiceOperation getOperation(String operationName) {
		// A null list means no operations, so the lookup returns null rather than throwing.
		if (operations != null) {
			for (ServiceOperation op : operations) {
				// Exact, case-sensitive match. An operation with a null name never matches, and a
				// null operationName matches nothing because equals(null) is false. If two
				// operations share a name, the first in list order wins.
				if (op.getName() != null && op.getName().equals(operationName)) {
					return op;
				}
			}
		}
		return null;
	}
	@Override
	public ServiceOperation getOperation(OperationType operationType) {
		if (operations != null) {
			for (ServiceOperation op : operations) {
				// Compared by identity, so a null operationType finds the first operation whose
				// type is null.
				if (op.getOperationType() == operationType) {
					return op;
				}
			}
		}
		return null;
	}
	@Override
	public ServiceMembership getMembership(String memberDefinitionOid) {
		if (memberships != null) {
			for (ServiceMembership m : memberships) {
				// Same rules as the name lookup: exact match, first wins, and null keys never
				// match.
				if (m.getMemberDefinitionOid() != null && m.getMemberDefinitionOid().equals(memberDefinitionOid)) {
					return m;
				}
			}
		}
		return null;
	}
	@Override
	public List<? extends ServiceOperation> getOperations() {
		// Returns the stored list itself, or null; this getter never substitutes an empty list.
		return operations;
	}
	@Override
	public List<? extends ServiceMembership> getMemberships() {
		return memberships;
	}
	@Override
	public List<? extends CodelessRule> getRules() {
		// Null when the builder was given an empty list, whereas an empty JSON array gives an
		// empty list from RuleDeserializer.
		return rules;
	}
	@Override
	public Map<String, String> getDataAssociations() {
		return dataAssociations;
	}
	@Override
	public ServiceDefinitionBuilder toBuilder() {
		// Passes this object itself; a later from(...) call on the returned builder moves further
		// edits away from it.
		return new ServiceDefinitionConcreteBuilder(this);
	}

	public static ServiceDefinitionBuilder builder() {
		return new ServiceDefinitionConcreteBuilder();
	}

	public static class ServiceDefinitionConcreteBuilder extends BasicEntityBuilder<ServiceDefinition,ServiceDefinitionConcreteBuilder> implements ServiceDefinitionBuilder {

		/**
		 * The definition under edit; setters assign its private fields directly, which the nested
		 * class is allowed to do.
		 */
		ServiceDefinitionImpl def;

		public ServiceDefinitionConcreteBuilder() {
			def = new ServiceDefinitionImpl();
		}

		public ServiceDefinitionConcreteBuilder(ServiceDefinition in) {
			// Only ServiceDefinitionImpl is accepted, and any other implementation throws
			// ClassCastException; null passes the cast, but the next setter then throws
			// NullPointerException.
			def = (ServiceDefinitionImpl)in;
		}

		@Override
		public ServiceDefinition build() {
			return def;
		}

		@Override
		public ServiceDefinitionBuilder from(ServiceDefinition in) {
			// Points later setters at the given definition; the previous one keeps the values
			// already written to it.
			def = (ServiceDefinitionImpl)in;
			return this;
		}

		@Override
		protected ServiceDefinition reference() {
			return def;
		}

		@Override
		public ServiceDefinitionBuilder displayName(String displayName) {
			def.displayName = displayName;
			return this;
		}

		@Override
		public ServiceDefinitionBuilder category(String category) {
			def.category = category;
			return this;
		}

		@Override
		public ServiceDefinitionBuilder version(int version) {
			def.version = version;
			return this;
		}

		@Override
		public ServiceDefinitionBuilder family(String family) {
			def.family = family;
			return this;
		}

		@Override
		public ServiceDefinitionBuilder permissions(String permissions) {
			def.permissions = permissions;
			return this;
		}

		@Override
		public ServiceDefinitionBuilder parent(String parentOid) {
			// Named parent, but it fills parentDefinitionOid, which is read back through
			// getParentDefinitionOid.
			def.parentDefinitionOid = parentOid;
			return this;
		}

		@Override
		public ServiceDefinitionBuilder schemaOid(String schemaOid) {
			def.schemaOid = schemaOid;
			return this;
		}

		@Override
		public ServiceDefinitionBuilder schema(EntityDefinition schema) {
			// Any EntityDefinition other than EntityDefinitionImpl throws ClassCastException here.
			def.schema = (EntityDefinitionImpl)schema;
			return this;
		}

		@Override
		public ServiceDefinitionBuilder sharable(boolean sharable) {
			def.sharable = sharable;
			return this;
		}

		@Override
		public ServiceDefinitionBuilder subService(boolean subService) {
			def.subServiceOnly = subService;
			return this;
		}

		@Override
		public ServiceDefinitionBuilder isAbstract(boolean isAbstract) {
			def.isAbstract = isAbstract;
			return this;
		}

		@Override
		public ServiceDefinitionBuilder isLegacy(boolean isLegacy) {
			def.legacy = isLegacy;
			return this;
		}

		@Override
		public ServiceDefinitionBuilder isPolicyDefinition(boolean isPolicyDefinition) {
			def.policyDefinition = isPolicyDefinition;
			return this;
		}

		@Override
		public ServiceDefinitionBuilder serviceEntity(String serviceEntity) {
			def.serviceEntityType = serviceEntity;
			return this;
		}

		@Override
		public ServiceDefinitionBuilder properties(long properties) {
			// Replaces the current set with whatever ServiceDefinitionProperty.convert returns for
			// the number.
			def.properties = ServiceDefinitionProperty.convert(properties);
			return this;
		}

		@Override
		public ServiceDefinitionBuilder properties(EnumSet<ServiceDefinitionProperty> properties) {
			// Stores the caller's EnumSet by reference, so later changes to it show in the
			// definition; null is stored as is.
			def.properties = properties;
			return this;
		}

		@Override
		public ServiceDefinitionBuilder operations(List<ServiceOperation> operations) {
			// Copied into a new list; each element must be a ServiceOperationImpl or the cast
			// throws. A null argument leaves operations null.
			def.operations = null;
			if (operations != null) {
				// A new list, so adding to or removing from the caller's list later does not
				// change the definition, although the element objects are shared.
				def.operations = Lists.newArrayList();
				for (ServiceOperation op : operations) {
					def.operations.add((ServiceOperationImpl)op);
				}
			}
			return this;
		}

		@Override
		public ServiceDefinitionBuilder memberships(List<ServiceMembership> memberships) {
			// Copied the same way as operations.
			def.memberships = null;
			if (memberships != null) {
				def.memberships = Lists.newArrayList();
				for (ServiceMembership m : memberships) {
					def.memberships.add((ServiceMembershipImpl)m);
				}
			}
			return this;
		}

		@Override
		public ServiceDefinitionBuilder rules(List<CodelessRule> rules) {
			// As for order definitions, a null or empty list is stored as null.
			def.rules = CollectionUtils.isEmpty(rules) ? null : rules;
			return this;
		}

		@Override
		public ServiceDefinitionBuilder dataAssociations(Map<String, String> dataAssociations) {
			// Stored by reference, and null clears the associations.
			def.dataAssociations = dataAssociations;
			return this;
		}
	}
}
