/*
 * Holds an allocation rule: a rule type, a pool type, and key, value, equipment and allocation
 * attribute names, with Jackson settings for writing it under allocation_rule. All values come
 * from the nested builder, which keeps one instance in m. builder() starts with an empty instance,
 * while toBuilder() and from() adopt an existing one. Each setter assigns one field and returns
 * the builder, and build() returns that same instance, so a builder obtained from toBuilder()
 * edits the original.
 */
package com.obviro.rest.studio.internal.rules;

import com.obviro.rest.common.builder.EntityBuilder;
import com.obviro.rest.studio.rules.api.AllocationRule;
import com.obviro.rest.studio.rules.api.RuleType;
import com.obviro.rest.studio.rules.api.builders.AllocationRuleBuilder;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * With underscore naming, poolType is written as pool_type and keyAttribute as key_attribute.
 * equipment_attribute and allocation_attribute are not in the order list, so they follow the four
 * listed properties.
 */
@JsonRootName("allocation_rule")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({ "type", "pool_type", "key_attribute", "value_attribute" })
public class AllocationRuleImpl implements AllocationRule
{
   private static final long serialVersionUID = 2017857498289373218L;

   // Unlike the rule classes with a fixed type, this type is whatever type() set, and it stays
   // null until type() is called.
   private RuleType type;
   private String poolType;
   private String keyAttribute;
   private String valueAttribute;
   private String equipmentAttribute;
   private String allocationAttribute;

   @Override
   public RuleType getType()
   {
      return type;
   }

   @Override
   public String getPoolType()
   {
      return poolType;
   }

   @Override
   public String getKeyAttribute()
   {
      return keyAttribute;
   }

   @Override
   public String getValueAttribute()
   {
      return valueAttribute;
   }

   @Override
   public String getEquipmentAttribute()
   {
      return equipmentAttribute;
   }

   @Override
   public String getAllocationAttribute()
   {
      return allocationAttribute;
   }

   @Override
   public AllocationRuleBuilder toBuilder()
   {
      return new AllocationRuleConcreteBuilder(this);
   }

   public static AllocationRuleBuilder builder()
   {
      return new AllocationRuleConcreteBuilder();
   }

   public static class AllocationRuleConcreteBuilder
         extends EntityBuilder<AllocationRule, AllocationRuleConcreteBuilder>
         implements AllocationRuleBuilder
   {
      /**
       * Shared by all setters and returned as-is by build().
       */
      AllocationRuleImpl m;

      public AllocationRuleConcreteBuilder()
      {
         m = new AllocationRuleImpl();
      }

      public AllocationRuleConcreteBuilder(AllocationRule in)
      {
         // The cast throws ClassCastException if given any other AllocationRule implementation.
         m = (AllocationRuleImpl) in;
      }

      @Override
      public AllocationRule build()
      {
         return m;
      }

      @Override
      public AllocationRuleBuilder from(AllocationRule in)
      {
         // Replaces the instance being edited; nothing is copied from the previous one.
         m = (AllocationRuleImpl) in;
         return this;
      }

      @Override
      protected AllocationRule reference()
      {
         return m;
      }

      @Override
      public AllocationRuleBuilder type(RuleType type)
      {
         m.type = type;
         return this;
      }

      @Override
      public AllocationRuleBuilder poolType(String poolType)
      {
         m.poolType = poolType;
         return this;
      }

      @Override
      public AllocationRuleBuilder keyAttr(String attr)
      {
         // The short builder method name writes keyAttribute, which getKeyAttribute() reads back;
         // the other ...Attr methods follow the same pattern for their fields.
         m.keyAttribute = attr;
         return this;
      }

      @Override
      public AllocationRuleBuilder valueAttr(String attr)
      {
         m.valueAttribute = attr;
         return this;
      }

      @Override
      public AllocationRuleBuilder equipmentAttr(String attr)
      {
         m.equipmentAttribute = attr;
         return this;
      }

      @Override
      public AllocationRuleBuilder allocationAttr(String attr)
      {
         m.allocationAttribute = attr;
         return this;
      }
   }
}
