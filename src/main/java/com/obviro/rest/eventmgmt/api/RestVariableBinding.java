package com.obviro.rest.eventmgmt.api;

import java.io.Serializable;

/**
 * One binding of a notification: an OID with its data as text. The type is a plain int, and
 * nothing here limits which values it may take.
 */
public interface RestVariableBinding extends Serializable {

    /**
     * Getter for the property: oid.
     * 
     * @return Returns the oid.
     */
    public abstract String getOid();

    /**
     * Setter for the property: oid.
     * 
     * @param oid
     *            The oid to set.
     */
    public abstract void setOid(String oid);

    /**
     * Getter for the property: data.
     * 
     * @return Returns the data.
     */
    public abstract String getData();

    /**
     * Setter for the property: data.
     * 
     * @param data
     *            The data to set.
     */
    public abstract void setData(String data);

    /**
     * Getter for the property: type.
     * 
     * @return Returns the type.
     */
    public abstract int getType();

    /**
     * Setter for the property: type.
     * 
     * @param type
     *            The type to set.
     */
    public abstract void setType(int type);

}
