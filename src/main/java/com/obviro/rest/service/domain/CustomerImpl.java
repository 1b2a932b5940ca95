/*
 * Holds a customer record as a mutable bean that Jackson reads and writes under a "customer" root,
 * with snake_case keys and a fixed order for the first four keys. Name, oid and description are
 * set directly through setters. Customer id, foreign id, parent and contact are filled only
 * through the nested builder, which writes straight into the fields of one wrapped instance.
 * Customers wraps a list of these records under a "customers" key for list results.
 */
package com.obviro.rest.service.domain;

import com.obviro.rest.common.ListResult;
import com.obviro.rest.common.builder.BasicEntityBuilder;
import com.obviro.rest.contact.api.Contact;
import com.obviro.rest.contact.internal.ContactImpl;
import com.obviro.rest.service.api.Customer;
import com.obviro.rest.service.api.builders.CustomerBuilder;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.collect.Lists;

import java.util.List;

@JsonRootName(value = "customer")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder(value = { "name", "oid", "customer_id", "foreign_id" })
public class CustomerImpl implements Customer {
    
    private static final long serialVersionUID = 3448629760372726380L;
    private String name;
    private String oid;
    private String description;
    @JsonProperty("foreign_id")
    private String foreignId;
    @JsonProperty("customer_id")
    private String customerId;
    private String parent; 
    // Stored as the concrete ContactImpl, while the builder accepts any Contact and casts it, so a
    // Contact of another class fails there with ClassCastException.
    private ContactImpl contact;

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
	this.description= description;
    }

    @Override
    public String getOid() {
	return this.oid;
    }

    @Override
    public String getName() {
	return this.name;
    }

    @Override
    public String getDescription() {
	return this.description;
    }

    @Override
    public String getCustomerId() {
	return this.customerId;
    }

    @Override
    public String getForeignId() {
	return this.foreignId;
    }

    @Override
    public String getParent() {
	return this.parent;
    }

    @Override
    public Contact getContact() {
	return this.contact;
    }
    
    public static class Customers extends ListResult<CustomerImpl> {
      private static final long serialVersionUID = 1L;
   
      @JsonProperty(value="customers")
      private List<CustomerImpl> list;
   
      @Override
      protected List<CustomerImpl> value() {
          return list;
      }
      
      /**
       * Copies the references into a new list, so a null input yields an empty "customers" list
       * rather than null. Each element must be a CustomerImpl, or the cast throws
       * ClassCastException.
       */
      public static Customers from(List<Customer> list) {
	  Customers wrapper = new Customers();
	  wrapper.list = Lists.newArrayList();
	  if (list != null) {
	      for (Customer c : list) {
		  wrapper.list.add((CustomerImpl)c);
	      }
	  }
	  return wrapper;
      }
    }
    
    public static class CustomerConcreteBuilder extends BasicEntityBuilder<Customer, CustomerConcreteBuilder> implements CustomerBuilder {
	
	/**
	 * The one instance every builder method writes into. build() returns it without copying, so
	 * calls made after build still change the customer already returned; for example
	 * id("a").build() followed by id("b") leaves that customer with id "b".
	 */
	CustomerImpl c;
	
	public CustomerConcreteBuilder() {
	    c = new CustomerImpl();
	}
	
	/**
	 * Wraps the given customer itself rather than a copy, so edits made through toBuilder() change
	 * the original object.
	 */
	public CustomerConcreteBuilder(Customer in) {
	    c = (CustomerImpl)in;
	}
	
	@Override
	public Customer build() {
	    return c;
	}
	
	@Override
	public CustomerBuilder from(Customer in) {
	    c = (CustomerImpl)in;
	    return this;
	}

	@Override
	public CustomerBuilder id(String customerId) {
	    c.customerId = customerId;
	    return this;
	}

	@Override
	public CustomerBuilder foreignId(String foreignId) {
	    c.foreignId = foreignId;
	    return this;
	}

	@Override
	public CustomerBuilder parent(String parent) {
	    c.parent = parent;
	    return this;
	}
	
	@Override
	public CustomerBuilder contact(Contact contact) {
	    c.contact = (ContactImpl)contact;
	    return this;
	}

	@Override
	protected Customer reference() {
	    return c;
	}
	
    }
    
    @Override
    public CustomerBuilder toBuilder() {
	return new CustomerConcreteBuilder(this);
    }
    
    public static CustomerBuilder builder() {
	return new CustomerConcreteBuilder();
    }

}
