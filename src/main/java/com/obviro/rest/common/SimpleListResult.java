/*
 * Wraps a list of strings as a ListResult that is serialized under the JSON key "list". from()
 * stores the given list reference as it is, and value() returns that same list.
 */
package com.obviro.rest.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SimpleListResult extends ListResult<String> {

    private static final long serialVersionUID = 1L;

    @JsonProperty("list")
    private List<String>   list;

    @Override
    public List<String> value() {
        return list;
    }

    public static SimpleListResult from(List<String> list) {
        final SimpleListResult wrapper = new SimpleListResult();
        wrapper.list = list;
        return wrapper;
    }
}
