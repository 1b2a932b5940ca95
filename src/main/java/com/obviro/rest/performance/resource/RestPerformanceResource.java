/*
 * Accepts JSON performance notifications and answers them asynchronously. The request thread only
 * wraps the servlet request and starts a worker thread. That worker resumes the suspended
 * AsyncResponse with whatever AppserverClient.forwardRequest returns for the wrapped request and
 * the parsed notification.
 */
package com.obviro.rest.performance.resource;

import com.obviro.rest.performance.domain.RestPollingResultImpl;
import com.obviro.rest.util.AppserverClient;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.ws.rs.BadRequestException;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.container.AsyncResponse;
import javax.ws.rs.container.Suspended;
import javax.ws.rs.core.Context;

import org.apache.log4j.Logger;

@Path("/performance/notification")
public class RestPerformanceResource {

	private static final Logger log = Logger.getLogger(RestPerformanceResource.class);

	@POST
	@Consumes("application/json")
	public void receivePollingResult(@Context final HttpServletRequest request, final RestPollingResultImpl restNotification, @Suspended final AsyncResponse response) {

		if(log.isTraceEnabled()) log.trace("REST performance notification received");

		// The container resets the path info once this method returns, so the forward keeps it.
		final String pathInfo = request.getPathInfo();
		final HttpServletRequest forwarded = new HttpServletRequestWrapper(request) {
			@Override
			public String getPathInfo() {
				return pathInfo;
			}
		};

		// The catch covers only creating and starting the thread, and it turns such a failure into
		// a 400. Exceptions thrown later inside run stay on the worker thread and never reach this
		// catch.
		try {
			//make sure we asynchronously forward the request to appserver
			new Thread() {
				@Override
				public void run()
				{
					response.resume(AppserverClient.forwardRequest(forwarded, restNotification));
				}
			}.start();
		} catch (Exception e) {
			e.printStackTrace();
			throw new BadRequestException(e);
		}
	}
}
