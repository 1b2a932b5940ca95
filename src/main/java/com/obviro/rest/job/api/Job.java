package com.obviro.rest.job.api;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.job.api.builders.JobBuilder;
import com.obviro.rest.model.BasicEntity;

import java.util.Date;
import java.util.List;

/**
 * Ordered by id through JobImpl.compareTo; a job whose id is null sorts before every job that has
 * one.
 */
public interface Job extends BasicEntity, Buildable<JobBuilder>, Comparable<Job> {
	
	public String getId();
	public Date getDateCompleted();
	public Date getDateCreated();
	public boolean isRootJob();
	public int getJobLevel();
	public String getRootId();
	public String getUserId();
	public boolean isComplete();
	public JobStatus getStatus();
	public List<? extends JobMessage> getStatusMessages();
}
