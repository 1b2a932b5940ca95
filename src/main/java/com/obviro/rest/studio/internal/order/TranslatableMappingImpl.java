/*
 * Holds one attribute mapping: a source and a destination, plus a direction, a translation type, a
 * lookup attribute, a code and a set of translation properties, with the Jackson settings used to
 * write it. Values are set only through the nested builder, which works on one instance directly.
 * builder() starts from a new empty instance, while toBuilder() and from() take an existing one.
 * Each setter writes one field and returns the builder for chaining, and build() returns that same
 * instance rather than a copy, so edits made through toBuilder() change the original object.
 */
package com.obviro.rest.studio.internal.order;

import com.obviro.rest.common.builder.EntityBuilder;
import com.obviro.rest.studio.common.api.MapDirection;
import com.obviro.rest.studio.order.api.TranslatableMapping;
import com.obviro.rest.studio.order.api.TranslationProperty;
import com.obviro.rest.studio.order.api.TranslationType;
import com.obviro.rest.studio.order.api.builders.TranslatableMappingBuilder;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.EnumSet;

/**
 * Property names are written in lower case with underscores, so translationType appears as
 * translation_type and lookupAttribute as lookup_attribute. The order list uses these written
 * names and pins only four of them; the remaining properties come after those four.
 */
@JsonRootName("attribute_mapping")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({"source","destination","direction","translation_type"})
public class TranslatableMappingImpl implements TranslatableMapping
{
   private String destination;
   private String destinationType;

   private String source;
   private MapDirection direction;
   private TranslationType translationType;
   private String lookupAttribute;
   private String code;
   // No default is assigned, so this stays null until properties() is called.
   private EnumSet<TranslationProperty> properties;

   @Override
   public String getDestination()
   {
      return destination;
   }

   @Override
   public String getDestinationType()
   {
      return destinationType;
   }

   @Override
   public MapDirection getDirection()
   {
      return direction;
   }

   @Override
   public TranslationType getTranslationType()
   {
      return translationType;
   }

   @Override
   public String getLookupAttribute()
   {
      return lookupAttribute;
   }

   @Override
   public String getSource()
   {
      return source;
   }

   @Override
   public String getCode()
   {
      return code;
   }

   @Override
   public EnumSet<TranslationProperty> getProperties()
   {
      // Returns the stored set itself, so changes a caller makes to it alter this mapping.
      return properties;
   }

   @Override
   public TranslatableMappingBuilder toBuilder()
   {
      // The builder wraps this instance rather than a copy, so its setters modify this object.
      return new TranslatableMappingConcreteBuilder(this);
   }

   public static TranslatableMappingBuilder builder()
   {
      return new TranslatableMappingConcreteBuilder();
   }

   public static class TranslatableMappingConcreteBuilder extends
         EntityBuilder<TranslatableMapping, TranslatableMappingConcreteBuilder>
         implements TranslatableMappingBuilder
   {
      /**
       * The single instance that every setter writes into and build() returns.
       */
      TranslatableMappingImpl def;

      public TranslatableMappingConcreteBuilder()
      {
         def = new TranslatableMappingImpl();
      }

      public TranslatableMappingConcreteBuilder(TranslatableMapping in)
      {
         // The cast accepts only this implementation; any other TranslatableMapping makes it throw
         // ClassCastException.
         def = (TranslatableMappingImpl) in;
      }

      @Override
      public TranslatableMapping build()
      {
         // Returns the wrapped instance, so setter calls made after build() still change the
         // object already handed out.
         return def;
      }

      @Override
      public TranslatableMappingBuilder from(TranslatableMapping in)
      {
         // Switches the builder to another instance. Values set on the previous instance stay
         // there and are not carried over.
         def = (TranslatableMappingImpl) in;
         return this;
      }

      @Override
      protected TranslatableMapping reference()
      {
         // Gives EntityBuilder the instance currently being built.
         return def;
      }

      @Override
      public TranslatableMappingBuilder direction(MapDirection direction)
      {
         def.direction = direction;
         return this;
      }

      @Override
      public TranslatableMappingBuilder translationType(TranslationType type)
      {
         def.translationType = type;
         return this;
      }

      @Override
      public TranslatableMappingBuilder source(String source)
      {
         def.source = source;
         return this;
      }

      @Override
      public TranslatableMappingBuilder destination(String destination)
      {
         def.destination = destination;
         return this;
      }

      @Override
      public TranslatableMappingBuilder destinationType(String destinationType)
      {
         def.destinationType = destinationType;
         return this;
      }

      @Override
      public TranslatableMappingBuilder lookup(String lookup)
      {
         // The value is stored as lookupAttribute and read back through getLookupAttribute().
         def.lookupAttribute = lookup;
         return this;
      }

      @Override
      public TranslatableMappingBuilder code(String code)
      {
         def.code = code;
         return this;
      }

      @Override
      public TranslatableMappingBuilder properties(EnumSet<TranslationProperty> properties)
      {
         // Keeps the caller's set itself, so later changes to that set show up in this mapping.
         def.properties = properties;
         return this;
      }
   }
}
