/*
 * Exposes work order endpoints under /workorders as forwarding methods around
 * AppserverClient.forwardRequest, returning its Response unchanged. Lookups and delete send the
 * request alone, and creation adds the order Jackson built from the JSON body. The per-order
 * actions under {id} send a minimal order built from the path id as the body. So these actions
 * carry the id both in the URL and in the body object they forward.
 */
package com.obviro.rest.service.resource;

import com.obviro.rest.api.Builders;
import com.obviro.rest.domain.JobResponse;
import com.obviro.rest.service.domain.ServiceImpl;
import com.obviro.rest.service.domain.WorkOrderImpl;
import com.obviro.rest.util.AppserverClient;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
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

@Path(value = "/workorders")
@Api(value = "redcell-core-work-orders")
public class WorkOrderResource {
    /**
     * Five optional query filters are documented here. The query key is ticketnumber, while the
     * JSON field is ticket_number. They reach forwardRequest inside the request's query string.
     */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Returns list of work orders", response = WorkOrderImpl.class, responseContainer = "List")
    public Response getWorkOrders(@Context final HttpServletRequest request,
                                  @QueryParam(value = "name") String name,
                                  @QueryParam(value = "ticketnumber") String ticket,
                                  @QueryParam(value = "customer") String customer,
                                  @QueryParam(value = "status") String status,
                                  @QueryParam(value = "parent") String parent) {
        return AppserverClient.forwardRequest(request);
    }

    @GET
    @Path(value = "{id}")
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Returns specified work order", response = WorkOrderImpl.class)
    public Response getWorkOrder(@Context final HttpServletRequest request,
                                 @PathParam(value = "id") String id) {
        return AppserverClient.forwardRequest(request);
    }

    /**
     * Forwards the same way as getWorkOrder; only the /details path segment differs.
     */
    @GET
    @Path(value = "{id}/details")
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Returns detailed view of specified work order", response = WorkOrderImpl.class)
    public Response getOrderDetails(@Context final HttpServletRequest request,
                                    @PathParam(value = "id") String id) {
        return AppserverClient.forwardRequest(request);
    }

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Creates a new work order", response = WorkOrderImpl.class)
    public Response createWorkOrder(@Context final HttpServletRequest request,
                                    WorkOrderImpl orderData) {
        // orderData is bound from the body using WorkOrderImpl's Jackson mapping before it is
        // forwarded, so unknown keys are dropped and dates must match the shared pattern.
        return AppserverClient.forwardRequest(request, orderData);
    }

    /**
     * Forwarded without a body and documented to answer with a JobResponse.
     */
    @DELETE
    @Path(value = "{id}")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Deletes the specified work order", response = JobResponse.class)
    public Response deleteWorkOrder(@Context final HttpServletRequest request,
                                    @PathParam(value = "id") String id) {
        return AppserverClient.forwardRequest(request);
    }

    /**
     * Builds an order whose oid is the path id and forwards it as the body. For example, PUT
     * /workorders/7/services/deploy sends an order with oid 7.
     */
    @PUT
    @Path(value = "{id}/services/deploy")
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Deploys all services associated with the specified work order", response = JobResponse.class)
    public Response deployServices(@Context final HttpServletRequest request,
                                   @PathParam(value = "id") String id) {
        return AppserverClient.forwardRequest(request, Builders.order().oid(id).build());
    }

    /**
     * Same shape as deployServices; only the path tells the actions apart.
     */
    @PUT
    @Path(value = "{id}/services/undeploy")
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Undeploys all services associated with the specified work order", response = JobResponse.class)
    public Response undeployServices(@Context final HttpServletRequest request,
                                     @PathParam(value = "id") String id) {
        return AppserverClient.forwardRequest(request, Builders.order().oid(id).build());
    }

    @PUT
    @Path(value = "{id}/services/delete")
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Deletes all services associated with the specified work order", response = JobResponse.class)
    public Response deleteServices(@Context final HttpServletRequest request,
                                   @PathParam(value = "id") String id) {
        return AppserverClient.forwardRequest(request, Builders.order().oid(id).build());
    }

    /**
     * Sends the id-only order as the body even on this GET, exactly as the PUT actions do.
     */
    @GET
    @Path(value = "{id}/services")
    @ApiOperation(value = "Returns list of services associated with the specified work order", response = ServiceImpl.class, responseContainer = "List")
    public Response getServices(@Context final HttpServletRequest request,
                                @PathParam(value = "id") String id) {
        return AppserverClient.forwardRequest(request, Builders.order().oid(id).build());
    }

    /**
     * Sub-orders are fetched the same way, and the result is documented as a list of
     * WorkOrderImpl.
     */
    @GET
    @Path(value = "{id}/suborders")
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Returns list of sub-orders associated with the specified work order", response = WorkOrderImpl.class, responseContainer = "List")
    public Response getSubOrders(@Context final HttpServletRequest request,
                                 @PathParam(value = "id") String id) {
        return AppserverClient.forwardRequest(request, Builders.order().oid(id).build());
    }

    /**
     * The method takes no body parameter, so only the id-only order goes as the body argument to
     * forwardRequest.
     */
    @PUT
    @Path(value = "{id}/submit")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Submits the specified work order", response = JobResponse.class)
    public Response submit(@Context final HttpServletRequest request,
                           @PathParam(value = "id") String id) {
        return AppserverClient.forwardRequest(request, Builders.order().oid(id).build());
    }
}
