/*
 * Adds customer id, foreign id, parent and contact setters to the name, oid, description, from and
 * build methods inherited from Buildable.Builder.
 */
package com.obviro.rest.service.api.builders;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.contact.api.Contact;
import com.obviro.rest.service.api.Customer;

/**
 * Each setter returns the builder so calls can be chained before build().
 */
public interface CustomerBuilder extends Buildable.Builder<CustomerBuilder, Customer> {

    public CustomerBuilder id(String customerId);

    public CustomerBuilder foreignId(String foreignId);

    public CustomerBuilder parent(String parent);

    public CustomerBuilder contact(Contact contact);
}
