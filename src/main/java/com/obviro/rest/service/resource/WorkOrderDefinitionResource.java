/*
 * Read-only endpoints for work order definitions under /workorderdefs. Each forwards the servlet
 * request with no body through AppserverClient.forwardRequest and returns its Response unchanged.
 */
package com.obviro.rest.service.resource;

import com.obviro.rest.service.domain.WorkOrderDefinitionImpl;
import com.obviro.rest.service.domain.WorkOrderImpl;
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
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Path(value = "/workorderdefs")
@Api(value = "redcell-core-work-order-definitions")
public class WorkOrderDefinitionResource {
    /**
     * Filtering by name or category travels in the query string of the forwarded request.
     */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Returns list of work order definitions", response = WorkOrderDefinitionImpl.class, responseContainer = "List")
    public Response getDefinitionList(@Context final HttpServletRequest request,
                                      @QueryParam(value = "name") String name,
                                      @QueryParam(value = "category") String category) {
        return AppserverClient.forwardRequest(request);
    }

    /**
     * The id exists only in the path, so forwardRequest sees it through the request URL.
     */
    @GET
    @Path(value = "{id}")
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Returns the specified work order definition", response = WorkOrderDefinitionImpl.class)
    public Response getWorkOrderDefinition(@Context final HttpServletRequest request,
                                           @PathParam(value = "id") String id) {
        return AppserverClient.forwardRequest(request);
    }

    /**
     * Documented as a work order template of type WorkOrderImpl, the same type POST /workorders
     * accepts, rather than as a definition; the path id picks the definition.
     */
    @GET
    @Path(value = "{id}/sample-order")
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Returns work order template for specified definition", response = WorkOrderImpl.class)
    public Response getSampleOrder(@Context final HttpServletRequest request,
                                   @PathParam(value = "id") String id) {
        return AppserverClient.forwardRequest(request);
    }
}
