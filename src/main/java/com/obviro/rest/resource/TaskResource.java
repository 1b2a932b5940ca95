package com.obviro.rest.resource;

import com.obviro.rest.api.Builders;
import com.obviro.rest.domain.JobResponse;
import com.obviro.rest.task.api.Action;
import com.obviro.rest.task.domain.ActionImpl;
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
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/**
 * The restful resource for Action CRUD operations
 * 
 */
@Path("/actions")
@Api(value = "redcell-core-actions", produces = MediaType.APPLICATION_JSON)
public class TaskResource {

    /**
     * Returns a list of all available actions
     * 
     */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Returns list of all actions", response = Action.class, responseContainer = "List")
    public Response list(@Context HttpServletRequest request) {
        // The request is passed on unchanged, so whatever the appserver returns becomes this
        // endpoint's response.
        return AppserverClient.forwardRequest(request);
    }

    /**
     * Returns details for the specified action
     * 
     * @param id of the action to retrieve details for
     */
    @GET
    @Path("{id}")
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Returns specified action", response = Action.class, responseContainer = "List")
    public Response get(@Context HttpServletRequest request, @PathParam("id") String id) {
        // id is bound only to match the path template; the forwarded request already carries it in
        // its path.
        return AppserverClient.forwardRequest(request);
    }

    /**
     * Creates an action on the appserver.
     * 
     * @param action the action object to save
     */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Creates new action", response = Action.class)
    public Response create(@Context HttpServletRequest request, ActionImpl action) {
        // The deserialized action is forwarded as the body in place of the raw request stream.
        return AppserverClient.forwardRequest(request, action);
    }

    /**
     * Updates an action on the appserver.
     * 
     * @param action the persisted action to update
     */
    @PUT
    @Path("{id}")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Updates an action", response = Action.class)
    public Response update(@Context HttpServletRequest request, @PathParam("id") String id, ActionImpl action) {
        return AppserverClient.forwardRequest(request, action);
    }

    /**
     * A PUT to /actions/execute lands here rather than in update with id "execute", because JAX-RS
     * prefers the template with more literal characters.
     */
    @PUT
    @Path("/execute")
    @Consumes(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Executes new action", response = JobResponse.class)
    public Response execute(@Context HttpServletRequest request, ActionImpl action) {
        return AppserverClient.forwardRequest(request, action);
    }

    /**
     * Forwards the request to the appserver to execute the specified action.
     * 
     * @param id id of the action to execute
     */
    @PUT
    @Path("{id}/execute")
    @Produces(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Executes specified action", response = JobResponse.class)
    public Response execute(@Context HttpServletRequest request, @PathParam("id") String id) {
        // The caller sends no body, so a freshly built default action is forwarded as the body;
        // the id reaches the appserver through the request path.
        return AppserverClient.forwardRequest(request, Builders.action().build());
    }

    /**
     * Deletes the action identified by the passed-in id
     * 
     * @param id id of the action to delete
     */
    @DELETE
    @Path("{id}")
    @ApiOperation(value = "Deletes specified Action")
    public Response delete(@Context HttpServletRequest request, @PathParam("id") String id) {
        // Nothing is forwarded as a body, only the request itself.
        return AppserverClient.forwardRequest(request);
    }
}
