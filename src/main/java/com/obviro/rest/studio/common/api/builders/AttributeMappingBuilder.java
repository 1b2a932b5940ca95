/*
 * Fluent setters for a mapping's source, destination and direction; no setter here fills the
 * destination type.
 */
package com.obviro.rest.studio.common.api.builders;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.studio.common.api.AttributeMapping;
import com.obviro.rest.studio.common.api.MapDirection;

public interface AttributeMappingBuilder extends Buildable.SimpleBuilder<AttributeMappingBuilder, AttributeMapping> {
	AttributeMappingBuilder source(String source);
	AttributeMappingBuilder destination(String destination);
	AttributeMappingBuilder direction(MapDirection direction);
}
