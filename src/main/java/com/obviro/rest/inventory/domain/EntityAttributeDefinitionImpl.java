/*
 * Holds one attribute definition: its identity, label, data type, property sets, reference
 * targets, length limits and default value, mapped to JSON with snake_case names under the root
 * entity_attribute_definition. Apart from name, oid and description, values are set through the
 * nested AttributeDefinitionConcreteBuilder or by Jackson through the annotated fields. The
 * builder edits a single EntityAttributeDefinitionImpl in place, and build() returns that same
 * object. On the way in, null or empty strings and collections are stored as null. String property
 * lists are resolved one item at a time, and items that fail are skipped.
 */
package com.obviro.rest.inventory.domain;

import com.obviro.rest.common.builder.BasicEntityBuilder;
import com.obviro.rest.inventory.api.AttributeDataType;
import com.obviro.rest.inventory.api.BaseProperty;
import com.obviro.rest.inventory.api.EntityAttributeDefinition;
import com.obviro.rest.inventory.api.ExtendedProperty;
import com.obviro.rest.inventory.api.ManagementProperty;
import com.obviro.rest.inventory.api.builders.EntityAttributeDefinitionBuilder;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

/**
 * An entity attribute definition implementation class.
 */

@JsonRootName("entity_attribute_definition")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({ "name", "oid", "label", "description", "base_properties", "management_properties",
        "extended_properties" })
public class EntityAttributeDefinitionImpl implements EntityAttributeDefinition {

    // Java serialization checks this value when reading stored instances, so keep it stable while
    // the field layout stays compatible.
    private static final long serialVersionUID = -4822558138829987645L;

    private String oid;

    private String name;

    private String description;

    private String label;

    // Only set by the builder through AttributeDataType.resolve, and stays null until a resolvable
    // type is given.
    @JsonProperty("data_type")
    private AttributeDataType dataType;

    // Set by the builder to null rather than an empty set when given no items, so readers must
    // handle null.
    @JsonProperty("base_properties")
    private Set<BaseProperty> baseProperties;

    @JsonProperty("management_properties")
    private Set<ManagementProperty> managementProperties;

    @JsonProperty("extended_properties")
    private Set<ExtendedProperty> extendedProperties;

    @JsonProperty("default_value")
    private String defaultValue;

    @JsonProperty("referenced_entity_type")
    private String referencedEntityType;

    // Stored as the caller's list itself, not a copy.
    @JsonProperty("referenced_attribute_names")
    private List<String> referencedAttrNames;

    private String constraints;

    @JsonProperty("constraints_description")
    private String constraintsDescription;

    // The four length limits default to 0 when never set, and the builder does no range check, so
    // min may exceed max.
    @JsonProperty("min_length")
    private int minLength;

    @JsonProperty("max_length")
    private int maxLength;

    @JsonProperty("min_set_length")
    private int minSetLength;

    @JsonProperty("max_set_length")
    private int maxSetLength;

    @JsonProperty("summary_string")
    private String summaryString;

    // The isCollection() getter is hidden from JSON, so this value travels through this annotated
    // field as is_collection.
    @JsonProperty("is_collection")
    private boolean isCollection;

    @JsonProperty("valid_values")
    private List<String> validValues;

    // Held as the concrete class, which is why listBlueprint casts whatever it is given.
    @JsonProperty("list_blueprint")
    private EntityAttributeDefinitionImpl blueprint;

    /**
     * {@inheritDoc}
     */
    @Override
    public void setName(final String name) {
        this.name = name;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setOid(final String oid) {
        this.oid = oid;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDescription(final String description) {
        this.description = description;
    }

    /**
     * Returns attribute oid.
     *
     * @return OID of an attribute
     */
    @Override
    public String getOid() {
        return oid;
    }

    /**
     * Returns attribute name.
     *
     * @return Name of an attribute
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * Returns attribute description.
     *
     * @return Description of an attribute
     */
    @Override
    public String getDescription() {
        return description;
    }

    /**
     * Returns attribute label.
     *
     * @return Label for an attribute
     */
    @Override
    public String getLabel() {
        return label;
    }

    /**
     * Returns set of base properties.
     *
     * @return base properties
     */
    @Override
    public Set<BaseProperty> getBaseProperties() {
        return baseProperties;
    }

    /**
     * Returns set of management properties.
     * 
     * @return management properties
     */
    @Override
    public Set<ManagementProperty> getManagementProperties() {
        return managementProperties;
    }

    /**
     * Returns list of valid values for attribute
     *
     * @return valid values
     */
    @Override
    public List<String> getValidValues() {
        return validValues;
    }

    /**
     * Returns set of extended properties.
     *
     * @return extended properties
     */
    @Override
    public Set<ExtendedProperty> getExtendedProperties() {
        return extendedProperties;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getReferencedEntityType() {
        return referencedEntityType;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> getReferencedAttrNames() {
        return referencedAttrNames;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EntityAttributeDefinition getBlueprint() {
        return blueprint;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getConstraints() {
        return constraints;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getConstraintsDescription() {
        return constraintsDescription;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMinLength() {
        return minLength;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMaxLength() {
        return maxLength;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMinSetLength() {
        return minSetLength;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMaxSetLength() {
        return maxSetLength;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getSummaryString() {
        return summaryString;
    }

    // Null until the builder resolves a type.
    @Override
    public AttributeDataType getDataType() {
        return dataType;
    }

    @Override
    @JsonIgnore
    public boolean isCollection() {
        return isCollection;
    }

    @Override
    public String getDefaultValue() {
        return this.defaultValue;
    }

    // The builder wraps this very instance, so setters called on it change this object, and
    // build() returns it rather than a copy.
    @Override
    public EntityAttributeDefinitionBuilder toBuilder() {
        return new AttributeDefinitionConcreteBuilder(this);
    }

    /**
     * Method that can be used to obtain builder instance that can
     * obtain resource instances
     *
     * @return default builder instance of a class that implements the builder interface
     */
    public static EntityAttributeDefinitionBuilder builder() {
        // Starts from a fresh, empty instance, with the int limits at 0 and isCollection false.
        return new AttributeDefinitionConcreteBuilder();
    }

    // Mutating builder: every setter writes into the target m and returns this, and build() hands
    // back m itself.
    public static class AttributeDefinitionConcreteBuilder
            extends BasicEntityBuilder<EntityAttributeDefinition, AttributeDefinitionConcreteBuilder>
            implements EntityAttributeDefinitionBuilder {

        /**
         * The one instance all setters write to. Because build() does not copy it, further setter
         * calls after build() also change the object already returned.
         */
        EntityAttributeDefinitionImpl m;

        public AttributeDefinitionConcreteBuilder() {
            m = new EntityAttributeDefinitionImpl();
        }

        public AttributeDefinitionConcreteBuilder(EntityAttributeDefinition in) {
            // Takes over the given object without copying it. Any implementation other than
            // EntityAttributeDefinitionImpl fails the cast with ClassCastException.
            m = (EntityAttributeDefinitionImpl) in;
        }

        @Override
        public EntityAttributeDefinition build() {
            return m;
        }

        @Override
        public EntityAttributeDefinitionBuilder from(EntityAttributeDefinition in) {
            // Repoints the builder at another object; edits already made stay on the previous
            // target, and later setters go to in.
            m = (EntityAttributeDefinitionImpl) in;
            return this;
        }

        @Override
        protected EntityAttributeDefinition reference() {
            // Hands BasicEntityBuilder the same target that build() returns.
            return m;
        }

        @Override
        public EntityAttributeDefinitionBuilder label(String label) {
            m.label = label;
            return this;
        }

        @Override
        public EntityAttributeDefinitionBuilder baseProperties(Set<BaseProperty> baseProperties) {
            // A null or empty set is stored as null; a non-empty set is kept as given, not copied.
            this.m.baseProperties = CollectionUtils.isEmpty(baseProperties) ? null : baseProperties;
            return this;
        }

        @Override
        public EntityAttributeDefinitionBuilder baseProperties(List<String> baseProperties) {
            // Null or empty input clears the field to null, while non-empty input always replaces
            // any earlier set.
            if (CollectionUtils.isEmpty(baseProperties)) {
                this.m.baseProperties = null;
                return this;
            }
            m.baseProperties = Sets.newHashSet();
            if (baseProperties != null) {
                for (String item : baseProperties) {
                    try {
                        // Each item is resolved on its own; an item that returns null or throws is
                        // skipped. For example, ["a", "x"] where only "a" resolves stores a
                        // one-element set. If no item resolves, the result is an empty set, not
                        // null.
                        BaseProperty bp = BaseProperty.resolve(item);
                        if (bp != null) {
                            m.baseProperties.add(bp);
                        }
                    } catch (Exception e) {
                        // unresolvable values are skipped
                    }
                }
            }
            return this;
        }

        @Override
        public EntityAttributeDefinitionBuilder mgmtProperties(Set<ManagementProperty> mgmtProperties) {
            // Same rule as the base property set: empty or null becomes null, anything else is
            // stored uncopied.
            this.m.managementProperties = CollectionUtils.isEmpty(mgmtProperties) ? null : mgmtProperties;
            return this;
        }

        @Override
        public EntityAttributeDefinitionBuilder mgmtProperties(List<String> mgmtProperties) {
            // Null or empty input clears the field to null.
            if (CollectionUtils.isEmpty(mgmtProperties)) {
                this.m.managementProperties = null;
                return this;
            }
            m.managementProperties = Sets.newHashSet();
            if (mgmtProperties != null) {
                for (String item : mgmtProperties) {
                    try {
                        // Failed or null resolutions are skipped, so a list whose items all fail
                        // leaves an empty set rather than null.
                        ManagementProperty mp = ManagementProperty.resolve(item);
                        if (mp != null) {
                            m.managementProperties.add(mp);
                        }
                    } catch (Exception e) {
                        // unresolvable values are skipped
                    }
                }
            }
            return this;
        }

        @Override
        public EntityAttributeDefinitionBuilder validValues(List<String> validValues) {
            // Null or empty input stores null.
            if (CollectionUtils.isEmpty(validValues)) {
                this.m.validValues = null;
                return this;
            }
            m.validValues = Lists.newArrayList();
            if (validValues != null) {
                // Copies the caller's list, so later changes to that list do not reach the
                // definition.
                m.validValues = Lists.newArrayList(validValues);
            }
            return this;
        }

        @Override
        public EntityAttributeDefinitionBuilder extendedProps(Set<ExtendedProperty> extendedProps) {
            // Empty or null becomes null; a non-empty set is stored as given.
            this.m.extendedProperties = CollectionUtils.isEmpty(extendedProps) ? null : extendedProps;
            return this;
        }

        @Override
        public EntityAttributeDefinitionBuilder extendedProps(List<String> extendedProps) {
            // Null or empty input clears the field to null.
            if (CollectionUtils.isEmpty(extendedProps)) {
                this.m.extendedProperties = null;
                return this;
            }
            m.extendedProperties = Sets.newHashSet();
            if (extendedProps != null) {
                for (String item : extendedProps) {
                    try {
                        // Unresolvable items are skipped one by one, so partial input still yields
                        // a set of the items that did resolve, possibly empty.
                        ExtendedProperty xp = ExtendedProperty.resolve(item);
                        if (xp != null) {
                            m.extendedProperties.add(xp);
                        }
                    } catch (Exception e) {
                        // unresolvable values are skipped
                    }
                }
            }
            return this;
        }

        @Override
        public EntityAttributeDefinitionBuilder referencedEntityType(String refType) {
            // An empty string is treated the same as null.
            this.m.referencedEntityType = (refType == null || refType.isEmpty()) ? null : refType;
            return this;
        }

        @Override
        public EntityAttributeDefinitionBuilder referencedAttrNames(List<String> referencedAttrNames) {
            // Unlike validValues, a non-empty list is stored without copying, so the caller's
            // later edits show through.
            this.m.referencedAttrNames = CollectionUtils.isEmpty(referencedAttrNames) ? null : referencedAttrNames;
            return this;
        }

        @Override
        public EntityAttributeDefinitionBuilder constraints(String constraint) {
            // An empty string is stored as null.
            this.m.constraints = (constraint == null || constraint.isEmpty()) ? null : constraint;
            return this;
        }

        @Override
        public EntityAttributeDefinitionBuilder constraintsDescription(String description) {
            // An empty string is stored as null.
            this.m.constraintsDescription = (description == null || description.isEmpty()) ? null : description;
            return this;
        }

        @Override
        public EntityAttributeDefinitionBuilder minLength(int min) {
            // Stored as given; negative values and a min above maxLength are accepted.
            this.m.minLength = min;
            return this;
        }

        @Override
        public EntityAttributeDefinitionBuilder maxLength(int max) {
            // Stored as given, with no check against minLength.
            this.m.maxLength = max;
            return this;
        }

        @Override
        public EntityAttributeDefinitionBuilder minSetLength(int min) {
            // Stored as given; no bound is enforced here.
            this.m.minSetLength = min;
            return this;
        }

        @Override
        public EntityAttributeDefinitionBuilder maxSetLength(int max) {
            // Stored as given, with no check against minSetLength.
            this.m.maxSetLength = max;
            return this;
        }

        @Override
        public EntityAttributeDefinitionBuilder summaryString(String summary) {
            // An empty string is stored as null.
            this.m.summaryString = (summary == null || summary.isEmpty()) ? null : summary;
            return this;
        }

        @Override
        public EntityAttributeDefinitionBuilder dataType(String dataType) {
            try {
                // Input is lowercased before resolving, so "Text" and "TEXT" both resolve as
                // "text". A null argument throws NullPointerException inside the try, which is
                // caught, so the field keeps its previous value.
                m.dataType = AttributeDataType.resolve(dataType.toLowerCase());
            } catch (Exception e) {
                // unresolvable types leave the data type unchanged
            }
            return this;
        }

        @Override
        public EntityAttributeDefinitionBuilder dataType(int dataType) {
            try {
                // If resolve throws for an unknown code, the catch keeps the earlier data type, so
                // a failed call never clears a type already set.
                m.dataType = AttributeDataType.resolve(dataType);
            } catch (Exception e) {
                // unresolvable types leave the data type unchanged
            }
            return this;
        }

        @Override
        public EntityAttributeDefinitionBuilder isCollection(boolean isCollection) {
            // Stored in the field that JSON reads as is_collection.
            this.m.isCollection = isCollection;
            return this;
        }

        @Override
        public EntityAttributeDefinitionBuilder defaultValue(String defaultValue) {
            // An empty string is stored as null, so an empty default cannot be told apart from no
            // default.
            this.m.defaultValue = (defaultValue == null || defaultValue.isEmpty()) ? null : defaultValue;
            return this;
        }

        @Override
        public EntityAttributeDefinitionBuilder listBlueprint(EntityAttributeDefinition blueprint) {
            // Null is accepted and clears the blueprint; any non-null argument must be an
            // EntityAttributeDefinitionImpl or the cast throws.
            this.m.blueprint = (EntityAttributeDefinitionImpl) blueprint;
            return this;
        }
    }

}
