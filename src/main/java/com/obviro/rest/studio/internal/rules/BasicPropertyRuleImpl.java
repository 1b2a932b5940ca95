/*
 * Holds a basic property rule: a trigger attribute compared with a value by a match operator, a
 * rule type, and a list of affected attributes. Jackson writes it under basic_rule. The nested
 * builder keeps one instance; each setter assigns one field and returns the builder, and build()
 * returns that instance itself. toBuilder() passes this object to the builder, so later setter
 * calls change it.
 */
package com.obviro.rest.studio.internal.rules;

import com.obviro.rest.common.builder.EntityBuilder;
import com.obviro.rest.studio.common.api.MatchOperator;
import com.obviro.rest.studio.rules.api.BasicPropertyRule;
import com.obviro.rest.studio.rules.api.RuleType;
import com.obviro.rest.studio.rules.api.builders.BasicPropertyRuleBuilder;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

/**
 * triggerAttribute is written as trigger_attribute. affected_attributes is not in the order list,
 * so it comes after the four listed properties.
 */
@JsonRootName("basic_rule")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({ "type", "trigger_attribute", "operator", "value" })
public class BasicPropertyRuleImpl implements BasicPropertyRule
{
   private static final long serialVersionUID = -665609874768463067L;

   // Set only through type(). No default is assigned, so the value is null until then.
   private RuleType type;
   private String triggerAttribute;
   private String value;
   private MatchOperator operator;
   // Holds the list passed to affectedList() itself, and getAffectedAttributes() returns it
   // unchanged, so the caller and the rule share one list.
   private List<String> affectedAttributes;

   @Override
   public RuleType getType()
   {
      return type;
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
   public List<String> getAffectedAttributes()
   {
      return affectedAttributes;
   }

   @Override
   public BasicPropertyRuleBuilder toBuilder()
   {
      return new BasicPropertyRuleConcreteBuilder(this);
   }

   public static BasicPropertyRuleBuilder builder()
   {
      return new BasicPropertyRuleConcreteBuilder();
   }

   public static class BasicPropertyRuleConcreteBuilder
         extends EntityBuilder<BasicPropertyRule, BasicPropertyRuleConcreteBuilder>
         implements BasicPropertyRuleBuilder
   {
      /**
       * The single instance that setters fill and build() returns.
       */
      BasicPropertyRuleImpl m;

      public BasicPropertyRuleConcreteBuilder()
      {
         m = new BasicPropertyRuleImpl();
      }

      public BasicPropertyRuleConcreteBuilder(BasicPropertyRule in)
      {
         // Any BasicPropertyRule that is not this class makes the cast throw ClassCastException.
         m = (BasicPropertyRuleImpl) in;
      }

      @Override
      public BasicPropertyRule build()
      {
         return m;
      }

      @Override
      public BasicPropertyRuleBuilder from(BasicPropertyRule in)
      {
         // Points the builder at a different instance; fields already set on the old one are not
         // copied.
         m = (BasicPropertyRuleImpl) in;
         return this;
      }

      @Override
      protected BasicPropertyRule reference()
      {
         return m;
      }

      @Override
      public BasicPropertyRuleBuilder type(RuleType type)
      {
         m.type = type;
         return this;
      }

      @Override
      public BasicPropertyRuleBuilder triggerAttribute(String attribute)
      {
         m.triggerAttribute = attribute;
         return this;
      }

      @Override
      public BasicPropertyRuleBuilder operator(MatchOperator operator)
      {
         m.operator = operator;
         return this;
      }

      @Override
      public BasicPropertyRuleBuilder value(String value)
      {
         m.value = value;
         return this;
      }

      @Override
      public BasicPropertyRuleBuilder affectedList(List<String> list)
      {
         m.affectedAttributes = list;
         return this;
      }
   }
}
