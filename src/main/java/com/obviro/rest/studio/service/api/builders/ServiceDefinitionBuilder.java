/*
 * Declares the chained setters for assembling a ServiceDefinition: each call returns this builder
 * type so calls can be strung together, and the Buildable.Builder parent, typed with this
 * interface and ServiceDefinition, supplies the finishing build step. Plain settings such as
 * names, version, flags and a parent oid sit beside nested parts made elsewhere: lists of
 * ServiceOperation, ServiceMembership and CodelessRule objects, and a string-to-string map of data
 * associations.
 */
package com.obviro.rest.studio.service.api.builders;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.inventory.api.EntityDefinition;
import com.obviro.rest.studio.rules.api.CodelessRule;
import com.obviro.rest.studio.service.api.ServiceDefinition;
import com.obviro.rest.studio.service.api.ServiceDefinitionProperty;
import com.obviro.rest.studio.service.api.ServiceMembership;
import com.obviro.rest.studio.service.api.ServiceOperation;

import java.util.EnumSet;
import java.util.List;
import java.util.Map;

public interface ServiceDefinitionBuilder extends Buildable.Builder<ServiceDefinitionBuilder,ServiceDefinition>
{
    public ServiceDefinitionBuilder displayName(String displayName);
    public ServiceDefinitionBuilder category(String category);
    public ServiceDefinitionBuilder version(int version);
    public ServiceDefinitionBuilder family(String family);
    public ServiceDefinitionBuilder permissions(String permissions);
    public ServiceDefinitionBuilder parent(String parentOid);
    /**
     * The schema can be given by oid or as an EntityDefinition, and properties either as a raw
     * long or as an EnumSet of ServiceDefinitionProperty; this interface does not fix which value
     * wins if both forms of one setting are called.
     */
    public ServiceDefinitionBuilder schemaOid(String schemaOid);
    public ServiceDefinitionBuilder schema(EntityDefinition schema);
    public ServiceDefinitionBuilder sharable(boolean sharable);
    public ServiceDefinitionBuilder subService(boolean subService);
    public ServiceDefinitionBuilder isAbstract(boolean isAbstract);
    public ServiceDefinitionBuilder isLegacy(boolean isLegacy);
    public ServiceDefinitionBuilder isPolicyDefinition(boolean isPolicyDefinition);
    public ServiceDefinitionBuilder serviceEntity(String serviceEntity);
    public ServiceDefinitionBuilder properties(long properties);
    public ServiceDefinitionBuilder properties(EnumSet<ServiceDefinitionProperty> properties);
    public ServiceDefinitionBuilder operations(List<ServiceOperation> operations);
    public ServiceDefinitionBuilder memberships(List<ServiceMembership> memberships);
    public ServiceDefinitionBuilder rules(List<CodelessRule> rules);
    public ServiceDefinitionBuilder dataAssociations(Map<String,String> dataAssociations);
}
