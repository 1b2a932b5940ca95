/*
 * Holds one work order as a JSON-mapped bean, plus a builder that writes its private fields
 * directly. Jackson reads and writes it under the root name workorder with snake_case keys, and it
 * skips unknown input keys. Only oid, name and dataValues have public setters;
 * WorkOrderConcreteBuilder assigns the other fields. The builder never copies: toBuilder and the
 * constructor that takes an order both edit that same instance, so build returns the object that
 * was changed. WorkOrders wraps a list of these orders under the key work_orders.
 */
package com.obviro.rest.service.domain;

import com.obviro.rest.application.IRESTDefs;
import com.obviro.rest.common.ListResult;
import com.obviro.rest.common.builder.BasicEntityBuilder;
import com.obviro.rest.domain.DataValue;
import com.obviro.rest.service.api.OrderStatus;
import com.obviro.rest.service.api.WorkOrder;
import com.obviro.rest.service.api.builders.WorkOrderBuilder;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;

/**
 * The naming strategy turns camelCase into snake_case, and explicit JsonProperty names override
 * it: workOrderDefinitionOid would become work_order_definition_oid but is pinned to
 * workorder_definition_oid. The four listed keys come first in output and the rest follow.
 */
@JsonRootName(value = "workorder")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({"name", "oid", "ticket_number", "order_id"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class WorkOrderImpl implements WorkOrder {
    private static final long serialVersionUID = -6129864250658566597L;

    private String oid;
    private String name;
    @JsonProperty(value="ticket_number")
    private String ticketNumber;
    @JsonProperty(value="order_id")
    private long orderId;
    // Dates are written and read as strings in the shared IRESTDefs pattern, not as epoch numbers.
    // The getters carry the same format, so both directions agree.
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = IRESTDefs.JSON_DATE_PATTERN)
    @JsonProperty(value="order_date")
    private Date orderDate;
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = IRESTDefs.JSON_DATE_PATTERN)
    @JsonProperty(value="complete_by_date")
    private Date completeByDate;
    @JsonProperty(value="customer_oid")
    private String customerOid;
    @JsonProperty(value="workorder_definition_oid")
    private String workOrderDefinitionOid;
    @JsonProperty(value="user_id")
    private String userId;
    // parentOid has no getter, so this explicit JsonProperty is what lets Jackson read and write
    // it as parent_oid through the field.
    @JsonProperty(value="parent_oid")
    private String parentOid;
    @JsonProperty(value="progress_note")
    private String progressNote;
    // Kept out of JSON on the field. customerLink and parentLink below are likewise excluded, and
    // only the builder assigns them.
    @JsonIgnore
    private boolean isSubOrder;
    @JsonIgnore
    private String customerLink;
    @JsonIgnore
    private String parentLink;
    private List<String> services;
    private List<String> subOrders;
    // Starts null rather than empty. The builder's attribute method creates the list on first use,
    // and getDataValue treats null as having no values.
    @JsonProperty(value="data_values")
    private List<DataValue> dataValues = null;

    private OrderStatus status;

    @Override
    public List<DataValue> getDataValues() {
        return dataValues;
    }

    @Override
    public void setDataValues(List<DataValue> values) {
        this.dataValues = values;
    }

    @Override
    public void setOid(String oid) {
        this.oid = oid;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    // Description is not stored: the setter discards its argument, getDescription always returns
    // null, and both are hidden from JSON.
    @Override
    @JsonIgnore
    public void setDescription(String description) {
    }

    @Override
    public String getOid() {
        return oid;
    }

    @Override
    @JsonIgnore
    public String getDescription() {
        return null;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public long getOrderId() {
        return orderId;
    }

    @Override
    public String getTicketNumber() {
        return ticketNumber;
    }

    @Override
    public String getCustomerOid() {
        return customerOid;
    }

    @Override
    public String getWorkOrderDefinitionOid() {
        return workOrderDefinitionOid;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = IRESTDefs.JSON_DATE_PATTERN)
    public Date getOrderDate() {
        return orderDate;
    }

    @Override
    public OrderStatus getStatus() {
        return status;
    }

    @Override
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = IRESTDefs.JSON_DATE_PATTERN)
    public Date getCompleteByDate() {
        return completeByDate;
    }

    @Override
    public String getProgressNote() {
        return progressNote;
    }

    @Override
    public List<String> getServices() {
        return services;
    }

    @Override
    public List<String> getSubOrders() {
        return subOrders;
    }

    @Override
    public boolean isSubOrder() {
        return isSubOrder;
    }

    // Scans the list in order and returns the value of the first entry whose attribute name equals
    // the argument. A null argument, a null list or no match all yield null, and so does a match
    // whose value is null, so callers cannot tell these cases apart.
    @Override
    @JsonIgnore
    public Object getDataValue(String attribute) {
        if (attribute != null && dataValues != null) {
            for (DataValue dv : dataValues) {
                if (attribute.equals(dv.getAttributeName())) {
                    return dv.getValue();
                }
            }
        }
        return null;
    }

    // Returns a builder around this very instance, not a copy, so builder calls change this order.
    @Override
    public WorkOrderBuilder toBuilder() {
        return new WorkOrderConcreteBuilder(this);
    }

    public static WorkOrderBuilder builder() {
        return new WorkOrderConcreteBuilder();
    }

    // Null fields are left out. orderId is a primitive, so it always appears, as 0 when never set.
    // customerOid, parentOid, progressNote and the link fields are not included.
    @Override
    public String toString() {
        return Objects.toStringHelper(this)
                .omitNullValues()
                .add("name", this.name)
                .add("oid", this.oid)
                .add("order_id", this.orderId)
                .add("ticket_number", this.ticketNumber)
                .add("user_id", this.userId)
                .add("order_date", this.orderDate)
                .add("complete_by_date", this.completeByDate)
                .add("work_order_definition_oid", this.workOrderDefinitionOid)
                .add("status", this.status)
                .add("services", this.services)
                .add("sub_orders", this.subOrders)
                .add("data_values", this.dataValues)
                .toString();
    }

    // List wrapper for responses that hold several orders; value supplies the list to ListResult.
    public static class WorkOrders extends ListResult<WorkOrderImpl> {
        private static final long serialVersionUID = 1L;

        @JsonProperty(value="work_orders")
        private List<WorkOrderImpl> list;

        @Override
        protected List<WorkOrderImpl> value() {
            return this.list;
        }

        /**
         * Copies the given references into a new ArrayList and casts each to WorkOrderImpl, so an
         * element of another WorkOrder implementation throws ClassCastException. A null input
         * gives an empty list, never null.
         */
        public static WorkOrders from(List<WorkOrder> list) {
            WorkOrders wrapper = new WorkOrders();
            wrapper.list = Lists.newArrayList();
            if (list != null) {
                for (WorkOrder wo : list) {
                    wrapper.list.add((WorkOrderImpl) wo);
                }
            }
            return wrapper;
        }
    }

    // Writes straight into the fields of the order it holds. Every setter returns this for
    // chaining, and build and reference hand out that same object.
    public static class WorkOrderConcreteBuilder extends BasicEntityBuilder<WorkOrder, WorkOrderConcreteBuilder> implements WorkOrderBuilder {
        /**
         * The order under construction; the one-argument constructor and from replace it
         * wholesale.
         */
        WorkOrderImpl wo = null;

        public WorkOrderConcreteBuilder() {
            this.wo = new WorkOrderImpl();
        }

        /**
         * Adopts the given order itself after a cast, so a later build returns that same instance
         * with the changes applied.
         */
        public WorkOrderConcreteBuilder(WorkOrder in) {
            this.wo = (WorkOrderImpl) in;
        }

        @Override
        public WorkOrder build() {
            return this.wo;
        }

        /**
         * Switches the builder to another existing order. Fields already set on the previous one
         * stay with it and are not carried over.
         */
        @Override
        public WorkOrderBuilder from(WorkOrder in) {
            this.wo = (WorkOrderImpl) in;
            return this;
        }

        @Override
        public WorkOrderBuilder id(long id) {
            this.wo.orderId = id;
            return this;
        }

        @Override
        public WorkOrderBuilder definitionOid(String oid) {
            this.wo.workOrderDefinitionOid = oid;
            return this;
        }

        @Override
        public WorkOrderBuilder ticketNumber(String ticketNumber) {
            this.wo.ticketNumber = ticketNumber;
            return this;
        }

        @Override
        public WorkOrderBuilder progressNote(String note) {
            this.wo.progressNote = note;
            return this;
        }

        @Override
        public WorkOrderBuilder status(OrderStatus status) {
            this.wo.status = status;
            return this;
        }

        @Override
        public WorkOrderBuilder userId(String userId) {
            this.wo.userId = userId;
            return this;
        }

        @Override
        public WorkOrderBuilder parent(String parentOid) {
            this.wo.parentOid = parentOid;
            return this;
        }

        @Override
        public WorkOrderBuilder customer(String customerOid) {
            this.wo.customerOid = customerOid;
            return this;
        }

        @Override
        public WorkOrderBuilder customerLink(String customerLink) {
            this.wo.customerLink = customerLink;
            return this;
        }

        @Override
        public WorkOrderBuilder parentLink(String parentLink) {
            this.wo.parentLink = parentLink;
            return this;
        }

        @Override
        public WorkOrderBuilder orderDate(Date date) {
            this.wo.orderDate = date;
            return this;
        }

        @Override
        public WorkOrderBuilder completeByDate(Date date) {
            this.wo.completeByDate = date;
            return this;
        }

        @Override
        public WorkOrderBuilder services(List<String> services) {
            this.wo.services = services;
            return this;
        }

        @Override
        public WorkOrderBuilder subOrders(List<String> subOrders) {
            this.wo.subOrders = subOrders;
            return this;
        }

        /**
         * Upserts one data value keyed by name. The list is created on first use; an entry with
         * the same name has its value replaced, and otherwise a new entry is appended. Example:
         * attribute("cpu", 2) then attribute("cpu", 4) leaves one entry, cpu=4, which
         * getDataValue("cpu") returns.
         */
        @Override
        public WorkOrderBuilder attribute(String name, Object val) {
            if (this.wo.dataValues == null) {
                this.wo.dataValues = Lists.newArrayList();
            }

            for (DataValue dv : this.wo.dataValues) {
                if (dv.getAttributeName().equals(name)) {
                    dv.setValue(val);
                    return this;
                }
            }

            DataValue dv = new DataValue();
            dv.setAttributeName(name);
            dv.setValue(val);
            this.wo.dataValues.add(dv);

            return this;
        }

        /**
         * Gives the same instance as build; neither method validates anything.
         */
        @Override
        public WorkOrder reference() {
            return this.wo;
        }
    }
}
