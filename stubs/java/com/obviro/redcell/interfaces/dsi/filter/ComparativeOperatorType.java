/*
 * Stand-in (stubs/): the appserver's inventory filter types, from a product no registry serves.
 * How one criterion of an inventory filter compares an attribute with its value.
 */
package com.obviro.redcell.interfaces.dsi.filter;

public enum ComparativeOperatorType
{
	EQUAL, NOT_EQUAL, LESS_THAN, LESS_THAN_OR_EQUAL, GREATER_THAN, GREATER_THAN_OR_EQUAL
}
