package com.obviro.rest.inventory.api;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.inventory.api.builders.EntityMapBuilder;
import com.obviro.rest.model.BasicEntity;

import java.util.List;

/**
 * A mapping between two entity definitions
 * 
 * If the caller is using the plural method queries, it's probably best to use the builder
 */
public interface EntityMap extends BasicEntity, Buildable<EntityMapBuilder>, Comparable<EntityMap> {
    /**
     * Returns the entity type specified by this map
     * @return a String that describes the entity this map refers to
     */
    public String getEntityType();
    
    /**
     * Returns the foreign type of the entity type specified by this map
     * @return a String that represents the foreign type of this map or null if not specified
     */
    public String getForeignType();

    /**
     * Returns the oid string of foreign type of the entity type specified by this map
     *
     * @return a String that represents the foreign oid string of this map or null if not specified
     */
    public String getForeignTypeOid();

    /**
     * Mapping of the foreign attribute from Map Attribute name for this map
     * 
     * @param mattr
     *            the map attribute name.
     * 
     * @return a list of corresponding foreign attribute names
     */
    public List<String> getForeignAttribute(String mattr);
    
    /**
     * Reverse mapping of the foreign attribute from Map Attribute
     * 
     * @param fattr
     *            the foreign attributename.
     * 
     * @return a map attribute name that corresponds to the foreign attribute or null
     */
    public String getMapAttribute(String fattr);

    /**
     * Returns the mapped attributes associated with this entity map
     * @return a List of name values for mapped attributes
     */
    public List<String> getMappedAttributes();
    
    /**
     * Returns the foreign attributes associated with this entity map
     * @return a List of name values for foreign attributes
     */
    public List<String> getForeignAttributes();
    
    /**
     * Returns a list of entity map entries
     * @return the list of entity map entries
     */
    public List<? extends MapPair> getEntries();
}
