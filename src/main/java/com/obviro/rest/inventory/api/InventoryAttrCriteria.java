package com.obviro.rest.inventory.api;

import com.obviro.redcell.interfaces.dsi.filter.ComparativeOperatorType;

import java.io.Serializable;

/**
 * Describes the search criteria for an entity attribute.
 */
public interface InventoryAttrCriteria extends Serializable {
    /**
     * Get the inventory attribute name for which this search criteria is
     * being defined.
     */
    public String getAttrName();

    /**
     * Get the search criteria value for this inventory attribute.
     */
    public String getAttrValue();

    /**
     * Get the type of comparative operator to be used in the search criteria.
     */
    public ComparativeOperatorType getAttrComparativeOperatorType();

}
