/*
 * Maps per-service operations under /services/{id} onto forwarding calls. Every method hands the
 * servlet request, with no body, to AppserverClient.forwardRequest and returns its Response
 * unchanged. Two GETs read a service or its detailed view. DELETE and the PUT actions (clean,
 * deploy, undeploy, their preview variants, resume, suspend, and adding or removing monitoring)
 * are documented as returning a JobResponse. JAX-RS binds the id from the path, but it reaches the
 * forwarded call only as part of the request URL, so the path that was hit decides the action.
 */
package com.obviro.rest.service.resource;

import com.obviro.rest.domain.JobResponse;
import com.obviro.rest.service.domain.ServiceImpl;
import com.obviro.rest.util.AppserverClient;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Path(value = "/services")
@Api(value = "redcell-core-services")
public class ServiceResource {
    @GET
    @Path(value = "{id}")
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Returns specified service", response = ServiceImpl.class)
    public Response getService(@Context final HttpServletRequest request,
                               @PathParam(value = "id") String id) {
        return AppserverClient.forwardRequest(request);
    }

    /**
     * Forwards the same way as getService; only the /details suffix in the request path
     * distinguishes it.
     */
    @GET
    @Path(value = "{id}/details")
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Returns detailed view of specified service", response = ServiceImpl.class)
    public Response getServiceDetails(@Context final HttpServletRequest request,
                                      @PathParam(value = "id") String id) {
        return AppserverClient.forwardRequest(request);
    }

    /**
     * Declared to return a JobResponse. The Consumes clause admits a JSON body, but only the
     * request itself is forwarded.
     */
    @DELETE
    @Path(value = "{id}")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Deletes specified service", response = JobResponse.class)
    public Response deleteService(@Context final HttpServletRequest request,
                                  @PathParam(value = "id") String id) {
        return AppserverClient.forwardRequest(request);
    }

    /**
     * Each action below is a PUT with no body argument, and its name is the last path segment. For
     * example, PUT /services/42/clean reaches this method and is forwarded with that same URL.
     */
    @PUT
    @Path(value = "{id}/clean")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Cleans specified service", response = JobResponse.class)
    public Response clean(@Context final HttpServletRequest request,
                          @PathParam(value = "id") String id) {
        return AppserverClient.forwardRequest(request);
    }

    @PUT
    @Path(value = "{id}/deploy")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Deploy specified service", response = JobResponse.class)
    public Response deploy(@Context final HttpServletRequest request,
                           @PathParam(value = "id") String id) {
        return AppserverClient.forwardRequest(request);
    }

    @PUT
    @Path(value = "{id}/undeploy")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Undeploy specified service", response = JobResponse.class)
    public Response undeploy(@Context final HttpServletRequest request,
                             @PathParam(value = "id") String id) {
        return AppserverClient.forwardRequest(request);
    }

    /**
     * The preview variants have paths of their own and are forwarded exactly like deploy and
     * undeploy, so the request URL decides any difference.
     */
    @PUT
    @Path(value = "{id}/preview-deploy")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Preview-deploy specified service", response = JobResponse.class)
    public Response previewDeploy(@Context final HttpServletRequest request,
                                  @PathParam(value = "id") String id) {
        return AppserverClient.forwardRequest(request);
    }

    @PUT
    @Path(value = "{id}/preview-undeploy")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Preview-undeploy specified service", response = JobResponse.class)
    public Response previewUndeploy(@Context final HttpServletRequest request,
                                    @PathParam(value = "id") String id) {
        return AppserverClient.forwardRequest(request);
    }

    /**
     * resume and suspend form a pair, as do add-monitor and remove-monitor below; each is
     * forwarded the same way.
     */
    @PUT
    @Path(value = "{id}/resume")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Preview-undeploy specified service", response = JobResponse.class)
    public Response resume(@Context final HttpServletRequest request,
                           @PathParam(value = "id") String id) {
        return AppserverClient.forwardRequest(request);
    }

    @PUT
    @Path(value = "{id}/suspend")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Suspend specified service", response = JobResponse.class)
    public Response suspend(@Context final HttpServletRequest request,
                            @PathParam(value = "id") String id) {
        return AppserverClient.forwardRequest(request);
    }

    /**
     * The Java method name monitor differs from its path add-monitor, and clients see only the
     * path.
     */
    @PUT
    @Path(value = "{id}/add-monitor")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Add monitoring to specified service", response = JobResponse.class)
    public Response monitor(@Context final HttpServletRequest request,
                            @PathParam(value = "id") String id) {
        return AppserverClient.forwardRequest(request);
    }

    @PUT
    @Path(value = "{id}/remove-monitor")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Remove monitoring from specified service", response = JobResponse.class)
    public Response removeMonitor(@Context final HttpServletRequest request,
                                  @PathParam(value = "id") String id) {
        return AppserverClient.forwardRequest(request);
    }
}
