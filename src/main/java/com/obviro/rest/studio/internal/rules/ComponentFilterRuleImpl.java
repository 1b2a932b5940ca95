/*
 * Describes a subcomponent filter rule pairing a device attribute with a component attribute,
 * under a rule type fixed for the class. A nested builder edits one instance directly: device()
 * and component() assign the two fields, and build() returns the instance. Because toBuilder()
 * hands this object to the builder, setter calls made through it change this rule itself.
 */
package com.obviro.rest.studio.internal.rules;

import com.obviro.rest.common.builder.EntityBuilder;
import com.obviro.rest.studio.rules.api.ComponentFilterRule;
import com.obviro.rest.studio.rules.api.RuleType;
import com.obviro.rest.studio.rules.api.builders.ComponentFilterRuleBuilder;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonRootName("component_filter_rule")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({ "type", "device_attribute", "component_attribute" })
public class ComponentFilterRuleImpl implements ComponentFilterRule
{
   private static final long serialVersionUID = -3529731514333685813L;

   // A static constant, so every instance reports SUBCOMPONENT_FILTER and no builder method can
   // change it.
   @JsonProperty("type")
   private static final RuleType RULE_TYPE = RuleType.SUBCOMPONENT_FILTER;

   private String deviceAttribute;
   private String componentAttribute;

   @Override
   public RuleType getType()
   {
      return RULE_TYPE;
   }

   @Override
   public String getDeviceAttribute()
   {
      return deviceAttribute;
   }

   @Override
   public String getComponentAttribute()
   {
      return componentAttribute;
   }
   

   @Override
   public ComponentFilterRuleBuilder toBuilder()
   {
      return new ComponentFilterRuleConcreteBuilder(this);
   }

   public static ComponentFilterRuleBuilder builder()
   {
      return new ComponentFilterRuleConcreteBuilder();
   }

   public static class ComponentFilterRuleConcreteBuilder
         extends EntityBuilder<ComponentFilterRule, ComponentFilterRuleConcreteBuilder>
         implements ComponentFilterRuleBuilder
   {
      /**
       * The one instance that both setters write into and build() returns.
       */
      ComponentFilterRuleImpl m;

      public ComponentFilterRuleConcreteBuilder()
      {
         m = new ComponentFilterRuleImpl();
      }

      public ComponentFilterRuleConcreteBuilder(ComponentFilterRule in)
      {
         // The cast throws ClassCastException for a ComponentFilterRule of any other class.
         m = (ComponentFilterRuleImpl) in;
      }

      @Override
      public ComponentFilterRule build()
      {
         return m;
      }

      @Override
      public ComponentFilterRuleBuilder from(ComponentFilterRule in)
      {
         // Replaces the edited instance without copying either attribute from the previous one.
         m = (ComponentFilterRuleImpl) in;
         return this;
      }

      @Override
      protected ComponentFilterRule reference()
      {
         return m;
      }

      @Override
      public ComponentFilterRuleBuilder device(String device)
      {
         // The builder method names drop the Attribute suffix; device() fills deviceAttribute.
         m.deviceAttribute = device;
         return this;
      }

      @Override
      public ComponentFilterRuleBuilder component(String component)
      {
         m.componentAttribute = component;
         return this;
      }
   }
}
