package com.obviro.rest.inventory.api;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.inventory.api.builders.EntityAttributeDefinitionBuilder;
import com.obviro.rest.model.BasicEntity;

import java.util.List;
import java.util.Set;

/**
 * Represents the definition of one attribute in an inventory entity
 */
public interface EntityAttributeDefinition extends BasicEntity, Buildable<EntityAttributeDefinitionBuilder> {
    /**
     * @return The data type of this attribute
     */
    public AttributeDataType getDataType();
    
    /**
     * Get a label for the attribute, suitable for display in a user interface scenario
     * @return The current label if present; otherwise, the attribute name
     */
    public String getLabel();
    
    /**
     * Get the user-provided description for this attribute
     * @return The description if defined; otherwise <tt>null</tt>
     */
    @Override
    public String getDescription();
    
    /**
     * Obtain a set of properties in the attribute whose value is limited to <tt>true/false</tt>
     * @return An immutable Set containing zero or more properties if they are true; otherwise
     *         an empty Set
     */
    public Set<BaseProperty> getBaseProperties();
    
    /**
     * Get a set of properties that define how the back end processes the attribute
     * @return An immutable Set containing zero or more properties; otherwise an empty Set
     */
    public Set<ManagementProperty> getManagementProperties();
    
    /**
     * Obtain a set of properties that have meaning to the client:
     * For a summary string attribute, what is the subexpression for this one?
     * For a CodedValue, is the list of enumerated strings editable (ie: can it be added to/changed?)?
     * @return An immutable Set containing zero or more values; otherwise an empty Set
     */
    public Set<ExtendedProperty> getExtendedProperties();
    
    /**
     * Obtain an immutable list of valid strings for an enumerated value attribute
     * @return An immutable list of strings (which may be empty) if there are any valid values; otherwise <tt>null</tt>
     */
    public List<String> getValidValues();
    
    /**
     * Obtain the inventory type that this attribute references (if its type is object reference or an object reference
     * that is part of a set)
     * @return The qualified display name of the Inventory entity referenced; otherwise <tt>null</tt>
     */
    public String getReferencedEntityType();
    
    /**
     * Obtain an immutable list of attribute names that this entity references (if the type of this attribute is a summary
     * string)
     * @return The list of attribute names that this attribute references; if empty or <tt>null</tt>, the attr's type is
     *         <u>not</u> a summary string
     */
    public List<String> getReferencedAttrNames();
    
    /**
     * Obtain a set of constraints in the internal format supported by BaseValidateRule
     * @return The delimited set of constraints; otherwise <tt>null</tt>
     */
    public String getConstraints();
    
    /**
     * Get the description of the constraint for this object
     * @return The constraint description if present; <tt>null</tt> otherwise
     */
    public String getConstraintsDescription();
    
    /**
     * Obtain the set minimum length for the attribute
     * @return The min length, or zero if a minimum length is not set.  This value is <u>always</u> <tt>0</tt> 
     *         or greater
     */
    public int getMinLength();
    
    /**
     * Obtain the standard maximum length for the attribute
     * @return The max length, or <tt>-1</tt> if a max length is not set.  This value is <u>always</u> greater
     *         than or equal to the {@link #getMinLength() min length}
     */
    public int getMaxLength();
    
    /**
     * Obtain the minimum number of entries that this set can hold for this definition
     * @return <tt>0</tt> or more.  If this value is not greater than zero, the maximum length doesn't matter
     */
    public int getMinSetLength();
    
    /**
     * Obtain the maximum number of entries that this set can hold for this definition
     * @return <tt>0</tt> or more.  If this value is <tt>0</tt>, it <u>may</u> implicitly mean that a maximum
     *         doesn't need to be enforced.  This value is <u>always</u> greater than or equal to the
     *         {@link #getMinSetLength() minimum set length}.  Refer to {@link #isCollection()} in these
     *         cases.
     */
    public int getMaxSetLength();
    
    /**
     * Obtain the blueprint (could be the parent definition or the grandparent) of this attr def
     * @return The EntityAttributeDefinition that forms the blueprint of this attribute definition.  If
     *         not present, implies that this attribute definition is the blueprint for this attribute,
     *         so this method resolves to <tt>this</tt>
     */
    public EntityAttributeDefinition getBlueprint();
    
    /**
     * Obtain the attribute name provided in the SUMMARY_STRING of this definition's {@link #getExtendedProperties() extended properties},
     * which contains the mounts for this attribute
     * @return If this attribute requires mounts and the mounts are present, the attribute name given there;
     *         otherwise <tt>null</tt>
     */
    public String getSummaryString();
    
    /**
     * Indicates whether this attribute definition is a data type that is also a collection type
     * @return <tt>true</tt> if it's both a collection and is meant to be used to manage collections of data
     */
    public boolean isCollection();
    
    /**
     * Obtain the default value for the attribute, if there is one
     * @return The default value if defined; otherwise <tt>null</tt>
     */
    public String getDefaultValue();
}
