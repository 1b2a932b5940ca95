package com.obviro.rest.inventory.api.builders;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.inventory.api.EntityAttributeDefinition;
import com.obviro.rest.inventory.api.EntityDefinition;
import com.obviro.rest.inventory.api.EntityMap;

import java.util.List;

/**
 * A high level representation of the entity definition in the system which provides information of the
 * OIDs used for the entity types, icons an attributes
 *
 * Instantiation of {@link EntityDefinition} model class requires either use of setter methods
 * These methods chain and return {@link EntityDefinitionBuilder} instance
 */
public interface EntityDefinitionBuilder extends Buildable.Builder<EntityDefinitionBuilder, EntityDefinition> {

    EntityDefinitionBuilder icon(String icon);

    EntityDefinitionBuilder label(String label);

    EntityDefinitionBuilder properties(List<String> properties);

    EntityDefinitionBuilder invObjectClassName(String objName);

    EntityDefinitionBuilder setupRuleName(String ruleName);

    EntityDefinitionBuilder summaryMask(String summaryMask);

    EntityDefinitionBuilder version(int version);

    EntityDefinitionBuilder accessLevel(String accessLevel);

    EntityDefinitionBuilder isPublished(boolean isPublished);

    EntityDefinitionBuilder category(String category);

    /**
     * Each element is an EntityAttributeDefinition, which EntityAttributeDefinitionImpl.builder()
     * can produce.
     */
    EntityDefinitionBuilder attributes(List<EntityAttributeDefinition> attrDefList);

    /**
     * Each EntityMap in the list can be produced through EntityMapBuilder.
     */
    EntityDefinitionBuilder mapping(List<EntityMap> mapping);

}
