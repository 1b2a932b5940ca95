package com.obviro.rest.inventory.api.builders;

import com.obviro.common.collections.Tuples;
import com.obviro.rest.common.Buildable;
import com.obviro.rest.inventory.api.EntityMap;

import java.util.List;

/**
 * Instantiation of {@link EntityMap} model class requires either use of setter methods
 * These methods chain and return {@link EntityMapBuilder} instance
 */
public interface EntityMapBuilder extends Buildable.Builder<EntityMapBuilder, EntityMap> {

    EntityMapBuilder entityType(String entityType);

    EntityMapBuilder foreignType(String foreignType);

    EntityMapBuilder foreignOid(String foreignOid);

    /**
     * addEntry and removeEntry each act on one key/value pair.
     */
    EntityMapBuilder addEntry(String key, String value);

    EntityMapBuilder removeEntry(String key, String value);

    /**
     * The pairs are supplied as a list of two-element String tuples.
     */
    EntityMapBuilder mapEntries(List<Tuples.T2<String, String>> entryList);

}
