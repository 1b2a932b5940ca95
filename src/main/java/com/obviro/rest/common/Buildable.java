/*
 * Ties each domain type to a chainable builder: toBuilder() returns B, B's setters return B again
 * until build() yields the model M, and from() redirects later setters. Builder adds the name, oid
 * and description setters that the service API builders share.
 */
package com.obviro.rest.common;

/**
 * A domain object that hands out a builder over itself. B is the builder type.
 */
public interface Buildable<B> {

    public B toBuilder();

    /**
     * Builder of M whose setters return B, so calls can be chained before build().
     */
    public interface SimpleBuilder<B, M> {

        public M build();

        /**
         * Later setters act on the given object instead of the one built so far.
         */
        public B from(M in);
    }

    /**
     * A SimpleBuilder for a BasicEntity, with the name, oid and description setters.
     */
    public interface Builder<B, M> extends SimpleBuilder<B, M> {

        public B name(String name);

        public B oid(String oid);

        public B description(String description);
    }
}
