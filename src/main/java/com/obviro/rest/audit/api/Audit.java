/*
 * Declares the fields of an audit record: action, subject, owner, user and address, job, creation
 * date and status. Audits can be sorted, and AuditImpl orders them by description.
 */
package com.obviro.rest.audit.api;

import com.obviro.rest.audit.api.builders.AuditBuilder;
import com.obviro.rest.common.Buildable;
import com.obviro.rest.model.BasicEntity;

import java.util.Date;

public interface Audit extends BasicEntity, Buildable<AuditBuilder>, Comparable<Audit>
{

	public String getAction();

	public String getSubjectId();

	public String getOwner();

	public String getUserId();

	public String getUserIpAddress();

	public Date getDateCreated();

	public String getJobId();

	public AuditStatus getStatus();
}
