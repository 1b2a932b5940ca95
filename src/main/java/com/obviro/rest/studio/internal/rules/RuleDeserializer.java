/*
 * Turns a rules value into typed rule objects: the whole value is read as a tree, each element's
 * type picks a concrete class through ruleClass, and the element is then bound to that class.
 * Element order is kept, and an empty array gives an empty list, not null.
 */
package com.obviro.rest.studio.internal.rules;

import com.obviro.rest.studio.rules.api.CodelessRule;
import com.obviro.rest.studio.rules.api.RuleType;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Enums;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.List;

/**
 * Reads a JSON array of rules into the rule class that each element's "type" names. A lone rule
 * object is read as a one-element list where ACCEPT_SINGLE_VALUE_AS_ARRAY is enabled, as it is for
 * every other list. The type is read the way Jackson writes a RuleType, by constant name only. An
 * element with a missing or unknown type fails the read.
 */
public class RuleDeserializer extends JsonDeserializer<List<CodelessRule>>
{
   @Override
   public List<CodelessRule> deserialize(JsonParser p, DeserializationContext ctxt) throws IOException
   {
      JsonNode array = ctxt.readTree(p);
      // Only a JSON object is wrapped; a lone string or number still fails at the array check
      // below.
      if (array.isObject() && ctxt.isEnabled(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY))
      {
         array = ctxt.getNodeFactory().arrayNode().add(array);
      }
      if (!array.isArray())
      {
         // reportInputMismatch always throws, so nothing after this runs for a value that is not
         // an array.
         ctxt.reportInputMismatch(this, "Rules must be a JSON array, not %s", array.getNodeType());
      }

      List<CodelessRule> rules = Lists.newArrayList();
      for (JsonNode element : array)
      {
         // path never returns null, so a missing type still reaches the lookup and comes back
         // absent. Matching is exact and case-sensitive: "FILTER" picks FilterRuleImpl, while
         // "filter" is rejected.
         RuleType type = Enums.getIfPresent(RuleType.class, element.path("type").asText()).orNull();
         if (type == null)
         {
            // get returns null for a missing key, so in that case the message shows null.
            ctxt.reportInputMismatch(this, "Unknown rule type: %s", element.get("type"));
         }
         // Bound through the context, so the element is not expected under a root key.
         rules.add(ctxt.readTreeAsValue(element, ruleClass(type)));
      }
      return rules;
   }

   private static Class<? extends CodelessRule> ruleClass(RuleType type)
   {
      // type is never null here, because the caller's check throws first; any RuleType constant
      // without a case falls to the default.
      switch (type)
      {
         case FILTER:
            return FilterRuleImpl.class;
         case SUBCOMPONENT_FILTER:
            return ComponentFilterRuleImpl.class;
         case NAME_LOOKUP:
         case CHILD_NAME_LOOKUP:
            return NameLookupRuleImpl.class;
         case SET_VALUE:
            return ValueSetterRuleImpl.class;
         case VALID_VALUES:
            return ValidValuesRuleImpl.class;
         case ARCHIVE_DATA:
            return ArchiveRuleImpl.class;
         case POOL:
         case STACKED_POOL:
            return AllocationRuleImpl.class;
         case NULL_ON_COPY:
            return NullOnCopyRuleImpl.class;
         default:
            // DISPLAY, DISABLE, MANDATORY, NOT_APPLICABLE, HIDE and DISABLE_UPDATE
            return BasicPropertyRuleImpl.class;
      }
   }
}
