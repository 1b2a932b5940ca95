/*
 * Stand-in (stubs/): the portal's settings lookup, from a product no registry serves. Settings are
 * read from Java system properties, e.g. -Doware.appserver.ip=127.0.0.1 -Doware.appserver.port=9090.
 */
package com.obviro.nva.portal;

public class PortalPropsUtil
{
	/**
	 * @return the setting with the given key, or null when it is not set
	 */
	public static String get(String key)
	{
		return System.getProperty(key);
	}
}
