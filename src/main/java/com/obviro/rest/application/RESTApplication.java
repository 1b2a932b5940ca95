package com.obviro.rest.application;

import io.swagger.jaxrs.listing.SwaggerSerializers;
import io.swagger.jersey.listing.ApiListingResourceJSON;

import org.apache.log4j.Logger;
import org.glassfish.jersey.server.ResourceConfig;

/**
 * Main entrypoint for the REST API.
 */
public class RESTApplication extends ResourceConfig implements IRESTDefs
{
	private static Logger log4j = Logger.getLogger(RESTApplication.class);

	/**
	 * Constructor of the {@link RESTApplication} class
	 */
	public RESTApplication()
	{
		log4j.info("Loading REST web-service resources...");
		// Register the Swagger listing before scanning so the API description is served.
		register(ApiListingResourceJSON.class);
		// Writes the listing with Swagger's own mapper; the swagger-jaxrs release in use holds it
		// here rather than in io.swagger.jaxrs.json.
		register(SwaggerSerializers.class);
		addResources();
	}

	/**
	 * Adds REST service resources
	 */
	private void addResources()
	{
		try
		{
			//Enable resources in the base package and the swagger JSON package.
			packages(BASE_PACKAGE);
			packages("io.swagger.jaxrs.json");
		}
		catch (Exception e)
		{
			// A scanning failure is only printed; construction goes on with whatever was already
			// registered.
			e.printStackTrace();
		}
	}
}
