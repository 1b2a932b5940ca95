/*
 * Represents a contact as a Jackson-mapped object whose properties take
 * lower_case_with_underscores names under the JSON root name "contact". ContactConcreteBuilder
 * writes straight into the fields of one ContactImpl instance, and build() returns that same
 * instance. As a result, toBuilder() edits the original contact in place. Contacts wraps a list of
 * contacts for list responses and casts each Contact to ContactImpl.
 */
package com.obviro.rest.contact.internal;

import com.obviro.rest.common.ListResult;
import com.obviro.rest.common.builder.BasicEntityBuilder;
import com.obviro.rest.contact.api.Contact;
import com.obviro.rest.contact.api.builders.ContactBuilder;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.collect.Lists;

import java.util.List;

@JsonRootName("contact")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({ "name", "oid", "contact_id" })
public class ContactImpl implements Contact {

    private static final long serialVersionUID = 3448629760372726380L;

    // Excluded from JSON mapping, so a contact's name is neither written nor read through Jackson.
    @JsonIgnore
    private String            name;

    private String            oid;
    private String            description;

    // No accessor or builder method touches this field; it is filled and written only through
    // Jackson, via this annotation.
    @JsonProperty("foreign_id")
    private String            foreignId;

    @JsonProperty("contact_id")
    private String            contactId;
    private String            company;

    // The underscore naming strategy serializes this field and the next two as first_name,
    // last_name and middle_initial.
    private String            firstName;

    private String            lastName;

    private String            middleInitial;

    private String            email;

    private String            cell;

    private String            phone;

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setOid(String oid) {
        this.oid = oid;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getOid() {
        return oid;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public String getContactId() {
        return contactId;
    }

    @Override
    public String getCompany() {
        return company;
    }

    @Override
    public String getFirstName() {
        return firstName;
    }

    @Override
    public String getLastName() {
        return lastName;
    }

    @Override
    public String getMiddleInitial() {
        return middleInitial;
    }

    @Override
    public String getCell() {
        return cell;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    // The builder wraps this very instance, so its setters change this contact rather than a copy.
    @Override
    public ContactBuilder toBuilder() {
        return new ContactConcreteBuilder(this);
    }

    // Starts from a fresh ContactImpl with every field null.
    public static ContactBuilder builder() {
        return new ContactConcreteBuilder();
    }

    public static class ContactConcreteBuilder extends BasicEntityBuilder<Contact, ContactConcreteBuilder>
            implements
            ContactBuilder {

        /**
         * The single instance that every setter writes into. build() hands back this same object,
         * so setters called after build() still change the contact already returned.
         */
        ContactImpl c = null;

        public ContactConcreteBuilder() {
            this.c = new ContactImpl();
        }

        /**
         * The argument must be a ContactImpl, or the cast throws ClassCastException. A null
         * argument leaves c null, and later setters then throw NullPointerException.
         */
        public ContactConcreteBuilder(Contact in) {
            this.c = (ContactImpl) in;
        }

        @Override
        public Contact build() {
            return this.c;
        }

        /**
         * Switches the target to another instance under the same cast rule. Changes made to the
         * previous instance stay on that instance.
         */
        @Override
        public ContactBuilder from(Contact in) {
            this.c = (ContactImpl) in;
            return this;
        }

        @Override
        public ContactBuilder contactId(String contactId) {
            c.contactId = contactId;
            return this;
        }

        @Override
        public ContactBuilder company(String company) {
            c.company = company;
            return this;
        }

        @Override
        public ContactBuilder first(String first) {
            c.firstName = first;
            return this;
        }

        @Override
        public ContactBuilder last(String last) {
            c.lastName = last;
            return this;
        }

        @Override
        public ContactBuilder middle(String middle) {
            c.middleInitial = middle;
            return this;
        }

        @Override
        public ContactBuilder cell(String cell) {
            c.cell = cell;
            return this;
        }

        @Override
        public ContactBuilder email(String email) {
            c.email = email;
            return this;
        }

        @Override
        public ContactBuilder phone(String phone) {
            c.phone = phone;
            return this;
        }

        /**
         * Gives the inherited name, oid and description setters the same instance, so those
         * setters and the contact-specific setters act on one object.
         */
        @Override
        protected Contact reference() {
            return this.c;
        }

    }

    public static class Contacts extends ListResult<ContactImpl> {

        private static final long serialVersionUID = 1L;

        /**
         * Serialized under the capitalized key "Contacts", unlike the "list" key used by
         * SimpleListResult.
         */
        @JsonProperty("Contacts")
        private List<ContactImpl>  list;

        @Override
        protected List<ContactImpl> value() {
            return list;
        }

        /**
         * Always produces a non-null list. A null input gives an empty list, and an element that
         * is not a ContactImpl makes the cast throw ClassCastException.
         */
        public static Contacts from(List<Contact> list) {
            final Contacts wrapper = new Contacts();
            wrapper.list = Lists.newArrayList();

            if (list != null) {
                for (Contact c : list) {
                    wrapper.list.add((ContactImpl) c);
                }
            }

            return wrapper;
        }
    }
}
