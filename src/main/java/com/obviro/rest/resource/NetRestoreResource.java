/*
 * Accepts a multipart upload of a configuration backup and hands it on without parsing. The raw
 * request stream and its Content-Type go to AppserverClient.forwardRequest together with the
 * servlet request, whose path and query still carry the id and label.
 */
package com.obviro.rest.resource;

import static javax.ws.rs.core.MediaType.APPLICATION_JSON;
import static javax.ws.rs.core.MediaType.MULTIPART_FORM_DATA;

import com.obviro.rest.util.AppserverClient;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;

@Path("/configmanagement")
@Api(value = "redcell-core-configmanagement", description = "Configuration Management resources", produces=APPLICATION_JSON)
public class NetRestoreResource {

	@POST
	@Path("file/import/{id}")
	@Produces(APPLICATION_JSON)
	@Consumes(MULTIPART_FORM_DATA)
	@ApiOperation(value="Imports a backup configuration file for given id. (NOT useable via Swagger)")
	public Response importConfigFile(
			@Context final HttpServletRequest request,
			@PathParam("id") final String id,
			@QueryParam("label") final String label) throws IOException {

		// The Content-Type is kept whole so the multipart boundary stays with the stream. An
		// IOException from getInputStream propagates out of the method.
		return AppserverClient.forwardRequest(request, Entity.entity(request.getInputStream(), request.getContentType()));
	}
}
