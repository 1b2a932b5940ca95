/*
 * Declares the chained setters used to fill in an EntityAttributeDefinition before build() from
 * Buildable.Builder returns it. Each setter returns the builder type, so calls can be strung
 * together. The three property kinds accept either a Set of resolved values or a List of strings,
 * and dataType accepts either a String or an int. AttributeDefinitionConcreteBuilder implements it
 * by writing each value straight into one shared instance.
 */
package com.obviro.rest.inventory.api.builders;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.inventory.api.BaseProperty;
import com.obviro.rest.inventory.api.EntityAttributeDefinition;
import com.obviro.rest.inventory.api.ExtendedProperty;
import com.obviro.rest.inventory.api.ManagementProperty;

import java.util.List;
import java.util.Set;

/**
 * Instantiation of {@link EntityAttributeDefinition} model class requires either use of setter methods
 * These methods chain and return {@link EntityAttributeDefinitionBuilder} instance
 */
public interface EntityAttributeDefinitionBuilder
    extends Buildable.Builder<EntityAttributeDefinitionBuilder, EntityAttributeDefinition> {

    EntityAttributeDefinitionBuilder label(String label);

    EntityAttributeDefinitionBuilder baseProperties(Set<BaseProperty> baseProperties);

    /**
     * In the concrete builder, strings that do not resolve are dropped, and a null or empty list
     * stores null.
     */
    EntityAttributeDefinitionBuilder baseProperties(List<String> baseProperties);

    EntityAttributeDefinitionBuilder mgmtProperties(Set<ManagementProperty> mgmtProperties);

    EntityAttributeDefinitionBuilder mgmtProperties(List<String> mgmtProperties);

    EntityAttributeDefinitionBuilder extendedProps(Set<ExtendedProperty> extendedProps);

    EntityAttributeDefinitionBuilder extendedProps(List<String> extendedProps);

    EntityAttributeDefinitionBuilder validValues(List<String> validValues);

    EntityAttributeDefinitionBuilder referencedEntityType(String referencedEntityType);

    EntityAttributeDefinitionBuilder referencedAttrNames(List<String> referencedAttrNames);

    EntityAttributeDefinitionBuilder constraints(String constraints);

    EntityAttributeDefinitionBuilder constraintsDescription(String desc);

    EntityAttributeDefinitionBuilder minLength(int minLen);

    EntityAttributeDefinitionBuilder maxLength(int maxLen);

    EntityAttributeDefinitionBuilder minSetLength(int minSetLen);

    EntityAttributeDefinitionBuilder maxSetLength(int maxSetLen);

    EntityAttributeDefinitionBuilder summaryString(String summaryStr);

    EntityAttributeDefinitionBuilder dataType(String dataType);

    /**
     * In the concrete builder, a value that does not resolve leaves any earlier data type in
     * place.
     */
    EntityAttributeDefinitionBuilder dataType(int dataType);

    EntityAttributeDefinitionBuilder isCollection(boolean isCollection);

    EntityAttributeDefinitionBuilder defaultValue(String defaultValue);

    /**
     * The concrete builder casts the argument to EntityAttributeDefinitionImpl, so it must be that
     * class or null.
     */
    EntityAttributeDefinitionBuilder listBlueprint(EntityAttributeDefinition blueprint);
}
