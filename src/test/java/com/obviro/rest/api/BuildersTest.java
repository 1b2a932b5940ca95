/*
 * Checks the builder API together with ObjectMapperSingleton. Built models must be written under
 * their root key with snake_case names, and value enums must resolve from their raw values. The
 * models' natural order must put missing keys first, and service memberships must split attribute
 * mappings by direction. Date attributes must also format correctly when set from many threads.
 * write serializes with the mapper the gateway picks for the object's class, then reparses with a
 * default mapper so the assertions read plain JSON.
 */
package com.obviro.rest.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.obviro.rest.audit.api.Audit;
import com.obviro.rest.audit.api.AuditStatus;
import com.obviro.rest.inventory.api.AttributeDataType;
import com.obviro.rest.inventory.api.EntityDefinition;
import com.obviro.rest.inventory.api.EntityMap;
import com.obviro.rest.inventory.api.builders.EntityMapBuilder;
import com.obviro.rest.schedule.api.ScheduleItem;
import com.obviro.rest.service.api.ServiceState;
import com.obviro.rest.studio.api.builders.StudioBuilders;
import com.obviro.rest.studio.common.api.AttributeMapping;
import com.obviro.rest.studio.common.api.MapDirection;
import com.obviro.rest.studio.rules.api.CodelessRule;
import com.obviro.rest.studio.rules.api.builders.RuleBuilders;
import com.obviro.rest.studio.service.api.ServiceDefinitionProperty;
import com.obviro.rest.studio.service.api.ServiceMembership;
import com.obviro.rest.task.api.ActionDefinition;
import com.obviro.rest.util.ObjectMapperSingleton;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

public class BuildersTest {

    /** Writes the object as the gateway does and reads the JSON back. */
    private static JsonNode write(Object o) throws Exception {
        return new ObjectMapper().readTree(ObjectMapperSingleton.getContext(o.getClass()).writeValueAsString(o));
    }

    @Test
    public void builtObjectsAreWrittenUnderTheirRootKeyWithSnakeCaseKeys() throws Exception {
        // Setting speed twice leaves one data value holding the last, 20.
        JsonNode order = write(Builders.order().name("wo1").ticketNumber("T-7").customer("c1")
                .attribute("speed", 10).attribute("speed", 20).build()).get("workorder");
        assertEquals("T-7", order.get("ticket_number").asText());
        assertEquals("c1", order.get("customer_oid").asText());
        assertEquals(1, order.get("data_values").size());
        assertEquals(20, order.get("data_values").get(0).get("value").asInt());

        JsonNode service = write(Builders.service().name("svc").targetOid("t1").state(ServiceState.DEPLOYED)
                .lastDeploy(new Date(0)).build()).get("service");
        assertEquals("t1", service.get("target_oid").asText());
        assertEquals("DEPLOYED", service.get("state").asText());
        // Epoch zero is written with milliseconds and a numeric offset, in the mapper's date
        // format.
        assertEquals("1970-01-01T00:00:00.000+0000", service.get("deployed").asText());

        JsonNode customer = write(Builders.customer().name("acme").id("C-1")
                .contact(Builders.contact().first("Ann").build()).build()).get("customer");
        assertEquals("C-1", customer.get("customer_id").asText());
        assertEquals("Ann", customer.get("contact").get("first_name").asText());

        CodelessRule rule = RuleBuilders.setValue().triggerAttribute("a").destination("b").destinationValue("v").build();
        // A set-value rule written alone goes under value_setter_rule and carries type SET_VALUE.
        JsonNode ruleJson = write(rule).get("value_setter_rule");
        assertEquals("SET_VALUE", ruleJson.get("type").asText());
        assertEquals("b", ruleJson.get("destination_attribute").asText());

        // Inside a service definition the same rule appears directly in the rules array, without
        // its own root key.
        JsonNode definition = write(StudioBuilders.serviceDef().name("sd").isAbstract(true)
                .rules(Lists.newArrayList(rule)).build()).get("service_definition");
        assertTrue(definition.get("abstract").asBoolean());
        assertEquals("v", definition.get("rules").get(0).get("destination_value").asText());
    }

    @Test
    public void entityMapPairsCompareByValue() {
        // Adding the pair a,x twice keeps one copy, so pairs compare by value and a maps to x then
        // y.
        EntityMapBuilder map = Builders.entityMap().addEntry("a", "x").addEntry("a", "x").addEntry("a", "y");
        assertEquals(Lists.newArrayList("x", "y"), map.build().getForeignAttribute("a"));
        // Removing a,x leaves y as the only foreign attribute across all keys.
        map.removeEntry("a", "x");
        assertEquals(Lists.newArrayList("y"), map.build().getForeignAttributes());
    }

    @Test
    public void valueEnumsResolveByTheirValue() {
        // valueOf(int) looks up by value, not by name as Enum.valueOf does, and an unknown value
        // gives null.
        assertSame(AuditStatus.FAILURE, AuditStatus.valueOf(-1));
        // resolve takes a long, so values beyond the int range are matched too.
        assertSame(ServiceDefinitionProperty.HAS_DYNAMIC_MEMBERSHIPS, ServiceDefinitionProperty.resolve(0x100000000L));
        // Data types resolve from a string value as well.
        assertSame(AttributeDataType.REFERENCE, AttributeDataType.resolve("owoid"));
        assertNull(AuditStatus.valueOf(7));
    }

    @Test
    public void sortingPutsMissingKeysFirst() {
        // The audit built without a description sorts before the described ones, which then sort
        // by description.
        List<Audit> audits = Lists.newArrayList(Builders.audit().description("b").build(), Builders.audit().build(),
                Builders.audit().description("a").build());
        Collections.sort(audits);
        assertEquals(Arrays.asList(null, "a", "b"), Lists.transform(audits, Audit::getDescription));

        List<ScheduleItem> items = Lists.newArrayList(Builders.schedule().description("b").build(),
                Builders.schedule().build(), Builders.schedule().description("a").build());
        Collections.sort(items);
        assertEquals(Arrays.asList(null, "a", "b"), Lists.transform(items, ScheduleItem::getDescription));

        List<EntityDefinition> definitions = Lists.newArrayList(Builders.entityDef().name("b").build(),
                Builders.entityDef().build(), Builders.entityDef().name("a").build());
        Collections.sort(definitions);
        assertEquals(Arrays.asList(null, "a", "b"), Lists.transform(definitions, EntityDefinition::getName));

        List<EntityMap> maps = Lists.newArrayList(Builders.entityMap().name("b").build(), Builders.entityMap().build(),
                Builders.entityMap().name("a").build());
        Collections.sort(maps);
        assertEquals(Arrays.asList(null, "a", "b"), Lists.transform(maps, EntityMap::getName));

        // Action definitions order by family first, with a missing family first, then by name: c
        // with no family, then net a and net b.
        List<ActionDefinition> actions = Lists.newArrayList(Builders.actionDef().family("net").name("b").build(),
                Builders.actionDef().name("c").build(), Builders.actionDef().family("net").name("a").build());
        Collections.sort(actions);
        assertEquals(Arrays.asList("c", "a", "b"), Lists.transform(actions, ActionDefinition::getName));
    }

    @Test
    public void foreignMapEntriesMapOutboundAttributesFromSourceToDestination() {
        // IN and IN_OUT give map entries keyed by destination (x to a, z to c); OUT and IN_OUT
        // give foreign entries keyed by source (b to y, c to z), so IN_OUT shows up in both.
        ServiceMembership membership = StudioBuilders.serviceMembership().mapping(Lists.<AttributeMapping>newArrayList(
                StudioBuilders.mapping().source("a").destination("x").direction(MapDirection.IN).build(),
                StudioBuilders.mapping().source("b").destination("y").direction(MapDirection.OUT).build(),
                StudioBuilders.mapping().source("c").destination("z").direction(MapDirection.IN_OUT).build())).build();
        assertEquals(ImmutableMap.of("x", "a", "z", "c"), membership.getMapEntries());
        assertEquals(ImmutableMap.of("b", "y", "c", "z"), membership.getForeignMapEntries());
    }

    @Test
    public void dateAttributesSetOnManyThreadsAreEachFormattedWhole() throws Exception {
        // Four threads each format 2000 dates, with start points spaced far apart so the threads
        // build different dates at the same time.
        ExecutorService pool = Executors.newFixedThreadPool(4);
        List<Future<?>> runs = Lists.newArrayList();
        for (int t = 0; t < 4; t++) {
            long start = t * 40_000_000_000L;
            runs.add(pool.submit(() -> {
                for (int i = 0; i < 2000; i++) {
                    // Each step adds one day plus 123 milliseconds, so the date and the
                    // millisecond fields both change.
                    Date date = new Date(start + i * 86_400_123L);
                    // A fresh SimpleDateFormat per call is the reference; any mixed or torn result
                    // from concurrent formatting would differ from it.
                    assertEquals(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSS").format(date),
                            Builders.order().attribute("d", date).build().getDataValue("d"));
                }
                return null;
            }));
        }
        for (Future<?> run : runs) {
            // get rethrows a failed assertion from any thread, wrapped in ExecutionException, so
            // the test fails too.
            run.get();
        }
        pool.shutdown();
    }
}
