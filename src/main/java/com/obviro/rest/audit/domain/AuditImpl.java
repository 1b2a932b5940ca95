/*
 * Holds the concrete audit record, its JSON shape, a builder and a list wrapper for responses.
 * Jackson writes the fields in snake_case in the listed order, with the oid left out and the
 * creation date written as a string in the shared JSON pattern. AuditConcreteBuilder never copies:
 * build(), reference() and toBuilder() all share the one instance its setters edit. AuditResults
 * wraps a list of audits for output.
 */
package com.obviro.rest.audit.domain;

import com.obviro.rest.application.IRESTDefs;
import com.obviro.rest.audit.api.Audit;
import com.obviro.rest.audit.api.AuditStatus;
import com.obviro.rest.audit.api.builders.AuditBuilder;
import com.obviro.rest.common.ListResult;
import com.obviro.rest.common.builder.BasicEntityBuilder;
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

@JsonRootName(value = "audit")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder(value =
{ "name", "oid", "description", "subject_id", "action", "owner", "job_id", "user_id", "user_ip_address", "created", "status" })
public class AuditImpl implements Audit
{
	private static final long serialVersionUID = -5648617891037021650L;
	@JsonIgnore
	private String oid;
	private String name;
	private String description;
	private String action;
	private String subjectId;
	private String owner;
	private String jobId;
	private AuditStatus status;
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = IRESTDefs.JSON_DATE_PATTERN)
	@JsonProperty("created")
	private Date created;
	@JsonProperty("user_id")
	private String userId;
	private String userIpAddress;

	
	/** {@inheritDoc} */
	@Override
	public String getOid()
	{
		return oid;
	}
	
	
	/** {@inheritDoc} */
	@Override
	public String getName()
	{
		return name;
	}
	
	/** {@inheritDoc} */
	@Override
	public String getDescription()
	{
		return description;
	}
	
	/** {@inheritDoc} */
	@Override
	public String getAction()
	{
		return action;
	}

	/** {@inheritDoc} */
	@Override
	public String getSubjectId()
	{
		return subjectId;
	}

	/** {@inheritDoc} */
	@Override
	public String getOwner()
	{
		return owner;
	}

	/** {@inheritDoc} */
	@Override
	public String getJobId()
	{
		return jobId;
	}

	/** {@inheritDoc} */
	@Override
	public AuditStatus getStatus()
	{
		return status;
	}

	/** {@inheritDoc} */
	@Override
	public String getUserId()
	{
		return userId;
	}

	/** {@inheritDoc} */
	@Override
	public String getUserIpAddress()
	{
		return userIpAddress;
	}

	/** {@inheritDoc} */
	@JsonIgnore
	@Override
	public Date getDateCreated()
	{
		// Jackson ignores this getter, so the date is written once, from the created field under
		// the key created.
		return created;
	}

	/** {@inheritDoc} */
	@Override
	public AuditBuilder toBuilder()
	{
		// The builder wraps this very instance, so its setters change this audit in place rather
		// than a copy.
		return new AuditConcreteBuilder(this);
	}

	/**
	 * Creates a builder for a new, empty audit instance.
	 */
	public static AuditBuilder builder()
	{
		return new AuditConcreteBuilder();
	}

	/** {@inheritDoc} */
	@Override
	public void setOid(String oid)
	{
		this.oid = oid;
	}
	
	
	/** {@inheritDoc} */
	@Override
	public void setName(String name)
	{
		this.name = name;

	}
	
	/** {@inheritDoc} */
	@Override
	public void setDescription(String description)
	{
		this.description = description;
	}
	
	/**
	 * {@inheritDoc} This method is used to sort a list of Audit objects by description.
	 */
	@Override
	public int compareTo(Audit other)
	{
		// Orders by description only. A null description sorts before any set one.
		if (this.description != null)
		{
			// For example, descriptions a and b give a negative result, a against a null
			// description gives 1, and two null descriptions give 0.
			return (other.getDescription() != null) ? this.description.compareTo(other.getDescription()) : 1;
		}
		else
		{
			return (other.getDescription() != null) ? -1 : 0;
		}
	}
	

	   

	public static class AuditConcreteBuilder extends BasicEntityBuilder<Audit, AuditConcreteBuilder> implements AuditBuilder
	{
		/**
		 * The one record every setter writes to. Each constructor sets it, and from() replaces it.
		 */
		AuditImpl m = null;

		public AuditConcreteBuilder()
		{
			m = new AuditImpl();
		}

		public AuditConcreteBuilder(Audit in)
		{
			// Wraps the given audit without copying. Anything other than an AuditImpl fails the
			// cast with a ClassCastException.
			this.m = (AuditImpl) in;
		}

		@Override
		public Audit build()
		{
			// Returns the wrapped object itself, so setter calls made after build() still change
			// what was returned.
			return m;
		}

		@Override
		public AuditBuilder from(Audit in)
		{
			// Replaces the wrapped record. Changes made before this call stay on the previous
			// object.
			this.m = (AuditImpl) in;
			return this;
		}

		@Override
		public Audit reference()
		{
			return m;
		}



		@Override
		public AuditBuilder created(Date created)
		{
			m.created = created;
			return this;
		}

		@Override
		public AuditBuilder userId(String userId)
		{
			m.userId = userId;
			return this;
		}

		@Override
		public AuditBuilder action(String action)
		{
			m.action = action;
			return this;
		}

		@Override
		public AuditBuilder subjectId(String subjectId)
		{
			m.subjectId = subjectId;
			return this;
		}

		@Override
		public AuditBuilder owner(String owner)
		{
			m.owner = owner;
			return this;
		}

		@Override
		public AuditBuilder userIpAddress(String userIpAddress)
		{
			m.userIpAddress = userIpAddress;
			return this;
		}

		@Override
		public AuditBuilder jobId(String jobId)
		{
			m.jobId = jobId;
			return this;
		}

		@Override
		public AuditBuilder status(AuditStatus status)
		{
			m.status = status;
			return this;
		}
	}

	
	public static class AuditResults extends ListResult<AuditImpl>
	{
		private static final long serialVersionUID = 1L;
		/**
		 * The list appears in JSON under the key Audits.
		 */
		@JsonProperty(value = "Audits")
		private List<AuditImpl> list;

		@Override
		protected List<AuditImpl> value()
		{
			// The list is null for any instance not made through from().
			return this.list;
		}

		public static AuditResults from(List<Audit> list)
		{
			AuditResults wrapper = new AuditResults();
			// Each call builds a new list, so the wrapper never shares the caller's list. An empty
			// input gives an empty list, and a null input throws a NullPointerException at the
			// loop.
			wrapper.list = Lists.newArrayList();

			for (Audit j : list)
			{
				// Each element must be an AuditImpl, or the cast throws a ClassCastException.
				wrapper.list.add((AuditImpl) j);
			}

			return wrapper;
		}
	}

}
