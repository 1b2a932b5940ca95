/*
 * Binds any JSON object into an insertion-ordered map of untyped values, keeping every property
 * and its order.
 */
package com.obviro.rest.test;

import java.util.LinkedHashMap;

/**
 * Implementation for posting the SMTP settings of the system against the test recepient. No fields
 * are fixed here: whatever properties the client sends are kept in their order and forwarded
 * unchanged.
 *
 */
public class SMTPSettingsImpl extends LinkedHashMap<String, Object>
{
   private static final long serialVersionUID = 1L;
}
