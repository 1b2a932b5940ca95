package com.obviro.rest.inventory.api;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.inventory.api.builders.EntityDefinitionBuilder;
import com.obviro.rest.model.BasicEntity;

import java.util.List;

/**
 * A definition of an inventory entity
 */
public interface EntityDefinition extends BasicEntity, Buildable<EntityDefinitionBuilder>, Comparable<EntityDefinition> {
    /** Obtain the object's icon string */
    public String getIcon();
    
    /** Obtain the object's label string, if present */
    public String getLabel();
    
    /** Obtain from the definition a list of one or more properties present on the object */
    public List<String> getProperties();
    
    /** Obtain the name of the Java class from which this object is derived */
    public String getInvObjectClassName();
    
    /** Obtain the object's setup rule name, if present */
    public String getSetupRuleName();
    
    /** Obtain the object's summary mask string, if present */
    public String getSummaryMask();
    
    /** Obtain the object's version number */
    public int getVersion();
    
    /**
     * Obtain the access control level on this object for the caller 
     * @return The user/role's access level on this object
     */
    public String getAccessLevel();
    
    /** Indicates whether this object is currently published to the Inventory namespace or not */
    public boolean isPublished();
    
    /**
     * Obtain the category of the inventory this definition represents
     */
    public String getCategory();
    
    /**
     * Obtain a list of {@link EntityAttributeDefinition} objects for each attribute known for this definition
     * @return a non-<tt>null</tt> list containing {@link EntityAttributeDefinition} objects .
     *         If there are none, an empty list, but still non-<tt>null</tt>, is returned
     * 
     * @see EntityAttributeDefinition
     */
    public List<? extends EntityAttributeDefinition> getAttributeDefinitions();
    
    /**
     * Get the attribute names of all attributes in the EntityDefinition
     * @return the attribute names
     */
    public List<String> getAttributeNames();
    
    /** Obtain the attribute definition with the given name */
    public EntityAttributeDefinition getAttribute(String attributeName);
    
    /**
     * Get an entity mapping, if one exists, between this definition and another one
     * @param targetType specifies type of the target entity definition
     * @return The inventory mapping between this type and the one found,
     *         or <tt>null</tt> if a mapping can't be found in either direction
     * @see EntityMap
     */
    public EntityMap getMapping(String targetType);

    /**
     * Get an entity mapping, if one exists, between this definition and another one
     * @param targetType specifies type of the target entity definition
     * @param partitionDisplayName specifies name of the partition that the target object resides
     * @return The inventory mapping between this type and the one found,
     *         or <tt>null</tt> if a mapping can't be found in either direction
     * @see EntityMap
     */
    public EntityMap getMapping(String targetType, String partitionDisplayName);
    
    /** Obtain the entity maps of this definition */
    public List<? extends EntityMap> getMapList();
}
