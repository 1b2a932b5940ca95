package com.obviro.rest.inventory.api;

import com.obviro.rest.domain.DataValue;

import java.util.List;

/**
 * Class InventoryData is a container for an object id and its data values.
 * 
 * 
 */
public interface InventoryData {

	/**
	 * Get the object id.
	 * 
	 * @return the object id
	 */
	abstract public String getOid();

	/**
	 * Set the object id.
	 * 
	 * @param obj_id the object id
	 */
	abstract public void setOid(String obj_id);

	/**
	 * Get the data values.
	 * 
	 * @return the data values
	 */
	abstract public List<DataValue> getDataValues();

	/**
	 * Set the data values.
	 * 
	 * @param v the data values
	 */
	abstract public void setDataValues(List<DataValue> v);

}
