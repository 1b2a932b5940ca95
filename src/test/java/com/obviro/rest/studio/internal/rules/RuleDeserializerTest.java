package com.obviro.rest.studio.internal.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obviro.rest.studio.internal.order.OrderDefinitionImpl;
import com.obviro.rest.studio.rules.api.BasicPropertyRule;
import com.obviro.rest.studio.rules.api.CodelessRule;
import com.obviro.rest.studio.rules.api.FilterRule;
import com.obviro.rest.studio.rules.api.RuleType;
import com.obviro.rest.util.ObjectMapperSingleton;
import com.fasterxml.jackson.databind.exc.MismatchedInputException;

import java.util.List;

import org.junit.Test;

public class RuleDeserializerTest {

    private static OrderDefinitionImpl read(String rules) throws Exception {
        String body = "{\"order_definition\": {\"name\": \"od\", \"rules\": " + rules + "}}";
        return ObjectMapperSingleton.getContext(OrderDefinitionImpl.class).readValue(body, OrderDefinitionImpl.class);
    }

    @Test
    public void eachRuleBecomesTheClassItsTypeNames() throws Exception {
        List<? extends CodelessRule> rules = read("[{\"type\": \"HIDE\", \"trigger_attribute\": \"a\","
                + " \"affected_attributes\": [\"x\"]}, {\"type\": \"FILTER\", \"filter_attribute\": \"c\"}]").getRules();
        assertEquals(RuleType.HIDE, rules.get(0).getType());
        assertEquals("x", ((BasicPropertyRule) rules.get(0)).getAffectedAttributes().get(0));
        assertEquals("c", ((FilterRule) rules.get(1)).getFilterAttribute());

        rules = read("{\"type\": \"MANDATORY\", \"affected_attributes\": [\"a\"]}").getRules();
        assertEquals(1, rules.size());
        assertEquals(RuleType.MANDATORY, rules.get(0).getType());
    }

    @Test
    public void anUnknownOrMissingTypeIsRejected() throws Exception {
        for (String rules : new String[] { "[{\"type\": \"NOPE\"}]", "[{\"type\": \"HIDDEN\"}]", "[{\"value\": \"x\"}]" }) {
            try {
                read(rules);
                fail(rules);
            } catch (MismatchedInputException e) {
                assertTrue(e.getMessage(), e.getMessage().startsWith("Unknown rule type"));
            }
        }
    }
}
