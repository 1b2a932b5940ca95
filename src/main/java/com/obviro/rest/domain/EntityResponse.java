/*
 * A job response that also carries the oid and type of the entity involved. Both fields are
 * excluded from JSON, so the serialized form stays that of JobResponse.
 */
package com.obviro.rest.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class EntityResponse extends JobResponse {

    private static final long serialVersionUID = -2789931649318256912L;
    
    @JsonIgnore
    private String oid;
    @JsonIgnore
    private String entityType;
    
    public String getOid() {
        return oid;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }
    
    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }


}
