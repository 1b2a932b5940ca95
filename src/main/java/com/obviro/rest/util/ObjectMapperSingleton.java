/*
 * Builds four Jackson mappers once, when the class loads, and hands them out through static
 * getters: a plain JSON mapper, a YAML mapper, a mapper that wraps and unwraps a root name, and
 * one that also writes null fields. All four ignore unknown properties on input and accept a
 * single value where an array is expected. getContext chooses between the plain and root-wrapping
 * mappers for each class, while getJson and getYaml serialize with the plain and YAML mappers.
 */
package com.obviro.rest.util;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;

/**
 * Shared Jackson mapper objects
 *
 */
public class ObjectMapperSingleton 
{
   private static final ObjectMapperSingleton INSTANCE = new ObjectMapperSingleton();
   ObjectMapper mapper;
   ObjectMapper rootMapper;
   ObjectMapper yamlMapper;
   ObjectMapper fullObjectMapper;
   
   private ObjectMapperSingleton()
   {
      this.mapper = new ObjectMapper();
      this.mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
      this.mapper.enable(SerializationFeature.INDENT_OUTPUT);
      // With this, a lone object where a list is declared, such as varbind_data, is read as a
      // one-element list.
      this.mapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
      this.mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

      this.yamlMapper = new ObjectMapper(new YAMLFactory());
      this.yamlMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
      this.yamlMapper.enable(SerializationFeature.INDENT_OUTPUT);
      this.yamlMapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
      this.yamlMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

      this.rootMapper = new ObjectMapper();
      this.rootMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
      this.rootMapper.enable(SerializationFeature.INDENT_OUTPUT);
      // These two settings work as a pair: output is wrapped in the class's root name and input is
      // expected wrapped the same way, so a PublishEventImpl is written as {"notification":
      // {...}}.
      this.rootMapper.enable(SerializationFeature.WRAP_ROOT_VALUE);
      this.rootMapper.enable(DeserializationFeature.UNWRAP_ROOT_VALUE);
      this.rootMapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
      this.rootMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
      
      this.fullObjectMapper = new ObjectMapper();
      // ALWAYS keeps null fields in the output, unlike the NON_NULL setting of the other three
      // mappers.
      this.fullObjectMapper.setSerializationInclusion(JsonInclude.Include.ALWAYS);
      this.fullObjectMapper.enable(SerializationFeature.INDENT_OUTPUT);
      this.fullObjectMapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
      this.fullObjectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
   }
   
   public static ObjectMapper getContext(Class<?> type) 
   {
      // Types carrying @JsonRootName, such as PublishEventImpl and Varbind, get the root-wrapping
      // mapper; any other type gets the plain one.
      return type.getAnnotation(JsonRootName.class) == null ? INSTANCE.mapper : INSTANCE.rootMapper;
   }
   
   public static ObjectMapper getInstanceMapper()
   {
      return(INSTANCE.mapper);
   }
   
   public static ObjectMapper getFullMapper()
   {
      return(INSTANCE.fullObjectMapper);
   }
   
   public static ObjectMapper getYamlMapper()
   {
      return(INSTANCE.yamlMapper);
   }
   
   public static String getJson(Object pojo)
   {
      String json = null;
      
      try
      {
         json = getInstanceMapper().writer().writeValueAsString(pojo);
      }
      catch (Exception e)
      {
         json = null;
      }
      
      return(json);
   }
   
   public static String getYaml(Object pojo)
   {
      String yaml = null;
      
      try
      {
         yaml = getYamlMapper().writer().writeValueAsString(pojo);
      }
      catch (Exception e)
      {
         yaml = null;
      }
      
      return(yaml);
   }
}
