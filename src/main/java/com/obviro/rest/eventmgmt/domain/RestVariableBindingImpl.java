/*
 * Mutable serializable bean implementing RestVariableBinding with three independent properties:
 * oid and data as strings, and type as an int.
 */
package com.obviro.rest.eventmgmt.domain;

import com.obviro.rest.eventmgmt.api.RestVariableBinding;

/**
 * One variable binding of a notification: an OID, its data as text and its type.
 */
public class RestVariableBindingImpl implements RestVariableBinding {

    private static final long serialVersionUID = 1L;

    private String oid;
    private String data;
    /**
     * Holds 0 until setType is called; the int is stored as given, with no range check.
     */
    private int type;

    @Override
    public String getOid() {
        return oid;
    }

    @Override
    public void setOid(String oid) {
        this.oid = oid;
    }

    @Override
    public String getData() {
        return data;
    }

    @Override
    public void setData(String data) {
        this.data = data;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

}
