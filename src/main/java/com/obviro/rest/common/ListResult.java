/*
 * Abstract serializable base for list wrappers; each subclass supplies its list through the
 * protected value() method.
 */
package com.obviro.rest.common;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps a list for JSON output; each subclass writes the list under its own key.
 */
public abstract class ListResult<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    protected abstract List<T> value();
}
