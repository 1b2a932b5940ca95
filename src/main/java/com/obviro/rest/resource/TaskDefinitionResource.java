/*
 * Exposes read-only action-definition endpoints that hand the servlet request to
 * AppserverClient.forwardRequest and return its Response. They serve a filtered list, one
 * definition by id, and a sample-action path under a definition id.
 */
package com.obviro.rest.resource;

import static javax.ws.rs.core.MediaType.APPLICATION_JSON;

import com.obviro.rest.task.api.Action;
import com.obviro.rest.task.api.ActionDefinition;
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

@Path("/actiondefs")
@Api(value = "redcell-core-action-definitions", produces=APPLICATION_JSON)
public class TaskDefinitionResource {

	@GET
	@Produces(APPLICATION_JSON)
	@ApiOperation(value = "Returns list of action definitions", responseContainer="List", response=ActionDefinition.class)
	public Response getActionDefList(
			@Context final HttpServletRequest request,
			@QueryParam("name") final String name,
			@QueryParam("family") final String family,
			@QueryParam("owner") final String owner,
			@QueryParam("target") final String targetType
			) {
		// The 'target' query parameter binds to targetType. All four filters are optional strings
		// that bind as null when absent.
		return AppserverClient.forwardRequest(request);
	}

	@GET
	@Path("{id}")
	@Produces(APPLICATION_JSON)
	@ApiOperation(value = "Returns the specified action definition", response=ActionDefinition.class)
	public Response getActionDefinition(
			@Context final HttpServletRequest request,
			@PathParam("id") final String id
			) {
		return AppserverClient.forwardRequest(request);
	}

	@GET
	@Path("{id}/sample-action")
	@Produces(APPLICATION_JSON)
	@ApiOperation(value = "Returns an action object generated from specified action definition", response=Action.class)
	public Response getAction(
			@Context final HttpServletRequest request,
			@PathParam("id") final String id
			) {
		// {id}/sample-action has two segments, so it never competes with the single-segment {id}
		// path of getActionDefinition.
		return AppserverClient.forwardRequest(request);
	}
}
