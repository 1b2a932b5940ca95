/*
 * Exposes service definitions over JAX-RS under /studio/service-definitions, supporting list,
 * fetch by id, create and update. Each handler returns whatever Response
 * AppserverClient.forwardRequest produces for the incoming servlet request, so nothing is looked
 * up or checked in this class. Create and update also forward the request body, bound to
 * ServiceDefinitionImpl, as a second argument.
 */
package com.obviro.rest.studio.resource;

import com.obviro.rest.studio.internal.service.ServiceDefinitionImpl;
import com.obviro.rest.util.AppserverClient;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Path("/studio/service-definitions")
@Api("redcell-studio-service-definitions")
public class ServiceDefinitionResource {
	@GET
	@Produces({ MediaType.APPLICATION_JSON })
	@ApiOperation(value = "Returns list of service definitions", response = ServiceDefinitionImpl.class, responseContainer = "List")
	public Response getDefinitionList(@Context HttpServletRequest request, @QueryParam("name") String name,
			@QueryParam("description") String description, @QueryParam("category") String category,
			@QueryParam("family") String family) {
		// The name, description, category and family parameters are declared but unused in the
		// body; only the raw request is forwarded.
		return AppserverClient.forwardRequest(request);
	}

	@GET
	@Path(value = "{id}")
	@Produces({ MediaType.APPLICATION_JSON })
	@ApiOperation(value = "Returns the specified service definition", response = ServiceDefinitionImpl.class)
	public Response getDefinition(@Context HttpServletRequest request, @PathParam("id") String id) {
		return AppserverClient.forwardRequest(request);
	}

	@POST
	@Produces({ MediaType.APPLICATION_JSON })
	@ApiOperation(value = "Create new service definition", response = ServiceDefinitionImpl.class)
	public Response createDefinition(@Context HttpServletRequest request, ServiceDefinitionImpl definition) {
		return AppserverClient.forwardRequest(request, definition);
	}

	@PUT
	@Path(value = "{id}")
	@Produces({ MediaType.APPLICATION_JSON })
	@ApiOperation(value = "Updates the specified service definition", response = ServiceDefinitionImpl.class)
	public Response updateDefinition(@Context HttpServletRequest request, @PathParam("id") String id,
			ServiceDefinitionImpl definition) {
		// The id path parameter is not passed along by itself; forwardRequest gets only the
		// request and the bound definition.
		return AppserverClient.forwardRequest(request, definition);
	}
}
