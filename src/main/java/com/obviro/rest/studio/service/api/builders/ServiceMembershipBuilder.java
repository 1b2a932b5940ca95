/*
 * Declares the chained setters for a ServiceMembership, finished by build from Buildable.Builder:
 * two string references, definitionOid and memberDefinition, an ordinal, integer settings min and
 * max, boolean flags, properties as an EnumSet of ServiceMembershipProperty or as a raw long, and
 * a list of AttributeMapping entries.
 */
package com.obviro.rest.studio.service.api.builders;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.studio.common.api.AttributeMapping;
import com.obviro.rest.studio.service.api.ServiceMembership;
import com.obviro.rest.studio.service.api.ServiceMembershipProperty;

import java.util.EnumSet;
import java.util.List;

public interface ServiceMembershipBuilder extends Buildable.Builder<ServiceMembershipBuilder,ServiceMembership>
{
    public ServiceMembershipBuilder definitionOid(String definitionOid);
    public ServiceMembershipBuilder ordinal(int ordinal);
    public ServiceMembershipBuilder min(int min);
    public ServiceMembershipBuilder max(int max);
    public ServiceMembershipBuilder unlimited(boolean unlimited);
    public ServiceMembershipBuilder mandatory(boolean mandatory);
    public ServiceMembershipBuilder preReq(boolean prereq);
    public ServiceMembershipBuilder autoUndeploy(boolean autoUndeploy);
    public ServiceMembershipBuilder memberDefinition(String memberDefinition);
    public ServiceMembershipBuilder properties(EnumSet<ServiceMembershipProperty> prop);
    public ServiceMembershipBuilder properties(long prop);
    public ServiceMembershipBuilder mapping(List<AttributeMapping> mapping);
}
