/*
 * Stand-in (stubs/): the appserver's inventory filter types, from a product no registry serves.
 * How the criteria of an inventory filter are joined.
 */
package com.obviro.redcell.interfaces.dsi.filter;

public enum ConcatOperatorType
{
	AND, OR
}
