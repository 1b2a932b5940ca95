/*
 * Holds a filter rule: a trigger attribute, a filter attribute, a match operator and a comparison
 * value, under a rule type fixed to FILTER. Jackson writes it under filter_rule. The nested
 * builder edits one instance in place; each setter assigns one field and returns the builder.
 * build() returns that instance, and toBuilder() passes this object, so builder calls change it
 * directly.
 */
package com.obviro.rest.studio.internal.rules;

import com.obviro.rest.common.builder.EntityBuilder;
import com.obviro.rest.studio.common.api.MatchOperator;
import com.obviro.rest.studio.rules.api.FilterRule;
import com.obviro.rest.studio.rules.api.RuleType;
import com.obviro.rest.studio.rules.api.builders.FilterRuleBuilder;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * Underscore naming writes triggerAttribute as trigger_attribute and filterAttribute as
 * filter_attribute. The order list fixes the sequence of all five properties.
 */
@JsonRootName("filter_rule")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({ "type", "trigger_attribute", "filter_attribute", "operator", "value" })
public class FilterRuleImpl implements FilterRule
{
   private static final long serialVersionUID = 2174404841291018535L;

   // A static constant, so getType() returns FILTER for every instance and no setter exists for
   // it.
   @JsonProperty("type")
   private static final RuleType RULE_TYPE = RuleType.FILTER;

   private String triggerAttribute;
   private String filterAttribute;
   // Null until operator() is called; the same holds for the other three fields.
   private MatchOperator operator;
   private String value;

   @Override
   public RuleType getType()
   {
      return RULE_TYPE;
   }

   @Override
   public String getTriggerAttribute()
   {
      return triggerAttribute;
   }

   @Override
   public String getFilterAttribute()
   {
      return filterAttribute;
   }

   @Override
   public MatchOperator getOperator()
   {
      return operator;
   }

   @Override
   public String getValue()
   {
      return value;
   }

   @Override
   public FilterRuleBuilder toBuilder()
   {
      return new FilterRuleConcreteBuilder(this);
   }

   public static FilterRuleBuilder builder()
   {
      return new FilterRuleConcreteBuilder();
   }

   public static class FilterRuleConcreteBuilder
         extends EntityBuilder<FilterRule, FilterRuleConcreteBuilder>
         implements FilterRuleBuilder
   {
      /**
       * The single instance that all four setters write to and build() returns.
       */
      FilterRuleImpl m;

      public FilterRuleConcreteBuilder()
      {
         m = new FilterRuleImpl();
      }

      public FilterRuleConcreteBuilder(FilterRule in)
      {
         // The cast throws ClassCastException for a FilterRule of any other class.
         m = (FilterRuleImpl) in;
      }

      @Override
      public FilterRule build()
      {
         return m;
      }

      @Override
      public FilterRuleBuilder from(FilterRule in)
      {
         // Switches to another instance; values set on the previous one are not carried over.
         m = (FilterRuleImpl) in;
         return this;
      }

      @Override
      protected FilterRule reference()
      {
         return m;
      }

      @Override
      public FilterRuleBuilder triggerAttribute(String attr)
      {
         m.triggerAttribute = attr;
         return this;
      }

      @Override
      public FilterRuleBuilder filterAttribute(String attr)
      {
         m.filterAttribute = attr;
         return this;
      }

      @Override
      public FilterRuleBuilder operator(MatchOperator operator)
      {
         m.operator = operator;
         return this;
      }

      @Override
      public FilterRuleBuilder value(String value)
      {
         m.value = value;
         return this;
      }
   }
}
