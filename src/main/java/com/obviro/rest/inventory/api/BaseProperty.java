package com.obviro.rest.inventory.api;

import com.obviro.common.pattern.IValueEnum;

import java.util.Set;

/**
 * A property of an inventory attribute that can be set to a boolean value (present=true)
 *
 */
public enum BaseProperty implements IValueEnum<String> {
    /**
     * The string values keep spaces and mixed case, and toString returns them in place of the
     * constant names, e.g. NOT_WRITEABLE prints as Not Writeable.
     */
    HIDDEN ("Hidden"),
    NOT_WRITEABLE ("Not Writeable"),
    MANDATORY ("Mandatory"),
    
    BYPASS_VALIDVALUES ("By-Pass Valid Value Check"),
    USE_IN_TOPOLOGY ("UseInTopology");
    
    private String value;
    
    BaseProperty(String val) {
        this.value = val;
    }
    
    @Override
    public String value() {
        return value;
    }
    
    /**
     * Obtain the {@link BaseProperty} that has the given string value
     * @param value A string value
     * @return The BaseProperty that matches that value, or <tt>null</tt> if there is no match
     */
    public static BaseProperty resolve(String value) {
        return IValueEnum.Resolver.resolve(BaseProperty.class, value);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return value;
    }
    
    /**
     * Determine if the set contains the given property
     * @param set A Set containing attribute properties of this type.  May be <tt>null</tt>
     * @param prop The property to evaluate
     * @return <tt>true</tt> if the set contains the property, <tt>false</tt> otherwise.  Note
     *         If the Set is <tt>null</tt>, the method does NOT fail, it just returns <tt>false</tt>
     */
    public static boolean contains(Set<BaseProperty> set, BaseProperty prop) {
        // A null set counts as holding no properties, so callers get false instead of an exception
        // and need no null check.
        return (set != null && set.contains(prop));
    }
}
