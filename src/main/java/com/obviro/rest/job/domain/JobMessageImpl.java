/*
 * Concrete status message that Jackson maps to and from JSON with lower-case underscore names,
 * starting with job_id and type, together with a builder that fills it. When reading, unknown JSON
 * properties are skipped instead of failing. A builder from builder() creates a new message,
 * whereas toBuilder() edits this very instance, and build() returns that instance.
 */
package com.obviro.rest.job.domain;

import com.obviro.rest.application.IRESTDefs;
import com.obviro.rest.common.builder.BasicEntityBuilder;
import com.obviro.rest.job.api.JobMessage;
import com.obviro.rest.job.api.MessageType;
import com.obviro.rest.job.api.builders.JobMessageBuilder;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.Date;

@JsonRootName("job")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder(value = {"job_id", "type"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class JobMessageImpl implements JobMessage {

	private static final long serialVersionUID = -5648617891037021650L;
	
	// Excluded from JSON in both directions.
	@JsonIgnore private String oid;
	
	private String name;
	private String description;
	// Links the message to a job by id only; the message holds no Job reference.
	@JsonProperty("job_id") private String jobId;
	private MessageType type;
	@JsonProperty("msg_category") private String msgCategory;
	// An int, so a message built without msgNumber carries 0 rather than no value.
	@JsonProperty("msg_number") private int msgNumber;
	@JsonProperty("msg_params") private String msgParams;
	@JsonProperty("msg_text") private String msgText;
	private String details;
	// Written and read as a string in IRESTDefs.JSON_DATE_PATTERN.
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern=IRESTDefs.JSON_DATE_PATTERN) private Date timestamp;
	
	@Override public String getOid() {
		return oid;
	}
	
	@Override public String getName() {
		return name;
	}
	
	@Override public String getDescription() {
		return description;
	}
	
	@Override public String getJobId() {
		return jobId;
	}
	
	@Override public MessageType getType() {
		return type;
	}
	
	@Override public String getMsgCategory() {
		return msgCategory;
	}
	
	@Override public int getMsgNumber() {
		return msgNumber;
	}
	
	@Override public String getMsgParams() {
		return msgParams;
	}
	
	@Override public String getMsgText() {
		return msgText;
	}
	
	@Override public String getDetails() {
		return details;
	}
	
	@Override public Date getTimestamp() {
		return timestamp;
	}
	
	@Override public JobMessageBuilder toBuilder() {
		return new JobMsgConcreteBuilder(this);
	}
	
	public static JobMessageBuilder builder() {
		return new JobMsgConcreteBuilder();
	}
	
	@Override public void setOid(String oid) {
		this.oid = oid;
	}
	
	@Override public void setName(String name) {
		this.name = name;
	}
	
	@Override public void setDescription(String description) {
		this.description = description;
	}
	
	public static class JobMsgConcreteBuilder extends BasicEntityBuilder<JobMessage, JobMsgConcreteBuilder> implements JobMessageBuilder {
		/**
		 * The message under edit; every setter writes into it and both build() and reference()
		 * return it, so the builder makes no copy.
		 */
		JobMessageImpl j = null;
		
		public JobMsgConcreteBuilder() {
			j = new JobMessageImpl();
		}
		
		/**
		 * Edits land in in itself; in must be a JobMessageImpl or the cast throws
		 * ClassCastException.
		 */
		public JobMsgConcreteBuilder(JobMessage in) {
			j = (JobMessageImpl)in;
		}

		/**
		 * Returns the same instance on each call, so setters called afterwards still change it.
		 */
		@Override public JobMessage build() {
			return j;
		}

		/**
		 * Retargets the builder to in, leaving the previous message as it was.
		 */
		@Override public JobMessageBuilder from(JobMessage in) {
			j = (JobMessageImpl)in;
			return this;
		}

		@Override public JobMessage reference() {
			return j;
		}
		
		@Override public JobMessageBuilder jobId(String id) {
			j.jobId = id;
			return this;
		}
		
		@Override public JobMessageBuilder type(MessageType type) {
			j.type = type;
			return this;
		}
		
		@Override public JobMessageBuilder timestamp(Date dc) {
			j.timestamp = dc;
			return this;
		}
		
		@Override public JobMessageBuilder msgCategory(String msgCategory) {
			j.msgCategory = msgCategory;
			return this;
		}
		
		/**
		 * Any int is accepted, including 0 and negatives; no range is checked.
		 */
		@Override public JobMessageBuilder msgNumber(int msgNumber) {
			j.msgNumber = msgNumber;
			return this;
		}
		
		@Override public JobMessageBuilder msgParams(String msgParams) {
			j.msgParams = msgParams;
			return this;
		}
		
		@Override public JobMessageBuilder msgText(String msgText) {
			j.msgText = msgText;
			return this;
		}
		
		@Override public JobMessageBuilder details(String details) {
			j.details = details;
			return this;
		}
	}
}
