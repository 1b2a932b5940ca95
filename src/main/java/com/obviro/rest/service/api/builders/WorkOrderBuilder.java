/*
 * Builder for WorkOrder with setters for the order's id, definition, ticket, note, status, user,
 * dates, parent and customer with their links, and the service and sub-order lists. Data values
 * are set one name at a time through attribute, with an Object value that this interface leaves
 * untyped.
 */
package com.obviro.rest.service.api.builders;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.service.api.OrderStatus;
import com.obviro.rest.service.api.WorkOrder;

import java.util.Date;
import java.util.List;

/**
 * Each setter returns the builder so calls can be chained before build().
 */
public interface WorkOrderBuilder extends Buildable.Builder<WorkOrderBuilder, WorkOrder> {

    /**
     * Takes a long, matching WorkOrder.getOrderId.
     */
    public WorkOrderBuilder id(long id);

    public WorkOrderBuilder definitionOid(String oid);

    public WorkOrderBuilder ticketNumber(String ticketNumber);

    public WorkOrderBuilder progressNote(String note);

    public WorkOrderBuilder status(OrderStatus status);

    public WorkOrderBuilder userId(String userId);

    public WorkOrderBuilder parent(String parentOid);

    public WorkOrderBuilder customer(String customerOid);

    public WorkOrderBuilder customerLink(String customerLink);

    public WorkOrderBuilder parentLink(String parentLink);

    public WorkOrderBuilder orderDate(Date date);

    public WorkOrderBuilder completeByDate(Date date);

    public WorkOrderBuilder services(List<String> services);

    public WorkOrderBuilder subOrders(List<String> subOrders);

    /**
     * Sets the data value with the given attribute name, adding it when absent.
     */
    public WorkOrderBuilder attribute(String name, Object val);
}
