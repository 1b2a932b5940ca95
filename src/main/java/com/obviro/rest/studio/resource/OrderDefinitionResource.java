/*
 * Exposes work order definitions over JAX-RS under /studio/work-order-definitions, supporting
 * list, fetch by id, create and update. Every method passes the incoming servlet request to
 * AppserverClient.forwardRequest and returns that Response as is, so this class does no lookup,
 * validation or storage itself. The create and update methods also pass the JSON body, bound to
 * OrderDefinitionImpl, as a second argument.
 */
package com.obviro.rest.studio.resource;

import com.obviro.rest.studio.internal.order.OrderDefinitionImpl;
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

@Path("/studio/work-order-definitions")
@Api("redcell-studio-work-order-definitions")
public class OrderDefinitionResource {
	@GET
	@Produces({ MediaType.APPLICATION_JSON })
	@ApiOperation(value = "Returns list of work order definitions", response = OrderDefinitionImpl.class, responseContainer = "List")
	public Response getDefinitionList(@Context HttpServletRequest request, @QueryParam("name") String name,
			@QueryParam("category") String category) {
		// The name and category parameters are bound but never read here; only the raw request
		// reaches forwardRequest.
		return AppserverClient.forwardRequest(request);
	}

	@GET
	@Path(value = "{id}")
	@Produces({ MediaType.APPLICATION_JSON })
	@ApiOperation(value = "Returns the specified work order definition", response = OrderDefinitionImpl.class)
	public Response getDefinition(@Context HttpServletRequest request, @PathParam("id") String id) {
		return AppserverClient.forwardRequest(request);
	}

	@POST
	@Produces({ MediaType.APPLICATION_JSON })
	@ApiOperation(value = "Create new work order definition", response = OrderDefinitionImpl.class)
	public Response createDefinition(@Context HttpServletRequest request, OrderDefinitionImpl order) {
		return AppserverClient.forwardRequest(request, order);
	}

	@PUT
	@Path(value = "{id}")
	@Produces({ MediaType.APPLICATION_JSON })
	@ApiOperation(value = "Updates the specified work order definition", response = OrderDefinitionImpl.class)
	public Response updateDefinition(@Context HttpServletRequest request, @PathParam("id") String id,
			OrderDefinitionImpl order) {
		// The id path parameter is not handed on separately; forwardRequest receives just the
		// request and the parsed body.
		return AppserverClient.forwardRequest(request, order);
	}
}
