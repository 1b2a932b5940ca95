/*
 * Concrete top-level job that Jackson maps to JSON with lower-case underscore names, holding its
 * status messages and child jobs as concrete JobMessageImpl and JobImpl lists, with a builder and
 * a list wrapper. builder() starts a new RootJobImpl while toBuilder() edits this same instance,
 * and build() returns it. The builder's list setters copy into new lists; setStatusMessages stores
 * the list it is given.
 */
package com.obviro.rest.job.domain;

import com.obviro.rest.application.IRESTDefs;
import com.obviro.rest.common.ListResult;
import com.obviro.rest.common.builder.BasicEntityBuilder;
import com.obviro.rest.job.api.Job;
import com.obviro.rest.job.api.JobMessage;
import com.obviro.rest.job.api.JobStatus;
import com.obviro.rest.job.api.RootJob;
import com.obviro.rest.job.api.builders.RootJobBuilder;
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
public class RootJobImpl implements RootJob {

	private static final long serialVersionUID = 3563591617625114986L;
	// Excluded from JSON.
	@JsonIgnore private String oid;
	private String id;
	private String name;
	private String description;
	// Getters for these dates are ignored, so each date is written once, as a string under
	// completed or created.
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern=IRESTDefs.JSON_DATE_PATTERN) @JsonProperty("completed") private Date completed;
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern=IRESTDefs.JSON_DATE_PATTERN) @JsonProperty("created")   private Date created;
	// Only this field reaches JSON, as is_complete; the isComplete() getter is ignored.
	@JsonProperty("is_complete") private boolean isComplete;
	private JobStatus status;
	@JsonProperty("user_id") private String userId;
	// Typed as JobImpl so each child job serializes with JobImpl's layout and can be created when
	// reading child_jobs.
	@JsonProperty("child_jobs") private List<JobImpl> childJobs;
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

	@JsonIgnore @Override public Date getDateCompleted() {
		return completed;
	}

	@JsonIgnore
	@Override public Date getDateCreated() {
		return created;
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
	
	// Stores messages as given, without copying it or checking its elements; a null argument
	// leaves the field null.
	public void setStatusMessages(List<JobMessageImpl> messages) {
		this.statusMessages = messages;
	}

	// Returns null until the builder's childJobs() or JSON reading sets the list.
	@Override public List<? extends Job> getChildJobs() {
		return childJobs;
	}

	@Override public RootJobBuilder toBuilder() {
		return new RootJobConcreteBuilder(this);
	}
	
	public static RootJobBuilder builder() {
		return new RootJobConcreteBuilder();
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
	
	public static class RootJobConcreteBuilder extends BasicEntityBuilder<RootJob, RootJobConcreteBuilder> implements RootJobBuilder {
		/**
		 * The root job under edit; setters write into it, and build() and reference() return it,
		 * never a copy.
		 */
		RootJobImpl j = null;
		
		public RootJobConcreteBuilder() {
			j = new RootJobImpl();
		}
		
		public RootJobConcreteBuilder(RootJob in) {
			// Edits go into in itself; in must be a RootJobImpl or the cast throws
			// ClassCastException.
			j = (RootJobImpl)in;
		}
		
		/**
		 * Returns the same instance each time, so later setter calls still change it.
		 */
		@Override public RootJob build() {
			return j;
		}

		@Override public RootJobBuilder from(RootJob in) {
			j = (RootJobImpl)in;
			return this;
		}
		
		@Override public RootJobBuilder id(String id) {
			j.id = id;
			return this;
		}

		@Override public RootJob reference() {
			return j;
		}
		
		@Override public RootJobBuilder completed(Date dc) {
			j.completed = dc;
			return this;
		}

		@Override public RootJobBuilder created(Date dc) {
			j.created = dc;
			return this;
		}

		@Override public RootJobBuilder isComplete(boolean b) {
			j.isComplete = b;
			return this;
		}

		@Override public RootJobBuilder user(String id) {
			j.userId = id;
			return this;
		}

		@Override public RootJobBuilder messages(List<JobMessage> messages) {
			j.statusMessages = Lists.newArrayList();
			if(messages != null) {
				for (JobMessage m : messages) {
					j.statusMessages.add((JobMessageImpl)m);
				}
			}
			return this;
		}
		
		/**
		 * Builds a new list; null gives an empty one, and each child must be a JobImpl or the cast
		 * throws. For example, three children give a new list of those same three objects.
		 */
		@Override public RootJobBuilder childJobs(List<Job> childJobs) {
			j.childJobs = Lists.newArrayList();
			if(childJobs != null) {
				for (Job cj : childJobs) {
					j.childJobs.add((JobImpl)cj);
				}
			}
			return this;
		}
		
		@Override public RootJobBuilder status(JobStatus status) {
			j.status = status;
			return this;
		}
	}
	
	public static class RootJobResults extends ListResult< RootJobImpl > {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * Serialized as jobs, the same array name JobImpl.JobResults uses.
		 */
		@JsonProperty("jobs") private List<RootJobImpl> list;
		
		@Override protected List<RootJobImpl> value() {
			return list;
		}
		
		public static RootJobResults from(List<RootJob> list) {
			RootJobResults wrapper = new RootJobResults();
			wrapper.list = Lists.newArrayList();
			// A null list yields a wrapper with an empty jobs array instead of failing.
			if(list != null) {
				for (RootJob j : list) {
					wrapper.list.add((RootJobImpl) j);
				}
			}
			return wrapper;
		}
	}
}
