/*
 * Exposes read-only job endpoints that hand the servlet request to AppserverClient.forwardRequest
 * and return its Response. They serve a filtered job list, a single job, and a single job with
 * details.
 */
package com.obviro.rest.resource;

import static javax.ws.rs.core.MediaType.APPLICATION_JSON;

import com.obviro.rest.job.api.JobStatus;
import com.obviro.rest.job.domain.RootJobImpl;
import com.obviro.rest.util.AppserverClient;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;

@Path("/job")
@Api(value = "redcell-core-jobs", produces=APPLICATION_JSON)
public class JobResource {

	@GET
	@Produces(APPLICATION_JSON)
	@ApiOperation(value = "Query for jobs", responseContainer="List", response=RootJobImpl.class)
	public Response getJobs(
			@Context final HttpServletRequest request,
			@QueryParam("category") final String category,
			@QueryParam("created") final String created,
			@QueryParam("completed") final String completed,
			@QueryParam("description") final String description,
			@QueryParam("status") final JobStatus status) {
		// JAX-RS converts status into JobStatus. A value it cannot convert ends in 404 before the
		// method runs, and an absent one binds as null. The date-like filters stay plain strings.
		return AppserverClient.forwardRequest(request);
	}

	@GET
	@Path("{id}")
	@Produces(APPLICATION_JSON)
	@ApiOperation(value = "Returns the specified job and associated sub-jobs", response=RootJobImpl.class)
	public Response getJob(
			@Context final HttpServletRequest request,
			@PathParam("id") final String id,
			@QueryParam("level") final int level) {
		// level is a primitive int, so an absent parameter binds as 0, and a non-numeric one ends
		// in 404 before the method runs. The same holds for getJobDetail.
		return AppserverClient.forwardRequest(request);
	}

	@GET
	@Path("{id}/details")
	@Produces(APPLICATION_JSON)
	@ApiOperation(value = "Returns the specified job and sub-jobs, including status messages", response=RootJobImpl.class)
	public Response getJobDetail(
			@Context final HttpServletRequest request,
			@PathParam("id") final String id,
			@QueryParam("level") final int level) {
		return AppserverClient.forwardRequest(request);
	}
}
