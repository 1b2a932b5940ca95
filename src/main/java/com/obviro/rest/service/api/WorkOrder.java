/*
 * Read view of a work order as a BasicEntity: identifiers, dates, an OrderStatus, related services
 * and sub-orders held as string lists, and named DataValues. Scalar fields change through the
 * WorkOrderBuilder from toBuilder(); the data value list also has a direct setter, and
 * getDataValue finds one value by attribute name.
 */
package com.obviro.rest.service.api;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.domain.DataValue;
import com.obviro.rest.model.BasicEntity;
import com.obviro.rest.service.api.builders.WorkOrderBuilder;

import java.util.Date;
import java.util.List;

/**
 * A work order with its dates, status, services, sub-orders and named data values.
 */
public interface WorkOrder extends BasicEntity, Buildable<WorkOrderBuilder> {

    public long getOrderId();

    public String getTicketNumber();

    public String getCustomerOid();

    public String getWorkOrderDefinitionOid();

    public String getUserId();

    public Date getOrderDate();

    public Date getCompleteByDate();

    public OrderStatus getStatus();

    public String getProgressNote();

    public List<String> getServices();

    public List<String> getSubOrders();

    public boolean isSubOrder();

    public List<DataValue> getDataValues();

    public void setDataValues(List<DataValue> values);

    /**
     * @return the value of the data value with the given attribute name, or null
     */
    public Object getDataValue(String attribute);
}
