/*
 * Exposes schedule endpoints that hand the servlet request to AppserverClient.forwardRequest and
 * return its Response. They serve a filtered listing and a single-item read. Three PUT endpoints,
 * for update, enable and disable, also pass the body bound to ScheduleItemImpl.
 */
package com.obviro.rest.resource;

import static javax.ws.rs.core.MediaType.APPLICATION_JSON;

import com.obviro.rest.schedule.api.ScheduleFrequency;
import com.obviro.rest.schedule.api.ScheduleRunStatus;
import com.obviro.rest.schedule.domain.ScheduleItemImpl;
import com.obviro.rest.util.AppserverClient;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;

@Path("/schedule")
@Api(value = "redcell-core-scheduler", produces=APPLICATION_JSON)
public class ScheduleResource {

	@GET
	@Produces(APPLICATION_JSON)
	@ApiOperation(value = "Query for schedules", responseContainer="List", response=ScheduleItemImpl.class)
	public Response get(
			@Context final HttpServletRequest request,
			@QueryParam("category") final String category,
			@QueryParam("description") final String description,
			@QueryParam("started") final String started,
			@QueryParam("ended") final String ended,
			@QueryParam("frequency") final ScheduleFrequency frequency,
			@QueryParam("status") final ScheduleRunStatus status
			) {
		// JAX-RS converts frequency and status into ScheduleFrequency and ScheduleRunStatus. An
		// unconvertible value ends in 404 before this method runs, and an absent one binds as
		// null. The date-like filters stay plain strings.
		return AppserverClient.forwardRequest(request);
	}

	@GET
	@Path("{id}")
	@Produces(APPLICATION_JSON)
	@ApiOperation(value = "Returns the specified schedule item", response=ScheduleItemImpl.class)
	public Response getItem(@Context final HttpServletRequest request, @PathParam("id") final String id) {
		// {id} matches exactly one path segment, so an id containing '/' never reaches this
		// method.
		return AppserverClient.forwardRequest(request);
	}

	@PUT
	@Path("{id}")
	@Produces(APPLICATION_JSON)
	@ApiOperation(value = "Updates the specified schedule item", response=ScheduleItemImpl.class)
	public Response updateItem(@Context final HttpServletRequest request, @PathParam("id") final String id, final ScheduleItemImpl item	) {
		// Update, enable and disable differ only in their path. Each passes the request and the
		// parsed item in the same way.
		return AppserverClient.forwardRequest(request, item);
	}

	@PUT
	@Path("{id}/enable")
	@Produces(APPLICATION_JSON)
	@ApiOperation(value = "Enables the specified schedule item")
	public Response enableItem(@Context final HttpServletRequest request, @PathParam("id") final String id, final ScheduleItemImpl item) {
		return AppserverClient.forwardRequest(request, item);
	}

	@PUT
	@Path("{id}/disable")
	@Produces(APPLICATION_JSON)
	@ApiOperation(value = "Disables the specified schedule item")
	public Response disableItem(@Context final HttpServletRequest request, @PathParam("id") final String id,	final ScheduleItemImpl item) {
		return AppserverClient.forwardRequest(request, item);
	}
}
