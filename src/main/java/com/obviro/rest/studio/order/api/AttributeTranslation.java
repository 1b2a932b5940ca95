/*
 * Read-only view of one attribute translation, built through AttributeTranslationBuilder. It
 * carries the same source, destination, type, lookup, code and property fields as
 * TranslatableMapping, plus untyped input and results values.
 */
package com.obviro.rest.studio.order.api;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.studio.order.api.builders.AttributeTranslationBuilder;

import java.util.EnumSet;

public interface AttributeTranslation extends Buildable<AttributeTranslationBuilder> {

  String getSource();

  String getDestination();

  TranslationType getTranslationType();

  String getDestinationType();

  String getLookupAttribute();

  String getCode();

  EnumSet<TranslationProperty> getProperties();

  /**
   * Typed as Object, so callers must check or cast the value themselves.
   */
  Object getInputValue();

  Object getResults();
}
