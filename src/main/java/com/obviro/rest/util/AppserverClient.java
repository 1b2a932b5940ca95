/*
 * Relays an incoming servlet request to the appserver whose IP and port come from the portal
 * properties, copying the HTTP method, path info and query string into a new URL under /rest and
 * passing on the auth token and the original request URL as headers. The single static JAX-RS
 * client makes the call, and its Response goes back to the caller as it is; failures become an
 * empty 500 or 503 response.
 */
package com.obviro.rest.util;

import com.obviro.nva.portal.PortalPropsUtil;
import com.obviro.rest.application.IRESTDefs;

import java.net.ConnectException;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/**
 * Handle forwarding a received REST request to the configured appserver
 *
 */
public class AppserverClient
{
   // One client, which is thread-safe, serves every forwarded call instead of a new one per call.
   private static final Client client = ClientBuilder.newClient().register(ObjectMapperProvider.class);

   public static Response forwardRequest(HttpServletRequest request)
   {
      // With a null payload, GET, DELETE and HEAD send no body and PUT sends an empty JSON object.
      return forwardRequest(request, null);
   }

   public static Response forwardRequest(HttpServletRequest request, Object payload)
   {
      Response.Status defaultErrorStatus = Response.Status.INTERNAL_SERVER_ERROR;
      
      try
      {
         String query = request.getQueryString();
         
         String method = request.getMethod();
         String pathInfo = request.getPathInfo();
         String token = request.getHeader(IRESTDefs.HEADER_X_AUTH_TOKEN);
         String originalUrl = request.getRequestURL().toString();
         
         String appserverIp = PortalPropsUtil.get(IRESTDefs.PROPERTY_OWARE_APPSERVER_IP);
         String port = PortalPropsUtil.get(IRESTDefs.PROPERTY_OWARE_APPSERVER_PORT);
         
         String url = query != null ? String.format("http://%s:%s/rest%s?%s", appserverIp, port, pathInfo, query) :
                                      String.format("http://%s:%s/rest%s", appserverIp, port, pathInfo);
         
         Invocation.Builder invocationBuilder = client.target(url).
                                                                          request(MediaType.APPLICATION_JSON_TYPE).
                                                                          header(IRESTDefs.HEADER_X_AUTH_TOKEN, token).
                                                                          header(IRESTDefs.HEADER_ORIGINATING_URL, originalUrl);
         
         Response response = null;
         
         // The verb of the incoming request picks the call; any method not listed leaves response
         // null, and that null is returned.
         switch(method)
         {
            case "DELETE": response = invocationBuilder.delete();
                           break;
           
            case "GET":    response = invocationBuilder.get();
                           break;

            // A POST payload that already is an Entity, such as an uploaded file, is sent as it is.
            case "POST":   response = invocationBuilder.post((payload instanceof Entity) ? (Entity<?>) payload : Entity.json(payload));
                           break;

            // PUT without a payload sends an empty JSON object
            case "PUT":    response = invocationBuilder.put(Entity.json((payload==null) ? "{ }" : payload));
                           break;

            case "HEAD":   response = invocationBuilder.head();
                           break;

            default:       break;
         }
         
         return(response);
      }
      catch (Exception e)
      {
         // An exception whose cause is a ConnectException, as when nothing listens at the
         // appserver address and port, gives 503; any other failure keeps 500.
         if (e.getCause() instanceof ConnectException)
         {
            defaultErrorStatus = Response.Status.SERVICE_UNAVAILABLE;
         }
         e.printStackTrace();
         return(Response.status(defaultErrorStatus).build());
      }
   }
}
