/*
 * Builder for ServiceMember adding id, ordinal, role, service type, state and status setters.
 * Ordinal takes a primitive int, so it can never be cleared to null.
 */
package com.obviro.rest.service.api.builders;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.service.api.ServiceMember;
import com.obviro.rest.service.api.ServiceState;
import com.obviro.rest.service.api.ServiceStatus;

/**
 * Each setter returns the builder so calls can be chained before build().
 */
public interface ServiceMemberBuilder extends Buildable.Builder<ServiceMemberBuilder, ServiceMember> {

    public ServiceMemberBuilder id(String id);

    public ServiceMemberBuilder ordinal(int ordinal);

    public ServiceMemberBuilder role(String role);

    public ServiceMemberBuilder serviceType(String serviceType);

    public ServiceMemberBuilder state(ServiceState state);

    public ServiceMemberBuilder status(ServiceStatus status);
}
