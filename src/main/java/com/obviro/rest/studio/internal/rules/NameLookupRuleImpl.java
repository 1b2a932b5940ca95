/*
 * Describes a name lookup rule: a trigger attribute, a reference entity type and attribute, a
 * target attribute, and a flag saying whether the lookup is constrained by a parent. Unlike the
 * other rule classes, its type is an instance field, because the builder's constrainByParent()
 * switches it between NAME_LOOKUP and CHILD_NAME_LOOKUP. The builder edits one instance in place
 * and build() returns it. Since toBuilder() passes this object, changing the flag through it also
 * changes this rule's type.
 */
package com.obviro.rest.studio.internal.rules;

import com.obviro.rest.common.builder.EntityBuilder;
import com.obviro.rest.studio.rules.api.NameLookupRule;
import com.obviro.rest.studio.rules.api.RuleType;
import com.obviro.rest.studio.rules.api.builders.NameLookupRuleBuilder;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * Only type is pinned first in the output. The remaining properties, such as trigger_attribute and
 * constrained_by_parent, follow without an order set here.
 */
@JsonRootName("lookup_rule")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({"type"})
public class NameLookupRuleImpl implements NameLookupRule
{
   private static final long serialVersionUID = -5402091424032561624L;

   // An instance field rather than a constant, so that constrainByParent() can change it. It
   // starts as NAME_LOOKUP.
   @JsonProperty("type")
   private RuleType type = RuleType.NAME_LOOKUP;
   private String triggerAttribute;
   private String referenceEntityType;
   private String referenceAttribute;
   private String targetAttribute;
   // False by default, which matches the starting NAME_LOOKUP type.
   private boolean constrainedByParent;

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
   public String getReferenceEntityType()
   {
      return referenceEntityType;
   }

   @Override
   public String getReferenceAttribute()
   {
      return referenceAttribute;
   }

   @Override
   public String getTargetAttribute()
   {
      return targetAttribute;
   }

   @Override
   public boolean isConstrainedByParent()
   {
      return constrainedByParent;
   }

   @Override
   public NameLookupRuleBuilder toBuilder()
   {
      return new NameLookupRuleConcreteBuilder(this);
   }

   public static NameLookupRuleBuilder builder()
   {
      return new NameLookupRuleConcreteBuilder();
   }

   public static class NameLookupRuleConcreteBuilder
         extends EntityBuilder<NameLookupRule, NameLookupRuleConcreteBuilder>
         implements NameLookupRuleBuilder
   {
      NameLookupRuleImpl m;

      public NameLookupRuleConcreteBuilder()
      {
         m = new NameLookupRuleImpl();
         // Repeats the field's default; the type stays NAME_LOOKUP until constrainByParent(true)
         // is called.
         m.type = RuleType.NAME_LOOKUP;
      }

      public NameLookupRuleConcreteBuilder(NameLookupRule in)
      {
         // The cast throws ClassCastException for a NameLookupRule of any other class.
         m = (NameLookupRuleImpl) in;
      }

      @Override
      public NameLookupRule build()
      {
         return m;
      }

      @Override
      public NameLookupRuleBuilder from(NameLookupRule in)
      {
         // Adopts the given instance together with its current type and flag; nothing is copied
         // from the previous one.
         m = (NameLookupRuleImpl) in;
         return this;
      }

      @Override
      protected NameLookupRule reference()
      {
         return m;
      }

      @Override
      public NameLookupRuleBuilder referenceEntityType(String refType)
      {
         m.referenceEntityType = refType;
         return this;
      }

      @Override
      public NameLookupRuleBuilder referenceAttribute(String refAttribute)
      {
         m.referenceAttribute = refAttribute;
         return this;
      }

      @Override
      public NameLookupRuleBuilder triggerAttribute(String triggerAttribute)
      {
         m.triggerAttribute = triggerAttribute;
         return this;
      }
      
      @Override
      public NameLookupRuleBuilder targetAttribute(String target)
      {
         m.targetAttribute = target;
         return this;
      }
      
      @Override
      public NameLookupRuleBuilder constrainByParent(boolean constrain)
      {
         // The flag and the type are always changed together, so the last call decides both. For
         // example, calling true and then false leaves the flag false and the type back at
         // NAME_LOOKUP.
         m.constrainedByParent = constrain;
         // the rule type follows the parent constraint
         m.type = constrain ? RuleType.CHILD_NAME_LOOKUP : RuleType.NAME_LOOKUP;
         return this;
      }
   }
}
