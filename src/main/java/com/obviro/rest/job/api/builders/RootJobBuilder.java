/*
 * Chainable setters for a RootJob, each returning the builder before build(). In RootJobImpl,
 * messages() and childJobs() copy into new lists, so null gives an empty list and elements must be
 * the Impl classes.
 */
package com.obviro.rest.job.api.builders;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.job.api.Job;
import com.obviro.rest.job.api.JobMessage;
import com.obviro.rest.job.api.JobStatus;
import com.obviro.rest.job.api.RootJob;

import java.util.Date;
import java.util.List;

public interface RootJobBuilder extends Buildable.Builder<RootJobBuilder, RootJob> {
	
	public RootJobBuilder id(String id);
	public RootJobBuilder completed(Date dc);
	public RootJobBuilder created(Date dc);
	public RootJobBuilder isComplete(boolean b);
	public RootJobBuilder status(JobStatus status);
	public RootJobBuilder user(String id);
	public RootJobBuilder messages(List<JobMessage> messages);
	public RootJobBuilder childJobs(List<Job> childJobs);
}
