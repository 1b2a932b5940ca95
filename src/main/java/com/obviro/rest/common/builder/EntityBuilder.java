/*
 * Generic base giving fluent builders a typed self() and an abstract reference() to the object
 * being built.
 */
package com.obviro.rest.common.builder;

public abstract class EntityBuilder<M, T extends EntityBuilder<M, T>> {

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T)this;
    }
    
    protected abstract M reference();
}
