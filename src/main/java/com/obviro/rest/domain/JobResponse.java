/*
 * Reports a job's id, results text, success flag and JobStatus as JSON under the root name
 * "job_response". Two factories build the common cases, a running job and a successfully finished
 * one, and both set success to true. getJobId shortens ids that contain '~', so the value read
 * back can differ from the value set.
 */
package com.obviro.rest.domain;

import com.obviro.rest.job.api.JobStatus;
import com.obviro.rest.model.BasicResponse;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("job_response")
public class JobResponse implements BasicResponse{

    private static final long serialVersionUID = 1014336445411391249L;

	@JsonProperty("job_id")
	private String jobId;

	@JsonProperty("results")
	private String results;
	
	@JsonProperty("success")
	private boolean success;
	
	@JsonProperty("status")
	private JobStatus  status;
	
	@Override
	public String getJobId() {
	    // An id containing '~' carries a three-character suffix that is stripped
	    if(jobId != null && jobId.indexOf('~') != -1) {
	        // The cut is by length, not at the '~'. For "abc~12", length 6, this returns the first
	        // three characters, "abc".
	        return jobId.substring(0, jobId.length()-3);
	    }
		return jobId;
	}
	
	
	@Override
	public String getResults() {
		return results;
	}
	
	public JobStatus getStatus(){
	    return this.status;
	}

	@Override
	public boolean isSuccess() {
		return success;
	}

	@Override
	public void setJobId(String jobId) {
		this.jobId = jobId;
	}

	@Override
	public void setResults(String results) {
		this.results = results;
	}

	@Override
	public void setSuccess(boolean success) {
		this.success = success;
	}
	
	public void setStatus(JobStatus  status){
	    this.status = status;
	}
	
	/**
	 * success is true here even though the job has not finished; only the status tells RUNNING
	 * from SUCCESS.
	 */
	public static JobResponse createRunningResponse(String jobId) {
        JobResponse retVal = new JobResponse();
        retVal.setJobId(jobId);
        retVal.setSuccess(true);
        retVal.setStatus(JobStatus.RUNNING);
        return retVal;
    }
	
	public static JobResponse createSuccessResponse(String jobId) {
        JobResponse retVal = new JobResponse();
        retVal.setJobId(jobId);
        retVal.setSuccess(true);
        retVal.setStatus(JobStatus.SUCCESS);
        return retVal;
    }
}
