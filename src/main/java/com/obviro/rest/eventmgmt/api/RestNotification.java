package com.obviro.rest.eventmgmt.api;

import java.io.Serializable;
import java.util.List;

/**
 * Client-facing view of a notification. The binding list uses a wildcard so an implementation can
 * hold a list of its own binding type; callers can read that list through this type but cannot add
 * bindings to it.
 */
public interface RestNotification extends Serializable {

    /**
     * Getter for the property: notificationTypeOID.
     * 
     * @return Returns the notificationTypeOID.
     */
    public abstract String getNotificationTypeOID();

    /**
     * Setter for the property: notificationTypeOID.
     * 
     * @param notificationTypeOID
     *            The notificationTypeOID to set.
     */
    public abstract void setNotificationTypeOID(String notificationTypeOID);

    /**
     * Getter for the property: sourceIP.
     * 
     * @return Returns the sourceIP.
     */
    public abstract String getSourceIP();

    /**
     * Setter for the property: sourceIP.
     * 
     * @param sourceIP
     *            The sourceIP to set.
     */
    public abstract void setSourceIP(String sourceIP);

    /**
     * Getter for the property: variableBindings.
     * 
     * @return Returns the variableBindings.
     */
    public abstract List<? extends RestVariableBinding> getVariableBindings();

    /**
     * Setter for the property: variableBindings.
     * 
     * @param variableBindings
     *            The variableBindings to set.
     */
    public abstract void setVariableBindings(List<? extends RestVariableBinding> variableBindings);

}
