/*
 * Lets JAX-RS ask for a mapper per bound type and always answers from ObjectMapperSingleton, so
 * every body uses the mapper chosen there.
 */
package com.obviro.rest.util;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.ws.rs.ext.ContextResolver;
import javax.ws.rs.ext.Provider;

/**
 * Hands the shared mappers of ObjectMapperSingleton to JAX-RS, on the server for request and
 * response bodies and on the client of AppserverClient for forwarded bodies.
 */
@Provider
public class ObjectMapperProvider implements ContextResolver<ObjectMapper>
{
   @Override
   public ObjectMapper getContext(Class<?> type)
   {
      return ObjectMapperSingleton.getContext(type);
   }
}
