/*
 * Builds error payloads holding a message, a numeric status and a job id, and wraps them in JAX-RS
 * Responses. Instances come from ErrorResponseBuilder, which starts either empty, from an existing
 * response via toBuilder(), or from an EntityResponse. An EntityResponse contributes its job id
 * and its results text, which becomes the message. The builder writes into one instance and
 * build() returns it, so toBuilder() changes the original.
 */
package com.obviro.rest.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import javax.ws.rs.core.Response;

public class ErrorResponse implements Serializable {

    private static final long serialVersionUID = -3232274762766347968L;
    
    @JsonProperty("message")
    String message;
    
    @JsonProperty("status")
    int status;
    
    @JsonProperty("job_id")
    String jobId;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public String getJobId() {
        return jobId;
    }
    
    public static ErrorResponseBuilder builder() {
        return new ErrorResponseBuilder();
    }
    
    /**
     * A null entityResponse yields an empty ErrorResponse whose message and job id are null and
     * whose status is 0.
     */
    public static ErrorResponse buildFrom(EntityResponse entityResponse) {
        return new ErrorResponseBuilder().from(entityResponse).build();
    }


    /**
     * Sends HTTP 200 and leaves the body's status field as it was set, which may differ from the
     * HTTP code.
     */
    public Response toResponse() {
        return Response.ok(this).build();
    }

    /**
     * Copies the code into the body first so the two agree, e.g. NOT_FOUND sets both the body
     * status and the HTTP status to 404. This call also mutates this instance.
     */
    public Response toResponse(Response.Status status) {
        this.status = status.getStatusCode();
        return Response.ok(this).status(status).build();
    }

    public ErrorResponseBuilder toBuilder() {
        return new ErrorResponseBuilder(this);
    }

    public static class ErrorResponseBuilder {

        ErrorResponse r = null;

        private ErrorResponseBuilder() {
            this.r = new ErrorResponse();
        }

        private ErrorResponseBuilder(ErrorResponse instance) {
            this.r = instance;
        }

        public ErrorResponseBuilder message(String message) {
        	this.r.message = message;
            return this;
        }

        public ErrorResponseBuilder status(int status) {
        	this.r.status = status;
            return this;
        }
        
        public ErrorResponseBuilder jobId(String jobId) {
            this.r.jobId = jobId;
            return this;
        }
        
        public ErrorResponseBuilder from(EntityResponse entityResponse) {
            if(entityResponse != null) {
                // Goes through getJobId, so a '~'-marked id arrives here already shortened.
                jobId(entityResponse.getJobId());
                message(entityResponse.getResults());
            }
            return this;
        }

        public ErrorResponse build() {
            return this.r;
        }
    }
}
