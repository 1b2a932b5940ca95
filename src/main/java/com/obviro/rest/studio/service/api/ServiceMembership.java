/*
 * Read-only view of one member slot of a service definition: the parent and member definition ids,
 * count limits, ordering, flags, map entries and attribute mappings. Each object can be turned
 * into a builder through Buildable.
 */
package com.obviro.rest.studio.service.api;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.model.BasicEntity;
import com.obviro.rest.studio.common.api.AttributeMapping;
import com.obviro.rest.studio.service.api.builders.ServiceMembershipBuilder;

import java.util.EnumSet;
import java.util.List;
import java.util.Map;

public interface ServiceMembership extends BasicEntity, Buildable<ServiceMembershipBuilder>
{
    public abstract String getServiceDefinitionOid();
    public abstract String getMemberDefinitionOid();
    public abstract int getMin();
    public abstract int getMax();
    public abstract int getOrdinal();
    public abstract boolean isUnlimited();
    public abstract boolean isMandatory();
    public abstract boolean isPrerequisite();
    public abstract boolean isAutoUndeploy();
    /**
     * The set is drawn from ServiceMembershipProperty; test it with
     * ServiceMembershipProperty.contains when it may be null.
     */
    public abstract EnumSet<ServiceMembershipProperty> getProperties();
    public abstract Map<String, String> getMapEntries();
    public abstract Map<String, String> getForeignMapEntries();
    List<? extends AttributeMapping> getAttributeMapping();
}
