/*
 * Shared string constants: the scanned base package, request header names, the JSON date pattern
 * and property keys.
 */
package com.obviro.rest.application;

public interface IRESTDefs
{
	final String BASE_PACKAGE = "com.obviro.rest";
	final String HEADER_X_AUTH_TOKEN = "X-Auth-Token";
	final String HEADER_ORIGINATING_URL = "Originating-URL";
	
	/**
	 * AuditImpl serializes dates with this pattern, and RESTUtils tries it first when parsing.
	 */
	final String JSON_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

	public static final String PROPERTY_OWARE_APPSERVER_IP = "oware.appserver.ip";
	public static final String PROPERTY_OWARE_APPSERVER_PORT = "oware.appserver.port";
	public static final String PROPERTY_OWARE_SYNERGY_IP = "oware.synergy.ip";
}
