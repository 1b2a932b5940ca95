/*
 * Holds a VALID_VALUES rule: a trigger attribute, a match operator and a value, plus a destination
 * attribute and a set of valid values, bound to JSON with snake_case names. The class has no
 * setters, so code changes it through the nested builder, which writes the fields of one instance
 * directly and returns that instance from build(); toBuilder() wraps the receiver itself. Property
 * names come from the getters, so getDestinationAttribute gives destination_attribute.
 */
package com.obviro.rest.studio.internal.rules;

import com.obviro.rest.common.builder.EntityBuilder;
import com.obviro.rest.studio.common.api.MatchOperator;
import com.obviro.rest.studio.rules.api.RuleType;
import com.obviro.rest.studio.rules.api.ValidValuesRule;
import com.obviro.rest.studio.rules.api.builders.ValidValuesRuleBuilder;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.Set;

/**
 * valid_values is not in the order list, so it is written after destination_attribute.
 */
@JsonRootName("valid_values_rule")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({ "type", "trigger_attribute", "operator", "value", "destination_attribute" })
public class ValidValuesRuleImpl implements ValidValuesRule
{
   private static final long serialVersionUID = 1L;

   // The type is a constant shared by all instances. The builder has no type setter, so getType
   // always reports VALID_VALUES.
   @JsonProperty("type")
   private static final RuleType RULE_TYPE = RuleType.VALID_VALUES;

   private String triggerAttribute;
   // Null until operator() is called; no default match operator is applied.
   private MatchOperator operator;
   private String value;
   private String destinationAttribute;
   // Typed as a Set, so it holds no duplicates; the order the values are written in depends on the
   // Set the builder was given.
   private Set<String> validValues;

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
   public String getDestinationAttribute()
   {
      return destinationAttribute;
   }

   @Override
   public Set<String> getValidValues()
   {
      return validValues;
   }

   @Override
   public ValidValuesRuleBuilder toBuilder()
   {
      // Wraps this same instance, so builder setters change this object in place.
      return new ValidValuesRuleConcreteBuilder(this);
   }

   public static ValidValuesRuleBuilder builder()
   {
      // Fresh instance with every field null.
      return new ValidValuesRuleConcreteBuilder();
   }

   public static class ValidValuesRuleConcreteBuilder
         extends EntityBuilder<ValidValuesRule, ValidValuesRuleConcreteBuilder>
         implements ValidValuesRuleBuilder
   {
      /**
       * The instance under edit; setters write into it and build() returns it, so building twice
       * gives the same object, and edits made after build() show in the built rule.
       */
      ValidValuesRuleImpl m;

      public ValidValuesRuleConcreteBuilder()
      {
         m = new ValidValuesRuleImpl();
      }

      public ValidValuesRuleConcreteBuilder(ValidValuesRule in)
      {
         // Only ValidValuesRuleImpl is accepted. Any other ValidValuesRule throws
         // ClassCastException.
         m = (ValidValuesRuleImpl) in;
      }

      @Override
      public ValidValuesRule build()
      {
         return m;
      }

      @Override
      public ValidValuesRuleBuilder from(ValidValuesRule in)
      {
         // Later setters act on the given instance. The previous one keeps its values.
         m = (ValidValuesRuleImpl) in;
         return this;
      }

      @Override
      protected ValidValuesRule reference()
      {
         // Returns the same object as build(); this overrides reference() from EntityBuilder.
         return m;
      }

      @Override
      public ValidValuesRuleBuilder triggerAttribute(String attr)
      {
         // Stored as given, and null clears it.
         m.triggerAttribute = attr;
         return this;
      }

      @Override
      public ValidValuesRuleBuilder operator(MatchOperator operator)
      {
         m.operator = operator;
         return this;
      }

      @Override
      public ValidValuesRuleBuilder value(String value)
      {
         // Stored as a string whatever the operator; nothing here parses it.
         m.value = value;
         return this;
      }

      @Override
      public ValidValuesRuleBuilder destination(String attr)
      {
         // destination fills destinationAttribute, which appears in JSON as destination_attribute.
         m.destinationAttribute = attr;
         return this;
      }

      @Override
      public ValidValuesRuleBuilder validValues(Set<String> validValues)
      {
         // Stores the caller's set by reference, and null is stored as is.
         m.validValues = validValues;
         return this;
      }
   }
}
