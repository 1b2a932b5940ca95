/*
 * Declares chained setters for an ActionDefinition's target type, parameter list, family,
 * implementor and owner; in ActionDefinitionImpl, parameters fills what getAttributeDefinitions
 * returns.
 */
package com.obviro.rest.task.api.builders;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.inventory.api.EntityAttributeDefinition;
import com.obviro.rest.task.api.ActionDefinition;

import java.util.List;

public interface ActionDefinitionBuilder extends Buildable.Builder<ActionDefinitionBuilder,ActionDefinition>
{
    public ActionDefinitionBuilder targetType(String targetType);
    public ActionDefinitionBuilder parameters(List<EntityAttributeDefinition> parameters);
    public ActionDefinitionBuilder family(String family);
    public ActionDefinitionBuilder implementor(String implementor);
    public ActionDefinitionBuilder owner(String owner);
}
