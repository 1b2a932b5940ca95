/*
 * Sets up Swagger documentation when the container initialises this servlet, which overrides only
 * init. It fills a BeanConfig with the version, the /rest base path and IRESTDefs.BASE_PACKAGE as
 * the package to scan, builds an Info with title, description and contact, and stores a Swagger
 * carrying that Info in the servlet context as "swagger". Info.version returns the same Info
 * object, so the version set at the end also appears in that stored Swagger.
 */
package com.obviro.rest.swagger.config;

import com.obviro.rest.application.IRESTDefs;

import io.swagger.jaxrs.config.BeanConfig;
import io.swagger.models.Contact;
import io.swagger.models.Info;
import io.swagger.models.Swagger;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

import org.apache.log4j.Logger;

/**
 * Bootstrap Swagger documentation generation on servlet initialization
 *
 */
public class Bootstrap extends HttpServlet {

	private static Logger log4j = Logger.getLogger(Bootstrap.class);
	
	@Override
	public void init(ServletConfig config) throws ServletException {
		
		// Must run first: it stores the config so the servlet's getServletConfig and related calls
		// work.
		super.init(config);

		BeanConfig beanConfig = new BeanConfig();
		beanConfig.setVersion("7.2");
		beanConfig.setBasePath("/rest");
		beanConfig.setResourcePackage(IRESTDefs.BASE_PACKAGE);
		beanConfig.setScan(true);
		
		Info info = new Info().title("Redcell REST API")
                .description("This is current available Redcell API, generated at run-time, for your installed Redcell features.\n\n"
                		+ "The API presented here is for documentation purposes only, and is not intended to be executed/tested from this URL.\n\n"
                		+ "Please consult your Redcell Integration manual for further details on integrating to Redcell via REST web services.")
                .contact(new Contact().email("api-contact@vendor.example"));
		
		ServletContext context = config.getServletContext();
		Swagger swagger = new Swagger().info(info);
		
		context.setAttribute("swagger", swagger);
		// The listing configures the Swagger it reads with the BeanConfig's Info, so that is this one.
		beanConfig.setInfo(info.version(beanConfig.getVersion()));

	}

}
