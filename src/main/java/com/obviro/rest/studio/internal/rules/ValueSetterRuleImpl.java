/*
 * Holds a SET_VALUE rule: a trigger attribute, a match operator and a value, plus a destination
 * attribute and a string destination value, written in JSON in snake_case in the order listed on
 * the class. All six properties are listed there, so the full output order is fixed. The fields
 * have no setters; the nested builder assigns them on one instance and returns it from build(),
 * and toBuilder() edits the receiver in place. For example, destination("x") followed by
 * destinationValue("y") is written as destination_attribute x, then destination_value y.
 */
package com.obviro.rest.studio.internal.rules;

import com.obviro.rest.common.builder.EntityBuilder;
import com.obviro.rest.studio.common.api.MatchOperator;
import com.obviro.rest.studio.rules.api.RuleType;
import com.obviro.rest.studio.rules.api.ValueSetterRule;
import com.obviro.rest.studio.rules.api.builders.ValueSetterRuleBuilder;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonRootName("value_setter_rule")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({ "type", "trigger_attribute", "operator", "value", "destination_attribute",
      "destination_value" })
public class ValueSetterRuleImpl implements ValueSetterRule
{
   private static final long serialVersionUID = 1L;

   // The type is a constant shared by all instances. The builder has no type setter, so getType
   // always reports SET_VALUE.
   @JsonProperty("type")
   private static final RuleType RULE_TYPE = RuleType.SET_VALUE;

   private String triggerAttribute;
   private MatchOperator operator;
   private String value;
   private String destinationAttribute;
   // Kept as a plain string; nothing here converts it to the destination attribute's type.
   private String destinationValue;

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
   public String getDestinationValue()
   {
      return destinationValue;
   }

   @Override
   public ValueSetterRuleBuilder toBuilder()
   {
      // Wraps this same instance, so builder setters change this object in place.
      return new ValueSetterRuleConcreteBuilder(this);
   }

   public static ValueSetterRuleBuilder builder()
   {
      // Starts with all fields null.
      return new ValueSetterRuleConcreteBuilder();
   }

   public static class ValueSetterRuleConcreteBuilder
         extends EntityBuilder<ValueSetterRule, ValueSetterRuleConcreteBuilder>
         implements ValueSetterRuleBuilder
   {
      /**
       * Swapped by from(); setters always write to whichever instance it holds at the time of the
       * call.
       */
      ValueSetterRuleImpl m;

      public ValueSetterRuleConcreteBuilder()
      {
         m = new ValueSetterRuleImpl();
      }

      public ValueSetterRuleConcreteBuilder(ValueSetterRule in)
      {
         // Only ValueSetterRuleImpl is accepted. Any other ValueSetterRule throws
         // ClassCastException.
         m = (ValueSetterRuleImpl) in;
      }

      @Override
      public ValueSetterRule build()
      {
         return m;
      }

      @Override
      public ValueSetterRuleBuilder from(ValueSetterRule in)
      {
         // Later setters act on the given instance. The previous one keeps its values.
         m = (ValueSetterRuleImpl) in;
         return this;
      }

      @Override
      protected ValueSetterRule reference()
      {
         // Returns the current target, which is the same object build() would return.
         return m;
      }

      @Override
      public ValueSetterRuleBuilder triggerAttribute(String attr)
      {
         // Null is accepted and stored.
         m.triggerAttribute = attr;
         return this;
      }

      @Override
      public ValueSetterRuleBuilder operator(MatchOperator operator)
      {
         // No check ties operator to value; any pair is stored.
         m.operator = operator;
         return this;
      }

      @Override
      public ValueSetterRuleBuilder value(String value)
      {
         m.value = value;
         return this;
      }

      @Override
      public ValueSetterRuleBuilder destination(String attr)
      {
         // Fills destinationAttribute, whose getter gives the JSON key destination_attribute.
         m.destinationAttribute = attr;
         return this;
      }

      @Override
      public ValueSetterRuleBuilder destinationValue(String destinationValue)
      {
         // Stored with no check against destinationAttribute, so either one can be set first.
         m.destinationValue = destinationValue;
         return this;
      }
   }
}
