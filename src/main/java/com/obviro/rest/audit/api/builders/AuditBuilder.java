/*
 * Fluent setters, one per audit field, each returning the builder so calls chain. In AuditImpl
 * every setter writes straight into one wrapped instance, so build() yields that same object.
 */
package com.obviro.rest.audit.api.builders;

import com.obviro.rest.audit.api.Audit;
import com.obviro.rest.audit.api.AuditStatus;
import com.obviro.rest.common.Buildable;

import java.util.Date;

public interface AuditBuilder extends Buildable.Builder<AuditBuilder, Audit>
{
	public AuditBuilder action(String action);

	public AuditBuilder subjectId(String subjectId);

	public AuditBuilder owner(String owner);

	public AuditBuilder userId(String userId);

	public AuditBuilder userIpAddress(String userIpAddress);

	public AuditBuilder jobId(String jobId);

	public AuditBuilder created(Date created);

	public AuditBuilder status(AuditStatus status);
}
