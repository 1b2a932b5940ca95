package com.obviro.rest.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.obviro.rest.test.Varbind;

import org.junit.Test;

public class ObjectMapperSingletonTest {

    @Test
    public void rendersJsonAndYamlWithoutRootKeyOrNulls() {
        Varbind varbind = new Varbind();
        varbind.setSnmpOid("1.3.6.1");
        assertEquals("{\n  \"snmp_oid\" : \"1.3.6.1\"\n}", ObjectMapperSingleton.getJson(varbind).replace("\r", ""));
        assertEquals("---\nsnmp_oid: \"1.3.6.1\"\n", ObjectMapperSingleton.getYaml(varbind));
    }

    @Test
    public void aFailedRenderingGivesNull() {
        assertNull(ObjectMapperSingleton.getJson(new Object()));
        assertNull(ObjectMapperSingleton.getYaml(new Object()));
    }
}
