/*
 * Fluent builder for AttributeTranslation. Each setter returns the same builder type so calls can
 * be chained, and building goes through the inherited SimpleBuilder contract.
 */
package com.obviro.rest.studio.order.api.builders;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.studio.order.api.AttributeTranslation;
import com.obviro.rest.studio.order.api.TranslatableMapping;
import com.obviro.rest.studio.order.api.TranslationProperty;
import com.obviro.rest.studio.order.api.TranslationType;

import java.util.EnumSet;

public interface AttributeTranslationBuilder extends Buildable.SimpleBuilder<AttributeTranslationBuilder, AttributeTranslation> {

  AttributeTranslationBuilder source(String source);

  AttributeTranslationBuilder destination(String destination);

  AttributeTranslationBuilder translationType(TranslationType translationType);

  AttributeTranslationBuilder destinationType(String destinationType);

  AttributeTranslationBuilder lookup(String lookup);

  AttributeTranslationBuilder code(String code);

  AttributeTranslationBuilder properties(EnumSet<TranslationProperty> properties);

  /**
   * Accepts a TranslatableMapping, whose getters line up with this builder's setters. The
   * exception is direction, for which this builder has no setter.
   */
  AttributeTranslationBuilder from(TranslatableMapping spec);

  /**
   * Both inputValue and results take plain Object, matching the untyped getters on
   * AttributeTranslation.
   */
  AttributeTranslationBuilder inputValue(Object inputValue);

  AttributeTranslationBuilder results(Object results);
}
