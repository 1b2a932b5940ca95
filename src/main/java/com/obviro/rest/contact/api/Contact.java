/*
 * Getters for a contact's company, contact id, name parts, phone numbers and email, added to the
 * basic entity fields, plus conversion into a ContactBuilder.
 */
package com.obviro.rest.contact.api;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.contact.api.builders.ContactBuilder;
import com.obviro.rest.model.BasicEntity;

public interface Contact
        extends
        BasicEntity, Buildable<ContactBuilder> {

    public String getCompany();

    public String getContactId();

    public String getFirstName();

    public String getLastName();

    public String getMiddleInitial();

    public String getCell();

    public String getEmail();

    public String getPhone();

}
