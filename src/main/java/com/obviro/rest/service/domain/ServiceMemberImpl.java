/*
 * Describes one member of a service, with its role, ordinal position, type, state and status, as a
 * bean wrapped under a "member" JSON root. Oid, id, name, description and role have public
 * setters. Ordinal, service type, state and status are set only through
 * ServiceMemberConcreteBuilder, which edits one wrapped instance in place. Unlike the other entity
 * classes here, it carries no naming strategy or property-order annotations.
 */
package com.obviro.rest.service.domain;

import com.obviro.rest.common.builder.BasicEntityBuilder;
import com.obviro.rest.service.api.ServiceMember;
import com.obviro.rest.service.api.ServiceState;
import com.obviro.rest.service.api.ServiceStatus;
import com.obviro.rest.service.api.builders.ServiceMemberBuilder;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName(value = "member")
public class ServiceMemberImpl implements ServiceMember {
    
    private static final long serialVersionUID = 1179326287280662563L;
    private String oid;
    private String id;
    private String name;
    private String serviceType;
    private String description;
    private String role;
    private ServiceState state;
    private ServiceStatus status;
    /**
     * A primitive, so a member whose ordinal is never set reports 0.
     */
    private int ordinal;
    
    @Override
    public String getOid() {
	return this.oid;
    }
    
    @Override
    public String getId() {
	return this.id;
    }
    
    @Override
    public String getName() {
	return this.name;
    }
    
    @Override
    public String getRole() {
	return this.role;
    }
    
    @Override
    public int getOrdinal() {
	return this.ordinal;
    }
    
    @Override
    public String getServiceType() {
	return this.serviceType;
    }
    
    @Override
    public String getDescription() {
	return this.description;
    }
    
    @Override
    public ServiceState getState() {
	return this.state;
    }
    
    @Override
    public ServiceStatus getStatus() {
	return this.status;
    }

    public static class ServiceMemberConcreteBuilder extends BasicEntityBuilder<ServiceMember, ServiceMemberConcreteBuilder> implements ServiceMemberBuilder {
	
	/**
	 * The shared target of every builder call. build() returns it without copying, so a builder
	 * kept after build still alters that member.
	 */
	ServiceMemberImpl s = null;
	
	public ServiceMemberConcreteBuilder() {
	    s = new ServiceMemberImpl();
	}
	
	/**
	 * Takes the member itself, so toBuilder() edits the original. A ServiceMember of another class
	 * fails the cast with ClassCastException.
	 */
	public ServiceMemberConcreteBuilder(ServiceMember in) {
	    s = (ServiceMemberImpl)in;
	}
	
	@Override
	public ServiceMember build() {
	    return s;
	}
	
	@Override
	public ServiceMemberBuilder from(ServiceMember in) {
	    s = (ServiceMemberImpl)in;
	    return this;
	}

	/**
	 * Writes the same field as setId, so whichever of the two runs last wins.
	 */
	@Override
	public ServiceMemberBuilder id(String id) {
	    this.s.id = id;
	    return this;
	}

	@Override
	public ServiceMemberBuilder ordinal(int ordinal) {
	    s.ordinal = ordinal;
	    return this;
	}

	@Override
	public ServiceMemberBuilder role(String role) {
	    this.s.role = role;
	    return this;
	}
	
	@Override
	public ServiceMemberBuilder serviceType(String serviceType) {
	    this.s.serviceType = serviceType;
	    return this;
	}
	
	@Override
	public ServiceMemberBuilder state(ServiceState state) {
	    s.state = state;
	    return this;
	}
	
	@Override
	public ServiceMemberBuilder status(ServiceStatus status) {
	    s.status = status;
	    return this;
	}

	@Override
	public ServiceMember reference() {
	    return s;
	}

    }
    
    @Override
    public ServiceMemberBuilder toBuilder() {
	return new ServiceMemberConcreteBuilder(this);
    }
    
    public static ServiceMemberBuilder builder() {
	return new ServiceMemberConcreteBuilder();
    }

    @Override
    public void setOid(String oid) {
        this.oid = oid;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public void setRole(String role) {
        this.role = role;
    }

}
