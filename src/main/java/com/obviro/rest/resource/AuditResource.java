/*
 * Exposes audit queries as GET endpoints that do no work of their own. Each one hands the incoming
 * servlet request to AppserverClient.forwardRequest and returns that Response unchanged. The
 * filter parameters are declared for JAX-RS binding and for the Swagger description. The path and
 * the query string stay inside the request object that is handed on.
 */
package com.obviro.rest.resource;

import static javax.ws.rs.core.MediaType.APPLICATION_JSON;

import com.obviro.rest.audit.domain.AuditImpl;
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

@Path("/audit")
@Api(value = "redcell-core-audit", produces=APPLICATION_JSON)
public class AuditResource {

	@GET
	@Produces(APPLICATION_JSON)
	@ApiOperation(value = "Query for audit records", responseContainer="List", response=AuditImpl.class)
	public Response getAuditRecords(
			@Context final HttpServletRequest request,
			@QueryParam("subject") final String subject, // filter by object ID
			@QueryParam("owner") final String owner, // filter by owner
			@QueryParam("userid") final String userid, // filter by user ID
			@QueryParam("action") final String action, // filter by action
			@QueryParam("start") final String start, // filter by start date
			@QueryParam("end") final String end // filter by end date
			) {
		// All six filters arrive as raw strings that bind as null when absent. No date parsing or
		// checking of start and end happens before the request is handed over.
		return AppserverClient.forwardRequest(request);
	}

	@GET
	@Path("{id}")
	@Produces(APPLICATION_JSON)
	@ApiOperation(value = "Returns audit history for specified subject", responseContainer="List", response=AuditImpl.class)
	public Response getAuditHistory(
			@Context final HttpServletRequest request,
			@PathParam("id") final String id // subject object ID
			) {
		return AppserverClient.forwardRequest(request);
	}
}
