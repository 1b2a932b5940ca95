/*
 * Exposes inventory endpoints that all delegate to AppserverClient.forwardRequest and return its
 * Response unchanged. Reads pass the servlet request alone. The filter search also passes the
 * parsed JSON criteria, and the XML import passes the raw request body with its original content
 * type. Path and query parameters are declared for JAX-RS matching and for the Swagger
 * description.
 */
package com.obviro.rest.resource;

import static javax.ws.rs.core.MediaType.APPLICATION_JSON;
import static javax.ws.rs.core.MediaType.MULTIPART_FORM_DATA;

import com.obviro.rest.inventory.api.InventoryImportType;
import com.obviro.rest.inventory.domain.EntityDefinitionImpl;
import com.obviro.rest.inventory.domain.InventoryDataFilterImpl;
import com.obviro.rest.inventory.domain.InventoryDataImpl;
import com.obviro.rest.inventory.domain.InventoryEntityImpl;
import com.obviro.rest.util.AppserverClient;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.validation.constraints.NotNull;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;

@Path("/inventory")
@Api(value = "redcell-core-inventory", description = "Inventory resources", produces=APPLICATION_JSON)
public class DSIResource {

	@GET
	@Path("types")
	@Produces(APPLICATION_JSON)
	@ApiOperation(value = "Returns list of inventory entity types", responseContainer="List", response=EntityDefinitionImpl.class)
	public Response getDSITypes(
			@Context final HttpServletRequest request,
			@QueryParam("name") final String name,
			@QueryParam("label") final String label,
			@QueryParam("description") final String description,
			@QueryParam("category") final String category
			) {
		// The four filters are optional strings that bind as null when absent, and nothing here
		// checks them.
		return AppserverClient.forwardRequest(request);
	}

	@GET
	@Path("types/{inventoryType}/attributes")
	@Produces(APPLICATION_JSON)
	@ApiOperation(value = "Returns list of attributes for specified inventory entity type", response=EntityDefinitionImpl.class)
	public Response getAttributes(
			@Context final HttpServletRequest request,
			@PathParam("inventoryType") final String inventoryType
			) {
		return AppserverClient.forwardRequest(request);
	}


	/**
	 * This single-segment template sits beside the literal 'types' path. JAX-RS prefers literal
	 * segments, so GET /inventory/types reaches getDSITypes instead of being read as an inventory
	 * type.
	 */
	@GET
	@Path("{inventoryType}")
	@Produces(APPLICATION_JSON)
	@ApiOperation(value = "Returns list of entity objects for given entity type", responseContainer="List", response=InventoryEntityImpl.class)
	public Response getObjects(
			@Context final HttpServletRequest request,
			@PathParam("inventoryType") final String inventoryType) {
		return AppserverClient.forwardRequest(request);
	}

	/**
	 * The {type}/{id} path serves both GET and DELETE, and the HTTP method alone chooses between
	 * getDSIEntity and deleteDSIEntity.
	 */
	@GET
	@Path("{type}/{id}")
	@Produces(APPLICATION_JSON)
	@ApiOperation(value = "Returns specified entity object for given entity type", response=InventoryEntityImpl.class)
	public Response getDSIEntity(
			@Context final HttpServletRequest request,
			@PathParam("type") final String dsiType,
			@PathParam("id") final String id) {
		return AppserverClient.forwardRequest(request);
	}

	@DELETE
	@Path("{type}/{id}")
	@Produces(APPLICATION_JSON)
	@ApiOperation(value = "Deletes specified entity object for given entity type")
	public Response deleteDSIEntity(
			@Context final HttpServletRequest request,
			@PathParam("type") final String dsiType,
			@PathParam("id") final String id) {
		return AppserverClient.forwardRequest(request);
	}

	@POST
	@Path("filter")
	@Consumes(APPLICATION_JSON)
	@Produces(APPLICATION_JSON)
	@ApiOperation(value = "Returns list of inventory data for given search criteria", responseContainer="List", response=InventoryDataImpl.class)
	public Response getInventoryData(
			@Context final HttpServletRequest request,
			@NotNull final InventoryDataFilterImpl searchCriteria) {
		// When Bean Validation is active, @NotNull rejects an empty body before this method runs;
		// otherwise, null criteria reach forwardRequest.
		return AppserverClient.forwardRequest(request, searchCriteria);
	}

	/**
	 * JAX-RS converts the importType path segment into InventoryImportType, and a segment it
	 * cannot convert ends in 404 before the method runs.
	 */
	@POST
	@Path("{importType}/import")
	@Produces(APPLICATION_JSON)
	@Consumes(MULTIPART_FORM_DATA)
	@ApiOperation(value="Imports an XML file for a given class type. (NOT useable via Swagger)")
	public Response importXMLFile(
			@Context final HttpServletRequest request,
			@PathParam("importType") final InventoryImportType importType) throws IOException {
		// The body stream is wrapped unread, with the whole Content-Type including its multipart
		// boundary, so the parts are not parsed here. @Consumes ensures that the header matches
		// multipart/form-data. The servlet stream can be read only once, so nothing may consume it
		// first.
		return AppserverClient.forwardRequest(request, Entity.entity(request.getInputStream(), request.getContentType()));
	}
}
