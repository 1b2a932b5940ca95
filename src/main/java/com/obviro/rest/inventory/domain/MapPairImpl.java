/*
 * A pair of attribute names, e0 and e1, whose fields have only getters and are set through the
 * nested builder. toBuilder wraps this very instance rather than a copy.
 */
package com.obviro.rest.inventory.domain;

import com.obviro.rest.common.builder.EntityBuilder;
import com.obviro.rest.inventory.api.MapPair;
import com.obviro.rest.inventory.api.builders.MapPairBuilder;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * The root name "attribute_mapping" applies only when the mapper wraps root values. Otherwise the
 * pair serializes as a plain object. Two pairs are equal when their e0 and e1 are.
 */
@JsonRootName("attribute_mapping")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder(value = { "e0", "e1", "direction" })
@EqualsAndHashCode
public class MapPairImpl implements MapPair {

  @Getter
  private String               e0;

  @Getter
  private String               e1;

  @Override
  public MapPairBuilder toBuilder() {
    return new MapPairConcreteBuilder(this);
  }

  public static MapPairBuilder builder() {
    return new MapPairConcreteBuilder();
  }

  public static class MapPairConcreteBuilder extends
      EntityBuilder<MapPair, MapPairConcreteBuilder> implements
      MapPairBuilder {

    /**
     * Setting e0 or e1 changes equals and hashCode. A pair changed through toBuilder after it was
     * put in a list or set is then matched by its new values.
     */
    MapPairImpl pair;

    public MapPairConcreteBuilder() {
      pair = new MapPairImpl();
    }

    public MapPairConcreteBuilder(MapPair in) {
      pair = (MapPairImpl) in;
    }

    /**
     * Returns the same object on each call, so setter calls after build change a pair that was
     * already handed out.
     */
    public MapPair build() {
      return pair;
    }

    public MapPairBuilder from(MapPair in) {
      pair = (MapPairImpl) in;
      return this;
    }

    protected MapPair reference() {
      return pair;
    }

    @Override
    public MapPairBuilder e0(String source) {
      pair.e0 = source;
      return this;
    }

    @Override
    public MapPairBuilder e1(String destination) {
      pair.e1 = destination;
      return this;
    }
  }
}
