/*
 * Chainable setters for a Job: each stores one field and returns the builder, and build() yields
 * the job.
 */
package com.obviro.rest.job.api.builders;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.job.api.Job;
import com.obviro.rest.job.api.JobMessage;
import com.obviro.rest.job.api.JobStatus;

import java.util.Date;
import java.util.List;

public interface JobBuilder extends Buildable.Builder<JobBuilder, Job> {
	
	public JobBuilder id(String id);
	public JobBuilder completed(Date dc);
	public JobBuilder created(Date dc);
	public JobBuilder isRoot(boolean isRoot);
	public JobBuilder level(int i);
	public JobBuilder rootId(String id);
	public JobBuilder isComplete(boolean b);
	public JobBuilder status(JobStatus status);
	public JobBuilder user(String id);
	/**
	 * In JobImpl the list is copied into a new one, so null gives an empty message list and every
	 * element must be a JobMessageImpl.
	 */
	public JobBuilder messages(List<JobMessage> messages);
}
