package com.obviro.rest.inventory.api.builders;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.inventory.api.MapPair;

/**
 * Instantiation of {@link MapPair} model class requires either use of setter methods
 * These methods chain and return {@link MapPairBuilder} instance
 */
public interface MapPairBuilder extends Buildable.SimpleBuilder<MapPairBuilder, MapPair> {

    /**
     * e0 and e1 set the pair's two strings.
     */
    MapPairBuilder e0(String e0);

    MapPairBuilder e1(String e1);

}
