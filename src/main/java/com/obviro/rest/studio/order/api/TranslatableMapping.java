/*
 * Read-only description of how one attribute maps from a source to a destination, including its
 * direction, translation type and flags. It is built through TranslatableMappingBuilder.
 */
package com.obviro.rest.studio.order.api;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.studio.common.api.MapDirection;
import com.obviro.rest.studio.order.api.builders.TranslatableMappingBuilder;

import java.util.EnumSet;

public interface TranslatableMapping extends Buildable<TranslatableMappingBuilder> {

  String getSource();

  String getDestination();

  /**
   * Direction is the one field AttributeTranslation does not carry.
   */
  MapDirection getDirection();

  TranslationType getTranslationType();

  String getDestinationType();

  String getLookupAttribute();

  String getCode();

  EnumSet<TranslationProperty> getProperties();
}
