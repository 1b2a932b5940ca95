/*
 * Fluent builder for TranslatableMapping. Each setter returns the builder for chaining, and
 * building goes through the inherited SimpleBuilder contract.
 */
package com.obviro.rest.studio.order.api.builders;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.studio.common.api.MapDirection;
import com.obviro.rest.studio.order.api.TranslatableMapping;
import com.obviro.rest.studio.order.api.TranslationProperty;
import com.obviro.rest.studio.order.api.TranslationType;

import java.util.EnumSet;

public interface TranslatableMappingBuilder extends Buildable.SimpleBuilder<TranslatableMappingBuilder, TranslatableMapping> {

  TranslatableMappingBuilder source(String source);

  TranslatableMappingBuilder destination(String destination);

  /**
   * Direction is only settable here; AttributeTranslationBuilder has no matching setter.
   */
  TranslatableMappingBuilder direction(MapDirection direction);

  TranslatableMappingBuilder translationType(TranslationType translationType);

  TranslatableMappingBuilder destinationType(String destinationType);

  TranslatableMappingBuilder lookup(String lookup);

  TranslatableMappingBuilder code(String code);

  /**
   * Flags can come from TranslationProperty.convert when starting from a stored mask.
   */
  TranslatableMappingBuilder properties(EnumSet<TranslationProperty> properties);
}
