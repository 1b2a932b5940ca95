/*
 * Read view of one service member as a BasicEntity. Id and role also have direct setters here,
 * while ordinal, service type, state and status have none and go through ServiceMemberBuilder.
 */
package com.obviro.rest.service.api;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.model.BasicEntity;
import com.obviro.rest.service.api.builders.ServiceMemberBuilder;

/**
 * One member of a service, in its role and position.
 */
public interface ServiceMember extends BasicEntity, Buildable<ServiceMemberBuilder> {

    public String getId();

    public String getRole();

    public int getOrdinal();

    public String getServiceType();

    public ServiceState getState();

    public ServiceStatus getStatus();

    public void setId(String id);

    public void setRole(String role);
}
