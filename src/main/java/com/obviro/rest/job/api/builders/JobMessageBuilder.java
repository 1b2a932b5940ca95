/*
 * Chainable setters for a JobMessage, one per field, each returning the builder so calls can be
 * strung together before build(); JobMessageImpl's builder writes each value straight into the
 * message it wraps.
 */
package com.obviro.rest.job.api.builders;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.job.api.JobMessage;
import com.obviro.rest.job.api.MessageType;

import java.util.Date;

public interface JobMessageBuilder extends Buildable.Builder<JobMessageBuilder, JobMessage> {
	
	public JobMessageBuilder jobId(String id);
	public JobMessageBuilder type(MessageType type);
	public JobMessageBuilder timestamp(Date dc);
	public JobMessageBuilder msgCategory(String msgCategory);
	public JobMessageBuilder msgNumber(int msgNumber);
	public JobMessageBuilder msgParams(String msgParams);
	public JobMessageBuilder msgText(String msgText);
	public JobMessageBuilder details(String details);	
}
