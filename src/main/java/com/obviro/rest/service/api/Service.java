/*
 * Read view of a deployed service as a BasicEntity, exposing its identifiers, linked oids,
 * monitoring and lifecycle enums, and timestamps. Scalar changes go through the ServiceBuilder
 * from toBuilder(), while the data values and members have direct setters on this interface.
 */
package com.obviro.rest.service.api;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.domain.DataValue;
import com.obviro.rest.model.BasicEntity;
import com.obviro.rest.service.api.builders.ServiceBuilder;

import java.util.Date;
import java.util.List;

/**
 * A deployed service instance with its states, dates, data values and members.
 */
public interface Service extends BasicEntity, Buildable<ServiceBuilder> {

    public String getId();

    public String getServiceType();

    public String getParentOID();

    public String getCustomerOID();

    public String getTargetOID();

    public String getTemplateOID();

    public boolean isMonitoringEnabled();

    public MonitorStatus getMonitorStatus();

    public ServiceOperationalState getOperationalState();

    /**
     * Uses the get prefix, unlike the other boolean accessors, so bean conventions see a property
     * named isDeleted.
     */
    public boolean getIsDeleted();

    public boolean isPermanent();

    public ServiceState getState();

    public ServiceStatus getStatus();

    public Date getLastModifiedDate();

    public Date getLastDeployedDate();

    public Date getLastResyncDate();

    public List<DataValue> getDataValues();

    public List<ServiceMember> getServiceMembers();

    public void setDataValues(List<DataValue> values);

    public void setServiceMembers(List<ServiceMember> memberList);
}
