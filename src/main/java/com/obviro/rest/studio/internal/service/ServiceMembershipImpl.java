/*
 * Holds one membership of a service definition: bounds on member count, several flags, a property
 * set and a list of attribute mappings, serialized by Jackson with snake_case names. The nested
 * builder does not copy. toBuilder and the one-argument constructor wrap the given instance, so
 * every setter writes straight into it and build returns that same object. getMapEntries and
 * getForeignMapEntries build lookup maps from the attribute mappings on first call and cache them.
 * The builder's mapping method is what clears those caches, so mappings should be changed through
 * it.
 */
package com.obviro.rest.studio.internal.service;

import com.obviro.rest.common.builder.BasicEntityBuilder;
import com.obviro.rest.studio.common.api.AttributeMapping;
import com.obviro.rest.studio.internal.common.AttributeMappingImpl;
import com.obviro.rest.studio.service.api.ServiceMembership;
import com.obviro.rest.studio.service.api.ServiceMembershipProperty;
import com.obviro.rest.studio.service.api.builders.ServiceMembershipBuilder;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

/**
 * Jackson writes this under the root name service_membership and turns field names into lower case
 * with underscores, so memberDefinitionOid appears as member_definition_oid; the five listed
 * properties come first in that order.
 */
@JsonRootName(value = "service_membership")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder(value = {"name", "ordinal", "oid", "description", "member_definition_oid"})
public class ServiceMembershipImpl implements ServiceMembership {
	private static final long serialVersionUID = -675896095458971684L;
	
	private String name;
	private String oid;
	private String description;
	private String serviceDefinitionOid;
	private String memberDefinitionOid;
	
	private int ordinal;
	private int min;
	private int max;
	private boolean unlimited;
	private boolean mandatory;
	private boolean prerequisite;
	private boolean autoUndeploy;
	private EnumSet<ServiceMembershipProperty> properties;
	private List<AttributeMappingImpl> attributeMapping;
	
	// Lookup caches derived from attributeMapping and kept out of JSON; null means not built yet,
	// so they are only filled when a getter first asks for them.
	private @JsonIgnore Map<String, String> reverseMapping;
	private @JsonIgnore Map<String, String> forwardMapping;
	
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
	public String getMemberDefinitionOid() {
		return memberDefinitionOid;
	}

	@Override
	public int getMin() {
		return min;
	}

	@Override
	public int getMax() {
		return max;
	}
	
	@Override
	public String getServiceDefinitionOid() {
		return serviceDefinitionOid;
	}

	@Override
	public boolean isUnlimited() {
		return unlimited;
	}

	@Override
	public boolean isMandatory() {
		return mandatory;
	}

	@Override
	public boolean isPrerequisite() {
		return prerequisite;
	}

	@Override
	public boolean isAutoUndeploy() {
		return autoUndeploy;
	}

	@Override
	public EnumSet<ServiceMembershipProperty> getProperties() {
		return properties;
	}

	// Keyed by destination with the source as value, taken only from mappings whose direction is
	// in. A later entry overwrites an earlier one with the same destination: in-mappings a to x
	// then b to x give {x=b}. A null or empty list yields an empty map, which is cached like any
	// other.
	@Override
	public @JsonIgnore Map<String, String> getMapEntries() {
		if (forwardMapping == null) {
			forwardMapping = Maps.newHashMap();
			if (CollectionUtils.isNotEmpty(attributeMapping)) {
				for (AttributeMapping m : attributeMapping) {
					if (m.getDirection().isIn()) {
						forwardMapping.put(m.getDestination(), m.getSource());
					}
				}
			}
		}
		
		return forwardMapping;
	}

	// Cached apart from getMapEntries and built the other way round: from the mappings whose
	// direction is "out", keyed by source with the destination as value. Only mapping() resets it.
	@Override
	public @JsonIgnore Map<String, String> getForeignMapEntries() {
		if (reverseMapping == null) {
			reverseMapping = Maps.newHashMap();
			if (CollectionUtils.isNotEmpty(attributeMapping)) {
				for (AttributeMapping m : attributeMapping) {
					if (m.getDirection().isOut()) {
						reverseMapping.put(m.getSource(), m.getDestination());
					}
				}
			}
		}
		
		return reverseMapping;
	}
	
	// Returns the internal list itself, which may be null; adding to it does not clear the cached
	// maps, so the two map getters keep their old contents.
	@Override
	public List<? extends AttributeMapping> getAttributeMapping() {
		return this.attributeMapping;
	}
	
	@Override
	public ServiceMembershipBuilder toBuilder() {
		return new ServiceMembershipConcreteBuilder(this);
	}
	
	public static ServiceMembershipBuilder builder() {
		return new ServiceMembershipConcreteBuilder();
	}
	
	// Every setter stores into m and returns this; build returns m without checks, so calls made
	// after build still change the object already handed out.
	public static class ServiceMembershipConcreteBuilder extends BasicEntityBuilder<ServiceMembership, ServiceMembershipConcreteBuilder> implements ServiceMembershipBuilder {
		ServiceMembershipImpl m;
		
		public ServiceMembershipConcreteBuilder() {
			m = new ServiceMembershipImpl();
		}
		
		public ServiceMembershipConcreteBuilder(ServiceMembership in) {
			// The argument must be a ServiceMembershipImpl, otherwise the cast throws
			// ClassCastException; from applies the same rule.
			m = (ServiceMembershipImpl)in;
		}
		
		@Override
		public ServiceMembership build() {
			return m;
		}

		@Override
		public ServiceMembershipBuilder from(ServiceMembership in) {
			m = (ServiceMembershipImpl)in;
			return this;
		}

		@Override
		public ServiceMembershipBuilder properties(EnumSet<ServiceMembershipProperty> properties) {
			m.properties = properties;
			return this;
		}

		@Override
		protected ServiceMembership reference() {
			return m;
		}

		@Override
		public ServiceMembershipBuilder ordinal(int ordinal) {
			m.ordinal = ordinal;
			return this;
		}

		/**
		 * Both properties overloads write the same field, so whichever is called last wins; this
		 * one decodes the long value through ServiceMembershipProperty.convert.
		 */
		@Override
		public ServiceMembershipBuilder properties(long properties) {
			m.properties = ServiceMembershipProperty.convert(properties);
			return this;
		}

		@Override
		public ServiceMembershipBuilder min(int min) {
			m.min = min;
			return this;
		}

		/**
		 * Stored as given; nothing here checks it against min or unlimited.
		 */
		@Override
		public ServiceMembershipBuilder max(int max) {
			m.max = max;
			return this;
		}

		@Override
		public ServiceMembershipBuilder unlimited(boolean unlimited) {
			m.unlimited = unlimited;
			return this;
		}

		@Override
		public ServiceMembershipBuilder mandatory(boolean mandatory) {
			m.mandatory = mandatory;
			return this;
		}

		@Override
		public ServiceMembershipBuilder preReq(boolean preReq) {
			m.prerequisite = preReq;
			return this;
		}

		@Override
		public ServiceMembershipBuilder autoUndeploy(boolean autoUndeploy) {
			m.autoUndeploy = autoUndeploy;
			return this;
		}

		@Override
		public ServiceMembershipBuilder definitionOid(String oid) {
			m.serviceDefinitionOid = oid;
			return this;
		}

		@Override
		public ServiceMembershipBuilder memberDefinition(String oid) {
			m.memberDefinitionOid = oid;
			return this;
		}
		
		/**
		 * Both caches are dropped first so the next getMapEntries or getForeignMapEntries call
		 * rebuilds from the new list. Null leaves no list at all, while an empty list leaves an
		 * empty one; each element must be an AttributeMappingImpl or the cast throws.
		 */
		@Override
		public ServiceMembershipBuilder mapping(List<AttributeMapping> mapping) {
			m.forwardMapping = null;
			m.reverseMapping = null;
			if (mapping == null) {
				m.attributeMapping = null;
				return this;
			}
			if (m.attributeMapping == null) {
				m.attributeMapping = Lists.newArrayList();
			}
			
			// An existing list is cleared and refilled in place rather than replaced, so a list
			// reference obtained earlier from getAttributeMapping sees the new entries.
			m.attributeMapping.clear();
			for (AttributeMapping am : mapping) {
				m.attributeMapping.add((AttributeMappingImpl)am);
			}
			
			return this;
		}
	}
}
