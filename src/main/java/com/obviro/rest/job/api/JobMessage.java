/*
 * Getters for one status message tied to its job by job id: type, category, number, parameters,
 * text, details and timestamp, with changes made through the JobMessageBuilder from toBuilder.
 */
package com.obviro.rest.job.api;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.job.api.builders.JobMessageBuilder;
import com.obviro.rest.model.BasicEntity;

import java.util.Date;

/**
 * <p>Represents a status message belonging to a {@link Job}.</p>
 */
public interface JobMessage extends BasicEntity, Buildable< JobMessageBuilder > {
	
	public String getJobId();
	public MessageType getType();
	public String getMsgCategory();
	public int getMsgNumber();
	public String getMsgParams();
	public String getMsgText();
	public String getDetails();
	public Date getTimestamp();
}
