/*
 * Read-only view of a customer as a BasicEntity; the interface declares only getters, so changes
 * go through the CustomerBuilder that toBuilder() returns.
 */
package com.obviro.rest.service.api;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.contact.api.Contact;
import com.obviro.rest.model.BasicEntity;
import com.obviro.rest.service.api.builders.CustomerBuilder;

/**
 * A customer with its ids, parent and contact; changed through CustomerBuilder.
 */
public interface Customer extends BasicEntity, Buildable<CustomerBuilder> {

    public String getCustomerId();

    public String getForeignId();

    public String getParent();

    public Contact getContact();
}
