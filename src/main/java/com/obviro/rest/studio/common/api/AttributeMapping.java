package com.obviro.rest.studio.common.api;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.studio.common.api.builders.AttributeMappingBuilder;

public interface AttributeMapping extends Buildable<AttributeMappingBuilder>{
	/**
	 * Attribute inside the input object.
	 */
	String getSource();
	
	/**
	 * Attribute inside the output.
	 */
	String getDestination();
	
	/**
	 * Whether the mapping applies to input, output or both; see MapDirection.isIn and isOut.
	 */
	MapDirection getDirection();
	/**
	 * Map to the type of the destination
	 */
	String getDestinationType();
}
