/*
 * Represents a service as a mutable bean that Jackson reads and writes under a "service" root,
 * using snake_case names and explicit keys for the OIDs, flags and dates. Oid, name, description,
 * data values and members have public setters. The remaining fields are filled through
 * ServiceConcreteBuilder, which writes directly into one wrapped instance and returns that same
 * instance from build(). Link fields are kept out of JSON and only the builder sets them, while
 * Services wraps a list of services under a "services" key for list results.
 */
package com.obviro.rest.service.domain;

import com.obviro.rest.application.IRESTDefs;
import com.obviro.rest.common.ListResult;
import com.obviro.rest.common.builder.BasicEntityBuilder;
import com.obviro.rest.domain.DataValue;
import com.obviro.rest.service.api.MonitorStatus;
import com.obviro.rest.service.api.Service;
import com.obviro.rest.service.api.ServiceMember;
import com.obviro.rest.service.api.ServiceOperationalState;
import com.obviro.rest.service.api.ServiceState;
import com.obviro.rest.service.api.ServiceStatus;
import com.obviro.rest.service.api.builders.ServiceBuilder;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;

@JsonRootName(value = "service")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder(value = { "name", "id", "oid", "description" })
@JsonIgnoreProperties(ignoreUnknown=true)
public class ServiceImpl implements Service {
    
    private static final long serialVersionUID = -1152569206111475545L;
    private String  oid;
    private String  id;
    private String  name;
    @JsonProperty("service_type")
    private String  serviceType;
    private String  description;
    @JsonProperty("parent_oid")
    private String  parentOID; 
    @JsonProperty("customer_oid")
    private String  customerOID;
    @JsonProperty("target_oid")
    private String  targetOID;
    // The four link fields are excluded from JSON by @JsonIgnore and are set only through the
    // builder's customerLink, parentLink, targetLink and templateLink methods.
    @JsonIgnore
    private String  parentLink;
    @JsonIgnore
    private String  targetLink;
    @JsonIgnore
    private String  customerLink;
    @JsonIgnore
    private String  templateLink;
    @JsonProperty("template_oid")
    private String  templateOID;
    // All three dates travel as strings in the IRESTDefs.JSON_DATE_PATTERN format. The matching
    // getters carry the same format so that field and getter agree.
    @JsonFormat(shape=JsonFormat.Shape.STRING, pattern=IRESTDefs.JSON_DATE_PATTERN)
    @JsonProperty("deployed")
    private Date    lastDeployedDate;
    @JsonFormat(shape=JsonFormat.Shape.STRING, pattern=IRESTDefs.JSON_DATE_PATTERN)
    @JsonProperty("modified")
    private Date    lastModifiedDate;
    @JsonFormat(shape=JsonFormat.Shape.STRING, pattern=IRESTDefs.JSON_DATE_PATTERN)
    @JsonProperty("resynced")
    private Date    lastResyncDate;
    // These primitive flags are false whenever the JSON lacks them or nothing sets them; the
    // builder has no method for any of the three.
    @JsonProperty("is_deleted")
    private boolean isDeleted;
    @JsonProperty("is_monitoring_enabled")
    private boolean isMonitoringEnabled;
    @JsonProperty("is_permanent")
    private boolean isPermanent;
    private ServiceState state;
    private ServiceStatus status;
    @JsonProperty("operational_state")
    private ServiceOperationalState operationalState;
    @JsonProperty("monitor_status")
    private MonitorStatus    monitorStatus;
    // Both lists stay null until setDataValues or setServiceMembers runs. Those setters store the
    // caller's list reference, so later changes to that list show through the getters.
    @JsonProperty(value = "data_values")
    private List<DataValue> dataValues;
    private List<ServiceMember> members;
  
    @Override
    public String getOid() {
        return oid;
    }
    
    @Override
    public String getId() {
        return id;
    }
    
    @Override
    public String getName() {
        return name;
    }
    
    @Override
    public String getServiceType() {
        return serviceType;
    }
    
    @Override
    public String getDescription() {
        return description;
    }
    
    // Repeats the field's key so the getter and the field map to the one property parent_oid,
    // rather than a name the underscore strategy would derive from parentOID.
    @Override
    @JsonProperty("parent_oid")
    public String getParentOID() {
        return parentOID;
    }
    
    public String getParentLink() {
        return parentLink;
    }
    
    @Override
    @JsonProperty("customer_oid")
    public String getCustomerOID() {
        return customerOID;
    }

    public String getCustomerLink() {
        return customerLink;
    }
    
    @Override
    @JsonProperty("target_oid")
    public String getTargetOID() {
        return targetOID;
    }
    
    public String getTargetLink() {
        return targetLink;
    }
    
    @Override
    public boolean isMonitoringEnabled() {
	return isMonitoringEnabled;
    }
    
    @Override
    public MonitorStatus getMonitorStatus() {
	return monitorStatus;
    }
    
    @Override
    public ServiceOperationalState getOperationalState() {
	return this.operationalState;
    }
    
    // Uses the getIsDeleted name rather than isDeleted; the field's @JsonProperty pins the JSON
    // key to is_deleted.
    @Override
    public boolean getIsDeleted() {
	return this.isDeleted;
    }
    
    @Override
    public boolean isPermanent() {
	return this.isPermanent;
    }
    
    @Override
    public ServiceState getState() {
	return state;
    }
    
    @Override
    public ServiceStatus getStatus() {
	return status;
    }
    
    @Override
    @JsonProperty("template_oid")
    public String getTemplateOID() {
        return templateOID;
    }
    
    public String getTemplateLink() {
        return templateLink;
    }
    
    @Override
    @JsonFormat(shape=JsonFormat.Shape.STRING, pattern=IRESTDefs.JSON_DATE_PATTERN)
    public Date getLastModifiedDate() {
        return this.lastModifiedDate;
    }
    
    @Override
    @JsonFormat(shape=JsonFormat.Shape.STRING, pattern=IRESTDefs.JSON_DATE_PATTERN)
    public Date getLastDeployedDate() {
        return this.lastDeployedDate;
    }
    
    @Override
    @JsonFormat(shape=JsonFormat.Shape.STRING, pattern=IRESTDefs.JSON_DATE_PATTERN)
    public Date getLastResyncDate() {
        return this.lastResyncDate;
    }
    
    @Override
    public List<DataValue> getDataValues() {
        return dataValues;
    }
    
    @Override
    public List<ServiceMember> getServiceMembers() {
        return members;
    }
    
    @Override
    public void setDataValues(List<DataValue> values) {
	dataValues = values;
    }
    
    @Override
    public void setServiceMembers(List<ServiceMember> memberList) {
	members = memberList;
    }
    
    public static class Services extends ListResult<ServiceImpl> {
      private static final long serialVersionUID = 1L;
   
      @JsonProperty(value="services")
      private List<ServiceImpl> list;
   
      @Override
      protected List<ServiceImpl> value() {
          return list;
      }
      
      /**
       * Builds a fresh list, so a null input yields an empty "services" list. Each element is cast
       * to ServiceImpl, so any other Service implementation throws ClassCastException here.
       */
      public static Services from(List<Service> items) {
	  Services wrapper = new Services();
	  wrapper.list = Lists.newArrayList();
	  if (items != null) {
	      for (Service svc : items) {
		  wrapper.list.add((ServiceImpl)svc);
	      }
	  }
	  return wrapper;
      }
    }
    
    public static class ServiceConcreteBuilder extends BasicEntityBuilder<Service, ServiceConcreteBuilder> implements ServiceBuilder {
	
	/**
	 * The single instance every builder method writes into. build() and reference() return it as
	 * it is, so later builder calls still change a service that was already built.
	 */
	ServiceImpl s = null;
	
	public ServiceConcreteBuilder() {
	    s = new ServiceImpl();
	}
	
	/**
	 * Wraps the given service without copying, so toBuilder().id(x) also changes the id of the
	 * original service.
	 */
	public ServiceConcreteBuilder(Service in) {
	    s = (ServiceImpl)in;
	}
	
	@Override
	public Service build() {
	    return s;
	}
	
	/**
	 * Swaps the wrapped instance. Changes already made to the previous one stay on that object and
	 * are not carried over.
	 */
	@Override
	public ServiceBuilder from(Service in) {
	    s = (ServiceImpl)in;
	    return this;
	}

	@Override
	public ServiceBuilder id(String id) {
	    this.s.id = id;
	    return this;
	}

	@Override
	public ServiceBuilder serviceType(String serviceType) {
	    this.s.serviceType = serviceType;
	    return this;
	}
	
	@Override
	public ServiceBuilder targetOid(String targetOid) {
	    this.s.targetOID = targetOid;
	    return this;
	}
	
	@Override
	public ServiceBuilder state(ServiceState state) {
	    s.state = state;
	    return this;
	}
	
	@Override
	public ServiceBuilder status(ServiceStatus status) {
	    s.status = status;
	    return this;
	}
	
	@Override
	public ServiceBuilder operState(ServiceOperationalState state) {
	    s.operationalState = state;
	    return this;
	}

	@Override
	public ServiceBuilder parent(String parentOid) {
	    this.s.parentOID = parentOid;
	    return this;
	}

	@Override
	public ServiceBuilder customer(String customerOid) {
	    this.s.customerOID = customerOid;
	    return this;
	}
	
	@Override
	public ServiceBuilder template(String templateOid) {
	    this.s.templateOID = templateOid;
	    return this;
	}
	
	@Override
	public ServiceBuilder customerLink(String customerLink) {
	    this.s.customerLink = customerLink;
	    return this;
	}

	@Override
	public ServiceBuilder parentLink(String parentLink) {
	    this.s.parentLink = parentLink;
	    return this;
	}

	@Override
	public ServiceBuilder targetLink(String targetLink) {
	    this.s.targetLink = targetLink;
	    return this;
	}
	
	@Override
	public ServiceBuilder templateLink(String templateLink) {
	    this.s.templateLink = templateLink;
	    return this;
	}

	@Override
	public Service reference() {
	    return s;
	}

	@Override
	public ServiceBuilder lastResync(Date date) {
	    s.lastResyncDate = date;
	    return this;
	}

	@Override
	public ServiceBuilder lastDeploy(Date date) {
	    this.s.lastDeployedDate = date;
	    return this;
	}

	@Override
	public ServiceBuilder lastModify(Date date) {
	    this.s.lastModifiedDate = date;
	    return this;
	}

    }
    
    @Override
    public ServiceBuilder toBuilder() {
	return new ServiceConcreteBuilder(this);
    }
    
    // Starts from an empty ServiceImpl: every reference is null and every flag is false.
    public static ServiceBuilder builder() {
	return new ServiceConcreteBuilder();
    }

    @Override
    public void setOid(String oid) {
        this.oid = oid;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

}
