/*
 * Concrete job record that Jackson writes and reads as JSON with lower-case underscore names, plus
 * the builder that fills it and a wrapper for lists of jobs. A builder from builder() starts a new
 * JobImpl, while toBuilder() edits this same instance, and build() returns that instance rather
 * than a copy. Dates, root flag and completion flag reach JSON only through their fields, under
 * completed, created, is_root and is_complete.
 */
package com.obviro.rest.job.domain;

import com.obviro.rest.application.IRESTDefs;
import com.obviro.rest.common.ListResult;
import com.obviro.rest.common.builder.BasicEntityBuilder;
import com.obviro.rest.job.api.Job;
import com.obviro.rest.job.api.JobMessage;
import com.obviro.rest.job.api.JobStatus;
import com.obviro.rest.job.api.builders.JobBuilder;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;

@JsonRootName("job")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder(value = {"name", "id", "description"})
public class JobImpl implements Job {

	private static final long serialVersionUID = -5648617891037021650L;
	
	// Kept out of JSON output and input.
	@JsonIgnore private String oid;
	
	private String id;
	private String name;
	private String description;
	
	// Both dates are written as strings in IRESTDefs.JSON_DATE_PATTERN; since their getters are
	// ignored, each appears once, under the field's name.
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern=IRESTDefs.JSON_DATE_PATTERN) @JsonProperty("completed") private Date completed;
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern=IRESTDefs.JSON_DATE_PATTERN) @JsonProperty("created") private Date created;
	@JsonProperty("is_root") private boolean isRoot;
	@JsonProperty("is_complete") private boolean isComplete;
	@JsonProperty("root_id") private String rootId;
	// No @JsonProperty is needed here: the naming strategy turns jobLevel into job_level.
	private int jobLevel;
	private JobStatus status;
	@JsonProperty("user_id") private String userId;
	
	// Held as JobMessageImpl so Jackson has a concrete type to create when reading
	// status_messages.
	private List<JobMessageImpl> statusMessages;
	
	@Override public String getOid() {
		return oid;
	}
	
	@Override public String getId() {
		return id;
	}
	
	@Override public String getName() {
		return name;
	}
	
	@Override public String getDescription() {
		return description;
	}
	
	@JsonIgnore
	@Override public Date getDateCompleted() {
		return completed;
	}
	
	@JsonIgnore
	@Override public Date getDateCreated() {
		return created;
	}
	
	@JsonIgnore
	@Override public boolean isRootJob() {
		return isRoot;
	}
	
	@Override public int getJobLevel() {
		return jobLevel;
	}
	
	@Override public String getRootId() {
		return rootId;
	}
	
	@Override public String getUserId() {
		return userId;
	}
	
	@JsonIgnore
	@Override public boolean isComplete() {
		return isComplete;
	}
	
	@Override public JobStatus getStatus() {
		return status;
	}
	
	@Override public List<? extends JobMessage> getStatusMessages() {
		return statusMessages;
	}
	
	@Override public JobBuilder toBuilder() {
		return new JobConcreteBuilder(this);
	}
	
	public static JobBuilder builder() {
		return new JobConcreteBuilder();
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
	
	// Throws NullPointerException if o is null, because o.getId() is read on every path.
	@Override public int compareTo(Job o) {
		// Ids are compared by String.compareTo; a null id sorts before any set one.
		if (this.id != null)
			return (o.getId() != null) ? this.id.compareTo(o.getId()) : 1;
		// Reached only when this id is null: against a set id this gives -1, and two null ids
		// compare equal with 0.
		return (o.getId() != null) ? -1 : 0;
	}
	
	public static class JobConcreteBuilder extends BasicEntityBuilder<Job, JobConcreteBuilder> implements JobBuilder {
		/**
		 * The job under edit; setters write into it directly, and build() and reference() both
		 * return it.
		 */
		JobImpl j = null;
		
		public JobConcreteBuilder() {
			j = new JobImpl();
		}
		
		/**
		 * Edits go into in itself, not a copy; in must be a JobImpl or the cast throws
		 * ClassCastException.
		 */
		public JobConcreteBuilder(Job in) {
			j = (JobImpl)in;
		}
		
		/**
		 * Returns the same instance on each call, so later setter calls still change a job already
		 * built.
		 */
		@Override public Job build() {
			return j;
		}

		/**
		 * Switches the target to in, dropping the job held before; the same cast rule applies.
		 */
		@Override public JobBuilder from(Job in) {
			j = (JobImpl)in;
			return this;
		}
		
		@Override public JobBuilder id(String id) {
			j.id = id;
			return this;
		}

		@Override public Job reference() {
			return j;
		}
		
		@Override public JobBuilder completed(Date dc) {
			j.completed = dc;
			return this;
		}

		@Override public JobBuilder created(Date dc) {
			j.created = dc;
			return this;
		}

		@Override public JobBuilder isRoot(boolean isRoot) {
			j.isRoot = isRoot;
			return this;
		}

		@Override public JobBuilder level(int i) {
			j.jobLevel = i;
			return this;
		}

		@Override public JobBuilder rootId(String id) {
			j.rootId = id;
			return this;
		}

		@Override public JobBuilder isComplete(boolean b) {
			j.isComplete = b;
			return this;
		}

		@Override public JobBuilder user(String id) {
			j.userId = id;
			return this;
		}

		/**
		 * Always replaces the list with a fresh ArrayList; null yields an empty list, and two
		 * messages give a new two-element list of the same objects.
		 */
		@Override public JobBuilder messages(List<JobMessage> messages) {
			j.statusMessages = Lists.newArrayList();
			if(messages != null) {
				for (JobMessage m : messages) {
					j.statusMessages.add((JobMessageImpl)m);
				}
			}
			return this;
		}
		
		@Override public JobBuilder status(JobStatus status) {
			j.status = status;
			return this;
		}
	}
	
	// Response wrapper whose JSON array is named jobs; value() gives ListResult the list.
	public static class JobResults extends ListResult< JobImpl > {
		
		private static final long serialVersionUID = 1L;
		@JsonProperty("jobs") private List<JobImpl> list;
		
		@Override protected List<JobImpl> value() {
			return list;
		}
		
		/**
		 * Copies the references into a new list; list must be non-null and hold only JobImpl
		 * instances, otherwise the loop or the cast throws.
		 */
		public static JobResults from(List<Job> list) {
			JobResults wrapper = new JobResults();
			wrapper.list = Lists.newArrayList();
			for (Job j : list) {
				wrapper.list.add((JobImpl) j);
			}
			return wrapper;
		}
	}
}
