/*
 * Handles two credential checks on POSTed JSON. The token endpoint passes requests that carry both
 * a username and a password to AppserverClient.forwardRequest, and answers 401 itself otherwise.
 * The internal endpoint checks credentials directly. isAuthenticated sends a SOAP request to the
 * host from getIpAddress, on the port of the incoming request, and the outcome becomes a bodiless
 * 200 or 401.
 */
package com.obviro.rest.resource;

import static javax.ws.rs.core.MediaType.APPLICATION_JSON;

import com.obviro.rest.application.IRESTDefs;
import com.obviro.rest.auth.domain.AuthRequest;
import com.obviro.rest.auth.domain.AuthToken;
import com.obviro.rest.util.AppserverClient;
import com.google.common.net.UrlEscapers;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPMessage;

import org.apache.log4j.Logger;

@Path("/auth")
@Api(value = "redcell-core-authentication")
public class AuthTokenResource {

	private static Logger log4j = Logger.getLogger(AuthTokenResource.class);

	@POST
	@Consumes(APPLICATION_JSON)
	@Produces(APPLICATION_JSON)
	@ApiOperation(value = "Generates authentication token", response = AuthToken.class)
	public Response requestToken(@Context final HttpServletRequest request, final AuthRequest authRequest) {

		// authRequest may be null, for example with an empty body, so both fields fall back to
		// null and the request gets a 401 below. Empty strings are non-null and pass this check.
		String userName = authRequest != null ? authRequest.getUsername() : null;
		String password = authRequest != null ? authRequest.getPassword() : null;
		log4j.debug("Rest Auth Username = " + userName);

		if (userName != null && password != null) {
			return AppserverClient.forwardRequest(request, authRequest);
		}
		else return Response.status(Response.Status.UNAUTHORIZED).build();
	}

	@POST
	@Path("internal")
	@Consumes(APPLICATION_JSON)
	@Produces(APPLICATION_JSON)
	@ApiOperation(value = "Internal use ONLY - returns authentication status")
	public Response requestAuthentication(@Context final HttpServletRequest request, final AuthRequest authRequest) {

		String userName = authRequest != null ? authRequest.getUsername() : null;
		String password = authRequest != null ? authRequest.getPassword() : null;
		Response.Status authStatus = null;
		// Missing credentials skip the SOAP call entirely and give the same 401 and log line as a
		// rejected login.
		if (userName != null && password != null) {
			// try to authenticate against Liferay via SOAP
			boolean authSuccess = isAuthenticated(userName, password, request);
			if (authSuccess) {
				authStatus = Response.Status.OK;
				log4j.info("Liferay authentication: SUCCESS!");
			}
			else {
				authStatus = Response.Status.UNAUTHORIZED;
				log4j.info("Liferay authentication: FAILURE!");
			}
		} else {
			authStatus = Response.Status.UNAUTHORIZED;
			log4j.info("Liferay authentication: FAILURE!");
		}
		return Response.status(authStatus).build();
	}

	private boolean isAuthenticated(String username, String password, HttpServletRequest request) {
		boolean authSuccess = false;
		try {

			// Create a SOAP message object.
			SOAPMessage reqMsg = MessageFactory.newInstance().createMessage();

			javax.xml.soap.SOAPPart part = reqMsg.getSOAPPart();
			String prefix = "";

			// Construct credentials to access Liferay resource
			String ipAdd = getIpAddress(request);
			int port = request.getServerPort();
			// Guava's form-parameter escaper percent-encodes characters such as ':' and '@' that
			// would break the URL's user-info, and it turns a space into '+'; for example, 'j doe'
			// becomes 'j+doe'. Reassigning the parameters changes only these local copies.
			password = UrlEscapers.urlFormParameterEscaper().escape(password);
			username = UrlEscapers.urlFormParameterEscaper().escape(username);
			String uri = "http://"+username+":"+password+"@"+ipAdd+":"+port+"/api/axis/";

			SOAPEnvelope envelope = part.getEnvelope();
			SOAPBody body = envelope.getBody();

			// The same address serves as the namespace URI of the single unprefixed body element
			// Portal_AccountService and as the SOAPAction header below.
			body.addBodyElement(envelope.createName("Portal_AccountService", prefix, uri));

			MimeHeaders headers = reqMsg.getMimeHeaders();

			headers.addHeader("SOAPAction", uri);

			SOAPConnection con = SOAPConnectionFactory.newInstance().createConnection();

			// a response without a SOAP fault means the credentials were accepted
			SOAPMessage resMsg;
			// The connection is closed whether the call returns or throws, and a thrown exception
			// still reaches the outer catch.
			try {
				resMsg = con.call(reqMsg, uri);
			} finally {
				con.close();
			}

			if (resMsg != null) {
				SOAPBody resBody = resMsg.getSOAPBody();
				authSuccess = resBody != null && !resBody.hasFault();
			}

		} catch (Exception e) {
			// Any failure, from building the message to a refused connection, counts as not
			// authenticated rather than surfacing as an error.
			authSuccess = false;
		}

		return authSuccess;
	}

	// Liferay host from the oware.synergy.ip system property, defaulting to localhost
	private String getIpAddress(HttpServletRequest request) {
		String ipAdd = "localhost";
		if (System.getProperty(IRESTDefs.PROPERTY_OWARE_SYNERGY_IP) != null) {
			ipAdd = System.getProperty(IRESTDefs.PROPERTY_OWARE_SYNERGY_IP);
		}
		return ipAdd;
	}
}
