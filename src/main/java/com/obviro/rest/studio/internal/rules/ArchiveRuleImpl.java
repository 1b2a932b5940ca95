/*
 * Describes an archive rule with a fixed rule type, a source and a destination. It is built
 * through a nested builder that edits one instance in place. toBuilder() and from() adopt an
 * existing instance, so setters change that instance directly, and build() returns the same
 * object.
 */
package com.obviro.rest.studio.internal.rules;

import com.obviro.rest.common.builder.EntityBuilder;
import com.obviro.rest.studio.rules.api.ArchiveRule;
import com.obviro.rest.studio.rules.api.RuleType;
import com.obviro.rest.studio.rules.api.builders.ArchiveRuleBuilder;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonRootName("archive_rule")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({ "type", "source", "destination" })
public class ArchiveRuleImpl implements ArchiveRule
{
   private static final long serialVersionUID = 8034979958961193018L;

   // The type is a constant shared by every instance and no setter changes it, so getType() always
   // returns ARCHIVE_DATA.
   @JsonProperty("type")
   private static final RuleType RULE_TYPE = RuleType.ARCHIVE_DATA;

   private String source;
   private String destination;

   @Override
   public RuleType getType()
   {
      return RULE_TYPE;
   }

   @Override
   public String getSource()
   {
      return source;
   }

   @Override
   public String getDestination()
   {
      return destination;
   }
   

   @Override
   public ArchiveRuleBuilder toBuilder()
   {
      return new ArchiveRuleConcreteBuilder(this);
   }

   public static ArchiveRuleBuilder builder()
   {
      return new ArchiveRuleConcreteBuilder();
   }

   public static class ArchiveRuleConcreteBuilder
         extends EntityBuilder<ArchiveRule, ArchiveRuleConcreteBuilder>
         implements ArchiveRuleBuilder
   {
      /**
       * The one instance that the setters write to and build() returns.
       */
      ArchiveRuleImpl m;

      public ArchiveRuleConcreteBuilder()
      {
         m = new ArchiveRuleImpl();
      }

      public ArchiveRuleConcreteBuilder(ArchiveRule in)
      {
         // The cast means an ArchiveRule of another class throws ClassCastException.
         m = (ArchiveRuleImpl) in;
      }

      @Override
      public ArchiveRule build()
      {
         return m;
      }

      @Override
      public ArchiveRuleBuilder from(ArchiveRule in)
      {
         // Drops the previous instance without copying its source or destination.
         m = (ArchiveRuleImpl) in;
         return this;
      }

      @Override
      protected ArchiveRule reference()
      {
         return m;
      }

      @Override
      public ArchiveRuleBuilder source(String attr)
      {
         m.source = attr;
         return this;
      }
      
      @Override
      public ArchiveRuleBuilder destination(String attr)
      {
         m.destination = attr;
         return this;
      }
   }
}
