/*
 * Binds any JSON object into an insertion-ordered map of untyped values, so every property
 * survives binding with its original order.
 */
package com.obviro.rest.test;

import java.util.LinkedHashMap;

/**
 * Implementation for posting a management interface of a resource against the test recepient. No fields
 * are fixed here: whatever properties the client sends are kept in their order and forwarded
 * unchanged.
 *
 */
public class ManagementInterfaceImpl extends LinkedHashMap<String, Object>
{
   private static final long serialVersionUID = 1L;
}
