package com.obviro.rest.eventmgmt.domain;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.io.Serializable;
import java.util.List;

/**
 * SNMP notification.  This VO represents a notification in an accessible
 * way for manipulation in client code.
 * 
 */
@JsonRootName("notification")
public class RestNotificationImpl implements Serializable {

    /**
     * Fixed serialization id; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 7486199648574239333L;

    private String notificationTypeOID;
    private String sourceIP;
    /**
     * Jackson fills this from the JSON key variableBindings, and the concrete element type tells
     * it to build RestVariableBindingImpl objects from the request body.
     */
    @JsonProperty("variableBindings")
    private List<RestVariableBindingImpl> variableBindings;

    /**
     * Getter for the property: notificationTypeOID.
     * 
     * @return Returns the notificationTypeOID.
     */
    public String getNotificationTypeOID() {
        return notificationTypeOID;
    }

    /**
     * Setter for the property: notificationTypeOID.
     * 
     * @param notificationTypeOID
     *            The notificationTypeOID to set.
     */
    public void setNotificationTypeOID(String notificationTypeOID) {
        this.notificationTypeOID = notificationTypeOID;
    }

    /**
     * Getter for the property: sourceIP.
     * 
     * @return Returns the sourceIP.
     */
    public String getSourceIP() {
        return sourceIP;
    }

    /**
     * Setter for the property: sourceIP.
     * 
     * @param sourceIP
     *            The sourceIP to set.
     */
    public void setSourceIP(String sourceIP) {
        this.sourceIP = sourceIP;
    }

    /**
     * Getter for the property: variableBindings.
     * 
     * @return Returns the variableBindings.
     */
    public List<RestVariableBindingImpl> getVariableBindings() {
        return variableBindings;
    }

    /**
     * Setter for the property: variableBindings.
     * 
     * @param variableBindings
     *            The variableBindings to set.
     */
    public void setVariableBindings(List<RestVariableBindingImpl> variableBindings) {
        // The list is stored as given, not copied, so later changes by the caller show through
        // here; a null list is kept as null.
        this.variableBindings = variableBindings;
    }

}
