package com.obviro.rest.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.Date;

import org.junit.Test;

public class RESTUtilsTest {

    @Test
    public void parsesTheJsonAndIsoFormats() {
        assertEquals(Date.from(OffsetDateTime.parse("2015-03-04T10:11:12.123+01:00").toInstant()),
                RESTUtils.getDateValueOfRESTParam("2015-03-04T10:11:12.123+0100"));
        assertEquals(Date.from(LocalDate.of(2015, 3, 4).atStartOfDay(ZoneId.systemDefault()).toInstant()),
                RESTUtils.getDateValueOfRESTParam("2015-03-04"));
    }

    @Test
    public void aBadDateFailsWithTheProperFormat() {
        try {
            RESTUtils.getDateValueOfRESTParam("yesterday");
            fail();
        } catch (DateTimeParseException e) {
            assertEquals("yesterday", e.getParsedString());
            assertTrue(e.getMessage(), e.getMessage().contains(". Proper date format: '"));
        }
    }
}
