/*
 * Exposes customer endpoints under /customers as thin JAX-RS methods that do no work of their own.
 * Each passes the incoming servlet request to AppserverClient.forwardRequest and returns that
 * Response as is. Reads and delete send the request alone, while create and update also pass the
 * customer Jackson built from the JSON body. Path and query values reach forwardRequest only
 * inside the request, which still holds the full URL and query string.
 */
package com.obviro.rest.service.resource;

import com.obviro.rest.service.domain.CustomerImpl;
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

@Path(value = "/customers")
@Api(value = "redcell-core-customers")
public class CustomerResource {
    /**
     * Filtering by name or foreignId travels in the query string of the request; the explicit null
     * means no body object is sent.
     */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Returns list of customers", response = CustomerImpl.class, responseContainer = "List")
    public Response getCustomers(@Context final HttpServletRequest request,
                                 @QueryParam(value = "name") String name,
                                 @QueryParam(value = "foreignId") String foreignId) {
        return AppserverClient.forwardRequest(request, null);
    }

    @GET
    @Path(value = "{id}")
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Returns specified customer", response = CustomerImpl.class)
    public Response getCustomer(@Context final HttpServletRequest request,
                                @PathParam(value = "id") String id) {
        return AppserverClient.forwardRequest(request, null);
    }

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Creates a new customer", response = CustomerImpl.class)
    public Response create(@Context final HttpServletRequest request,
                           CustomerImpl customer) {
        // The framework deserializes the customer from the JSON body, and it is passed on as the
        // body to forward.
        return AppserverClient.forwardRequest(request, customer);
    }

    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Updates a customer", response = CustomerImpl.class)
    public Response update(@Context final HttpServletRequest request,
                           CustomerImpl customer) {
        // Forwards the same way as create. This path carries no id, so the body identifies which
        // customer is changed.
        return AppserverClient.forwardRequest(request, customer);
    }

    @DELETE
    @Path(value = "{id}")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Deletes a customer")
    public Response deleteCustomer(@Context final HttpServletRequest request,
                                   @PathParam(value = "id") String id) {
        // Uses the overload without a body; the id travels in the request path.
        return AppserverClient.forwardRequest(request);
    }

    @GET
    @Path(value = "{id}/workorders")
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Returns list of work orders for specified customer", response = WorkOrderImpl.class, responseContainer = "List")
    public Response getOrders(@Context final HttpServletRequest request,
                              @PathParam(value = "id") String id) {
        // Sub-resource lists for one customer are forwarded the same way, and the customer id
        // exists only in the path.
        return AppserverClient.forwardRequest(request);
    }

    @GET
    @Path(value = "{id}/services")
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Returns list of services for specified customer", response = ServiceImpl.class, responseContainer = "List")
    public Response getServices(@Context final HttpServletRequest request,
                               @PathParam(value = "id") String id) {
        return AppserverClient.forwardRequest(request);
    }
}
