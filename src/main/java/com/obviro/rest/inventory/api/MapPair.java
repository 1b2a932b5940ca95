package com.obviro.rest.inventory.api;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.inventory.api.builders.MapPairBuilder;

/**
 * An ordered pair of entity strings; getE0 is the first member and getE1 the second.
 */
public interface MapPair extends Buildable<MapPairBuilder> {
    /**
     * Returns a string representing the first entity of a pair
     * @return string representing the first entity of the pair
     */
    public String getE0();
    
    /**
     * Returns a string representing the second entity of a pair
     * @return string representing the second entity of the pair
     */
    public String getE1();
}
