/*
 * Holds a NULL_ON_COPY codeless rule, which is a list of attribute names, bound to JSON with
 * snake_case names. The class has no setters; the nested builder writes the fields of one
 * NullOnCopyRuleImpl directly, and build() hands back that same object rather than a copy.
 */
package com.obviro.rest.studio.internal.rules;

import com.obviro.rest.common.builder.EntityBuilder;
import com.obviro.rest.studio.rules.api.NullOnCopyRule;
import com.obviro.rest.studio.rules.api.RuleType;
import com.obviro.rest.studio.rules.api.builders.NullOnCopyRuleBuilder;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

@JsonRootName("null_on_copy_rule")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({ "type", "affected_attributes" })
public class NullOnCopyRuleImpl implements NullOnCopyRule
{
   private static final long serialVersionUID = 1L;

   // The type is a constant shared by all instances. The builder has no type setter, so getType
   // always reports NULL_ON_COPY.
   @JsonProperty("type")
   private static final RuleType RULE_TYPE = RuleType.NULL_ON_COPY;

   // Null until affectedList sets it; getAffectedAttributes returns this list itself, not a copy,
   // so changes made through it change the rule.
   private List<String> affectedAttributes;

   @Override
   public RuleType getType()
   {
      return RULE_TYPE;
   }

   @Override
   public List<String> getAffectedAttributes()
   {
      return affectedAttributes;
   }

   @Override
   public NullOnCopyRuleBuilder toBuilder()
   {
      // Wraps this same instance, so builder setters change this object in place.
      return new NullOnCopyRuleConcreteBuilder(this);
   }

   public static NullOnCopyRuleBuilder builder()
   {
      // Starts from a fresh instance whose list is null.
      return new NullOnCopyRuleConcreteBuilder();
   }

   public static class NullOnCopyRuleConcreteBuilder
         extends EntityBuilder<NullOnCopyRule, NullOnCopyRuleConcreteBuilder>
         implements NullOnCopyRuleBuilder
   {
      /**
       * The instance being built; every setter writes into it and build() returns it, so two
       * build() calls give the same object.
       */
      NullOnCopyRuleImpl m;

      public NullOnCopyRuleConcreteBuilder()
      {
         m = new NullOnCopyRuleImpl();
      }

      public NullOnCopyRuleConcreteBuilder(NullOnCopyRule in)
      {
         // Only NullOnCopyRuleImpl is accepted. Any other NullOnCopyRule throws
         // ClassCastException.
         m = (NullOnCopyRuleImpl) in;
      }

      @Override
      public NullOnCopyRule build()
      {
         return m;
      }

      @Override
      public NullOnCopyRuleBuilder from(NullOnCopyRule in)
      {
         // Later setters act on the given instance. The previous one keeps its values.
         m = (NullOnCopyRuleImpl) in;
         return this;
      }

      @Override
      protected NullOnCopyRule reference()
      {
         // Returns the same object as build(); this overrides reference() from EntityBuilder.
         return m;
      }

      @Override
      public NullOnCopyRuleBuilder affectedList(List<String> list)
      {
         // Stores the caller's list by reference, and null is stored as is.
         m.affectedAttributes = list;
         return this;
      }
   }
}
