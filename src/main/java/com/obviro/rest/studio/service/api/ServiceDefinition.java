/*
 * Read-only view of a service definition: its descriptive strings, flags, version and schema, plus
 * the operations, memberships, rules and data associations attached to it. Each object can be
 * turned into a builder through Buildable.
 */
package com.obviro.rest.studio.service.api;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.inventory.api.EntityDefinition;
import com.obviro.rest.model.BasicEntity;
import com.obviro.rest.studio.rules.api.CodelessRule;
import com.obviro.rest.studio.service.api.builders.ServiceDefinitionBuilder;

import java.util.EnumSet;
import java.util.List;
import java.util.Map;

public interface ServiceDefinition extends BasicEntity, Buildable<ServiceDefinitionBuilder>
{
    public abstract String getDisplayName();

    public abstract String getCategory();

    public abstract String getFamily();

    public abstract String getPermissions();

    /**
     * Both getParentDefinitionOid and getSchemaOid return identifiers as strings, while getSchema
     * returns the resolved EntityDefinition.
     */
    public abstract String getParentDefinitionOid();

    public abstract String getSchemaOid();

    public abstract boolean isSharable();

    public abstract boolean isSubServiceOnly();

    public abstract boolean isAbstract();

    public abstract boolean isLegacy();

    public abstract boolean isPolicyDefinition();

    public abstract EntityDefinition getSchema();

    public abstract String getServiceEntityType();

    public abstract int getVersion();

    /**
     * The set is drawn from ServiceDefinitionProperty; use ServiceDefinitionProperty.contains to
     * test it when it may be null.
     */
    public abstract EnumSet<ServiceDefinitionProperty> getProperties();

    /**
     * Looks up one operation by name, while the overload below looks it up by its OperationType.
     */
    public abstract ServiceOperation getOperation(String operationName);

    public abstract ServiceOperation getOperation(OperationType operationType);

    public abstract ServiceMembership getMembership(String memberDefinitionOid);

    public abstract List<? extends ServiceOperation> getOperations();

    public abstract List<? extends ServiceMembership> getMemberships();

    public abstract List<? extends CodelessRule> getRules();

    public abstract Map<String, String> getDataAssociations();

}
