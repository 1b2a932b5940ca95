/*
 * One fluent setter for each contact field, each returning the builder so calls chain. The
 * Buildable.Builder contract it extends supplies build() and from().
 */
package com.obviro.rest.contact.api.builders;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.contact.api.Contact;

public interface ContactBuilder extends Buildable.Builder<ContactBuilder, Contact> {
    
    public ContactBuilder company(String company);
    
    public ContactBuilder contactId(String contactId);
    
    public ContactBuilder first(String first);
    
    public ContactBuilder last(String last);
    
    public ContactBuilder middle(String middle);
    
    public ContactBuilder cell(String cell);
    
    public ContactBuilder email(String email);
    
    public ContactBuilder phone(String phone);
    
}
