/*
 * Describes a top-level job with Job's identity, dates, user, completion flag, status and
 * messages, plus its list of child jobs, but without level, root fields or ordering.
 */
package com.obviro.rest.job.api;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.job.api.builders.RootJobBuilder;
import com.obviro.rest.model.BasicEntity;

import java.util.Date;
import java.util.List;

public interface RootJob extends BasicEntity, Buildable< RootJobBuilder > {
	
	public String getId();
	public Date getDateCompleted();
	public Date getDateCreated();
	public String getUserId();
	public boolean isComplete();
	public JobStatus getStatus();
	public List<? extends JobMessage> getStatusMessages();
	public List<? extends Job> getChildJobs();
}
