/*
 * Declares a serializable response contract that holds a job identifier, a results string and a
 * success flag, each readable and settable.
 */
package com.obviro.rest.model;

import java.io.Serializable;

public interface BasicResponse extends Serializable {

	public String getJobId();

	public String getResults();

	public boolean isSuccess();

	public void setJobId(String jobId);

	public void setResults(String results);

	public void setSuccess(boolean success);

}
