/*
 * Declares the accessor contract for a serializable entity that carries an object identifier, a
 * name and a description.
 */
package com.obviro.rest.model;

import java.io.Serializable;

public interface BasicEntity extends Serializable {

	public void setName(String name);

	public void setOid(String oid);

	public void setDescription(String description);

	/**
	 * Object identifier
	 */
	public String getOid();

	public String getName();

	public String getDescription();



}
