package com.obviro.rest.inventory.api;

import com.obviro.redcell.interfaces.dsi.filter.ConcatOperatorType;

import java.io.Serializable;
import java.util.List;

/**
 * Inventory Data Filter interface
 */
public interface InventoryDataFilter extends Serializable {
    /**
     * Get the display name of the inventory entity from which
     * the data should be returned.
     */
    public String getEntityType();

    /**
     * Get the list of all inventory attribute names for which
     * the data should be returned.
     */
    public List<String> getAttrList();

    /**
     * Get the type of concatenation operator to be used when multiple
     * search criteria parameters are present in this object.
     */
    public ConcatOperatorType getConcatOperatorType();

    /**
     * Get the list of all search criteria parameters.
     */
    public List<? extends InventoryAttrCriteria> getAttrCriteriaList();

    /**
     * Get the name of an inventory attribute using which the return data
     * should be ordered.
     */
    public String getOrderBy();

    /**
     * Get a boolean flag indicating whether the data should be returned in
     * a descending order. If set to false or not set, the data will be
     * returned in ascending order.
     */
    public boolean isOrderByDescending();

    /**
     * Get the maximum data rows to be returned. If not set, data for all
     * matching rows will be returned.
     */
    public int getMaxResults();

}
