/*
 * Exposes test endpoints under /test that do no work locally: each handler takes the JSON body, if
 * any, already bound to an object, and hands it with the raw servlet request to
 * AppserverClient.forwardRequest. That call replays the same HTTP method and path against the
 * configured appserver and returns its Response unchanged. The request is passed because it
 * supplies the method, path info, query string and auth token header, so the path and verb
 * declared here must match what the appserver expects.
 */
package com.obviro.rest.test;

import com.obviro.rest.util.AppserverClient;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/**
 * Known resources for testing, not meant for persistent configuration.  Commands issued here can impact
 * the persistent state of the system but despite following RESTful principles are not intended to modify
 * persitent configuration
 *
 */
@Path("/test")
@Api(value = "redcell-internal-testing", produces = MediaType.APPLICATION_JSON)
public class TestResource
{
   /**
    * Forwarded as PUT, so the payload is sent as JSON; if the bound object is null, an empty JSON
    * object is sent instead.
    */
   @PUT
   @Path("modifyRolePermissions")
   @Consumes(MediaType.APPLICATION_JSON)
   @Produces(MediaType.APPLICATION_JSON)
   @ApiOperation(value = "Configure a role to have all permission except those specified")
   public Response modifyRolePermissions(@Context HttpServletRequest request, RolePermImpl rolePerm)
   {
      return AppserverClient.forwardRequest(request, rolePerm);
   }
   
   /**
    * Forwarded as POST; PublishEventImpl is not an Entity, so it is sent through Entity.json with
    * its notification_oid, context_oid and varbind_data keys.
    */
   @POST
   @Path("publishEvent")
   @Consumes(MediaType.APPLICATION_JSON)
   @Produces(MediaType.APPLICATION_JSON)
   @ApiOperation(value = "Post an event on that application server")
   public Response publishEvent(@Context HttpServletRequest request, PublishEventImpl publishEvent)
   {
      return AppserverClient.forwardRequest(request, publishEvent);
   }
   
   @POST
   @Path("createOrUpdateManagementInterface")
   @Consumes(MediaType.APPLICATION_JSON)
   @Produces(MediaType.APPLICATION_JSON)
   @ApiOperation(value = "Create or update a management interface agasint the specified resource")
   public Response createOrUpdateManagementInterface(@Context HttpServletRequest request, ManagementInterfaceImpl mgmtInterface)
   {
      return AppserverClient.forwardRequest(request, mgmtInterface);
   }
   
   @PUT
   @Path("SMTPSettings")
   @Consumes(MediaType.APPLICATION_JSON)
   @Produces(MediaType.APPLICATION_JSON)
   @ApiOperation(value = "Modify the SMTP settings confgirued on the system")
   public Response modifySMTPSettings(@Context HttpServletRequest request, SMTPSettingsImpl smtpSettings)
   {
      return AppserverClient.forwardRequest(request, smtpSettings);
   }

   /**
    * Shares its path with the PUT above and is told apart only by HTTP method; forwarding without
    * a payload sends no body on a GET.
    */
   @GET
   @Path("SMTPSettings")
   @Consumes(MediaType.APPLICATION_JSON)
   @Produces(MediaType.APPLICATION_JSON)
   @ApiOperation(value = "Modify the SMTP settings confgirued on the system", response = SMTPSettingsImpl.class)
   public Response getSMTPSettings(@Context HttpServletRequest request)
   {
      return AppserverClient.forwardRequest(request);
   }

}
