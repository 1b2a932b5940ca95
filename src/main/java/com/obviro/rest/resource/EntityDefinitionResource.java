/*
 * Exposes create, read, update and delete endpoints for entity definitions, and each hands the
 * servlet request to AppserverClient.forwardRequest and returns its Response. The collection path
 * takes GET with optional filters and POST for creation. The {id} path takes GET, PUT and DELETE.
 * Create and update also pass the body bound to EntityDefinitionImpl.
 */
package com.obviro.rest.resource;

import static javax.ws.rs.core.MediaType.APPLICATION_JSON;

import com.obviro.rest.inventory.domain.EntityDefinitionImpl;
import com.obviro.rest.util.AppserverClient;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;

@Path("/entitydefs")
@Api(value = "redcell-core-entity-definitions", description = "Entity Type Definitions (Schemas)", produces=APPLICATION_JSON)
public class EntityDefinitionResource {

	@GET
	@Produces(APPLICATION_JSON)
	@ApiOperation(value = "Returns list of entity definitions", responseContainer="List", response=EntityDefinitionImpl.class)
	public Response getEntityDefinitions(
			@Context final HttpServletRequest request,
			@QueryParam("name") final String name,
			@QueryParam("category") final String category,
			@QueryParam("label") final String label
			) {
		// name, category and label bind as null when absent and are not checked before the request
		// is handed on.
		return AppserverClient.forwardRequest(request);
	}

	@POST
	@Produces(APPLICATION_JSON)
	@ApiOperation(value = "Creates new entity definition", response=EntityDefinitionImpl.class)
	public Response createEntityDefinition(@Context final HttpServletRequest request, @PathParam("id") final String id, final EntityDefinitionImpl definition) {
		// With no @Consumes, the body is read by whichever entity provider handles the request's
		// content type. The resulting definition is passed along with the request.
		return AppserverClient.forwardRequest(request, definition);
	}

	@PUT
	@Path("{id}")
	@Produces(APPLICATION_JSON)
	@ApiOperation(value = "Updates specified entity definition for given id", response=EntityDefinitionImpl.class)
	public Response updateEntityDefinition(@Context final HttpServletRequest request, @PathParam("id") final String id, final EntityDefinitionImpl definition) {
		// The path id and any id inside the body are not compared here. The request, which still
		// carries the path, goes on together with the parsed body.
		return AppserverClient.forwardRequest(request, definition);
	}

	@GET
	@Path("{id}")
	@Produces(APPLICATION_JSON)
	@ApiOperation(value = "Returns specified entity definition for given id", response=EntityDefinitionImpl.class)
	public Response getEntityDefinition(@Context final HttpServletRequest request, @PathParam("id") final String id) {
		return AppserverClient.forwardRequest(request);
	}

	@DELETE
	@Path("{id}")
	@Produces(APPLICATION_JSON)
	@ApiOperation(value = "Deletes specified entity definition for given id")
	public Response deleteEntityDefinition(@Context final HttpServletRequest request, @PathParam("id") final String id) {
		return AppserverClient.forwardRequest(request);
	}
}
