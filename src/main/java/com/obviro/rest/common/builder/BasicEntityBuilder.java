/*
 * Base for fluent builders that set the shared name, oid and description fields on whatever entity
 * the subclass returns from reference(). Each setter returns self(), so calls chain on the
 * concrete builder type.
 */
package com.obviro.rest.common.builder;

import com.obviro.rest.model.BasicEntity;

public abstract class BasicEntityBuilder<M extends BasicEntity, T extends BasicEntityBuilder<M, T>> {

    public T name(String name) {
        reference().setName(name);
        return self();
    }

    public T oid(String oid) {
        reference().setOid(oid);
        return self();
    }
    
    public T description(String description) {
        reference().setDescription(description);
        return self();
        
    }

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T)this;
    }
    
     protected abstract M reference();
}
