/*
 * Describes an action definition entity with family, implementor, target type, owner and attribute
 * definitions; being Comparable, definitions can be sorted, and Buildable yields an
 * ActionDefinitionBuilder.
 */
package com.obviro.rest.task.api;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.inventory.api.EntityAttributeDefinition;
import com.obviro.rest.model.BasicEntity;
import com.obviro.rest.task.api.builders.ActionDefinitionBuilder;

import java.util.List;

public interface ActionDefinition extends BasicEntity,Buildable<ActionDefinitionBuilder>,Comparable<ActionDefinition>
{
    public String getFamily();
    public String getImplementor();
    public String getTargetType();
    public String getOwner();
    public List<? extends EntityAttributeDefinition> getAttributeDefinitions();
}
