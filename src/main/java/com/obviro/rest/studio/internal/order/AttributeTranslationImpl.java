/*
 * Carries one attribute translation: where a value comes from and goes to, how it is translated,
 * and optional lookup attribute, code, input value and results. It is serialized as JSON under
 * attribute_translation with snake_case names. The nested builder wraps one instance and writes
 * into it directly, and build() returns that same object, so toBuilder() changes the original
 * rather than a copy. A builder can be seeded from a TranslatableMapping through from(mapping) and
 * then given inputValue and results, which that copy leaves alone.
 */
package com.obviro.rest.studio.internal.order;

import com.obviro.rest.common.builder.EntityBuilder;
import com.obviro.rest.studio.order.api.AttributeTranslation;
import com.obviro.rest.studio.order.api.TranslatableMapping;
import com.obviro.rest.studio.order.api.TranslationProperty;
import com.obviro.rest.studio.order.api.TranslationType;
import com.obviro.rest.studio.order.api.builders.AttributeTranslationBuilder;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.EnumSet;

@JsonRootName("attribute_translation")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({ "source", "destination", "translation_type" })
public class AttributeTranslationImpl implements AttributeTranslation {
	private String destination;
	private String destinationType;
	private String source;
	private TranslationType translationType;
	private String lookupAttribute;
	private String code;
	// Typed as Object so any value fits; the builder stores whatever it gets without checking.
	private Object inputValue;
	private Object results;
	// properties(...) stores the given set by reference, so later changes to the caller's EnumSet
	// show through this object.
	private EnumSet<TranslationProperty> properties;

	@Override
	public String getDestination() {
		return destination;
	}

	@Override
	public String getDestinationType() {
		return destinationType;
	}

	@Override
	public TranslationType getTranslationType() {
		return translationType;
	}

	@Override
	public String getLookupAttribute() {
		return lookupAttribute;
	}

	@Override
	public String getSource() {
		return source;
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public Object getInputValue() {
		return inputValue;
	}

	@Override
	public Object getResults() {
		return results;
	}

	@Override
	public EnumSet<TranslationProperty> getProperties() {
		return properties;
	}

	@Override
	public AttributeTranslationBuilder toBuilder() {
		return new AttributeTranslationConcreteBuilder(this);
	}

	public static AttributeTranslationBuilder builder() {
		return new AttributeTranslationConcreteBuilder();
	}

	public static class AttributeTranslationConcreteBuilder
			extends EntityBuilder<AttributeTranslation, AttributeTranslationConcreteBuilder>
			implements AttributeTranslationBuilder {

		AttributeTranslationImpl def;

		public AttributeTranslationConcreteBuilder() {
			def = new AttributeTranslationImpl();
		}

		public AttributeTranslationConcreteBuilder(AttributeTranslation in) {
			// The cast requires an AttributeTranslationImpl; any other implementation throws
			// ClassCastException, and the wrapped object is the caller's own, not a copy.
			def = (AttributeTranslationImpl) in;
		}

		@Override
		public AttributeTranslation build() {
			return def;
		}

		@Override
		public AttributeTranslationBuilder from(AttributeTranslation in) {
			// Rebinds to another instance; edits made before stay on the previous object.
			def = (AttributeTranslationImpl) in;
			return this;
		}

		@Override
		protected AttributeTranslation reference() {
			return def;
		}

		@Override
		public AttributeTranslationBuilder translationType(TranslationType type) {
			def.translationType = type;
			return this;
		}

		@Override
		public AttributeTranslationBuilder source(String source) {
			def.source = source;
			return this;
		}

		@Override
		public AttributeTranslationBuilder destination(String destination) {
			def.destination = destination;
			return this;
		}

		@Override
		public AttributeTranslationBuilder destinationType(String destinationType) {
			def.destinationType = destinationType;
			return this;
		}

		@Override
		public AttributeTranslationBuilder lookup(String lookup) {
			def.lookupAttribute = lookup;
			return this;
		}

		@Override
		public AttributeTranslationBuilder code(String code) {
			def.code = code;
			return this;
		}

		@Override
		public AttributeTranslationBuilder properties(EnumSet<TranslationProperty> properties) {
			def.properties = properties;
			return this;
		}

		@Override
		public AttributeTranslationBuilder inputValue(Object inputValue) {
			def.inputValue = inputValue;
			return this;
		}

		@Override
		public AttributeTranslationBuilder results(Object results) {
			def.results = results;
			return this;
		}

		/**
		 * Copies seven fields of the mapping through the setters above, each returning this, so
		 * the whole chain writes into the same wrapped object. inputValue and results are not
		 * touched, so a reused builder keeps its earlier values for them. A null mapping throws
		 * NullPointerException on the first getter.
		 */
		@Override
		public AttributeTranslationBuilder from(TranslatableMapping mapping) {
			return source(mapping.getSource()).destination(mapping.getDestination())
					.destinationType(mapping.getDestinationType()).code(mapping.getCode())
					.properties(mapping.getProperties()).translationType(mapping.getTranslationType())
					.lookup(mapping.getLookupAttribute());
		}

	}
}
