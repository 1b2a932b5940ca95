package com.obviro.rest.eventmgmt.resource;

import com.obviro.rest.eventmgmt.domain.RestNotificationImpl;
import com.obviro.rest.util.AppserverClient;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.apache.log4j.Logger;

/**
 * REST capable API to the Notification Service.
 * 
 */
@Path("/eventmgmt/notification")
public class RestNotificationResource {

	private static final Logger log = Logger.getLogger(RestNotificationResource.class);

    /**
     * Receive a single notification for processing.  The entity should consist of a single notification in JSON format.
     * 
     * @param request The incoming HTTP request.
     * @param restNotification Contains the notification information.
     * 
     * @return Returns the response of the forwarded request.
     */
    @POST
    @Consumes(value = { MediaType.APPLICATION_JSON })
    public Response receiveNotification(
            @Context HttpServletRequest request,
            RestNotificationImpl restNotification) {
    	
    	// Checking the level first keeps this path to a single check when tracing is off.
    	if(log.isTraceEnabled()) {
    		log.trace("REST notification received");
    	}
        
        // The bound notification is forwarded with the original request, and whatever the
        // forwarding call returns becomes this endpoint's response.
        return AppserverClient.forwardRequest(request, restNotification);
    }
	
}
