/*
 * Holds one attribute mapping and serializes it as JSON under the root name attribute_mapping with
 * snake_case property names. The nested builder does not copy: it writes straight into the wrapped
 * AttributeMappingImpl, and build() returns that same instance, so toBuilder() edits the original
 * object in place.
 */
package com.obviro.rest.studio.internal.common;

import com.obviro.rest.common.builder.EntityBuilder;
import com.obviro.rest.studio.common.api.AttributeMapping;
import com.obviro.rest.studio.common.api.MapDirection;
import com.obviro.rest.studio.common.api.builders.AttributeMappingBuilder;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonRootName("attribute_mapping")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({ "source", "destination", "direction" })
public class AttributeMappingImpl implements AttributeMapping {
	private String destination;
	// No builder setter exists for this field, so objects made through the builder keep it null.
	private String destinationType;
	private String source;
	private MapDirection direction;

	@Override
	public String getDestination() {
		return destination;
	}

	@Override
	public String getDestinationType() {
		return destinationType;
	}

	@Override
	public MapDirection getDirection() {
		return direction;
	}

	@Override
	public String getSource() {
		return source;
	}

	@Override
	public AttributeMappingBuilder toBuilder() {
		return new AttributeMappingConcreteBuilder(this);
	}

	public static AttributeMappingBuilder builder() {
		return new AttributeMappingConcreteBuilder();
	}

	public static class AttributeMappingConcreteBuilder
			extends EntityBuilder<AttributeMapping, AttributeMappingConcreteBuilder>
			implements AttributeMappingBuilder {

		AttributeMappingImpl def;

		public AttributeMappingConcreteBuilder() {
			def = new AttributeMappingImpl();
		}

		public AttributeMappingConcreteBuilder(AttributeMapping in) {
			// The cast requires an AttributeMappingImpl, and any other AttributeMapping throws
			// ClassCastException. The object is wrapped, not copied, so later setters change the
			// caller's instance.
			def = (AttributeMappingImpl) in;
		}

		@Override
		public AttributeMapping build() {
			return def;
		}

		@Override
		public AttributeMappingBuilder from(AttributeMapping in) {
			// Rebinds the builder to another instance; edits already made stay on the previous
			// object.
			def = (AttributeMappingImpl) in;
			return this;
		}

		@Override
		protected AttributeMapping reference() {
			return def;
		}

		@Override
		public AttributeMappingBuilder direction(MapDirection direction) {
			def.direction = direction;
			return this;
		}

		@Override
		public AttributeMappingBuilder source(String source) {
			def.source = source;
			return this;
		}

		@Override
		public AttributeMappingBuilder destination(String destination) {
			def.destination = destination;
			return this;
		}

	}
}
