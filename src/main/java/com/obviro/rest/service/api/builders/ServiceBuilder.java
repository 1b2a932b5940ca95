/*
 * Builder for Service that adds service-specific setters to the inherited name, oid, description,
 * from and build. The parent, customer, template and target oid setters sit beside matching link
 * setters, and three Date setters fill the resync, deploy and modify timestamps that Service reads
 * back.
 */
package com.obviro.rest.service.api.builders;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.service.api.Service;
import com.obviro.rest.service.api.ServiceOperationalState;
import com.obviro.rest.service.api.ServiceState;
import com.obviro.rest.service.api.ServiceStatus;

import java.util.Date;

/**
 * Each setter returns the builder so calls can be chained before build(). The link setters are the
 * only way to set the links, which JSON never carries.
 */
public interface ServiceBuilder extends Buildable.Builder<ServiceBuilder, Service> {

    public ServiceBuilder id(String id);

    public ServiceBuilder serviceType(String serviceType);

    public ServiceBuilder targetOid(String targetOid);

    public ServiceBuilder state(ServiceState state);

    public ServiceBuilder status(ServiceStatus status);

    /**
     * Takes a ServiceOperationalState, which is a separate enum from the ServiceState that state()
     * takes, so this setter has its own name rather than overloading state.
     */
    public ServiceBuilder operState(ServiceOperationalState state);

    public ServiceBuilder parent(String parentOid);

    public ServiceBuilder customer(String customerOid);

    public ServiceBuilder template(String templateOid);

    public ServiceBuilder customerLink(String customerLink);

    public ServiceBuilder parentLink(String parentLink);

    public ServiceBuilder targetLink(String targetLink);

    public ServiceBuilder templateLink(String templateLink);

    public ServiceBuilder lastResync(Date date);

    public ServiceBuilder lastDeploy(Date date);

    public ServiceBuilder lastModify(Date date);
}
