/*
 * Names the four bit flags of a service task's property mask. convert turns a mask into an
 * EnumSet, resolve maps one value to its constant, and contains tests a set that may be null.
 */
package com.obviro.rest.studio.service.api;

import com.obviro.common.pattern.IValueEnum;
import com.google.common.collect.Lists;

import java.util.EnumSet;
import java.util.List;

public enum ServiceTaskProperty implements IValueEnum<Integer> {
    EXECUTE_ON_SAVE              (0x000001),
    PREPEND_ROLE_NAME            (0x000002),
    PRE_EXECUTE                  (0x000004),
    POST_EXECUTE                 (0x000008),
    ;

    private int value = 0;
    ServiceTaskProperty(int val) { value = val; }

    @Override
    public Integer value() {
        return value;
    }

    public static ServiceTaskProperty resolve(int val) {
        return IValueEnum.Resolver.resolve( ServiceTaskProperty.class, val );
    }

    /**
     * Picks each constant whose bit is set in value. For example, 0xC gives {PRE_EXECUTE,
     * POST_EXECUTE}, 0 gives an empty set, and bits above 0x8 are ignored.
     */
    public static EnumSet<ServiceTaskProperty> convert(long value) {
    	List<ServiceTaskProperty> list = Lists.newArrayList();
    	for(ServiceTaskProperty p : values()) {
    		if((p.value & value) != 0)
    			list.add(p);
    	}
    	
    	// Needed because EnumSet.copyOf throws when given an empty list.
    	if(list.isEmpty())
    		return EnumSet.noneOf(ServiceTaskProperty.class);
    	else
    		return EnumSet.copyOf(list);
    }
    
    public static boolean contains(EnumSet<ServiceTaskProperty> props, ServiceTaskProperty value) {
    	return (null != props) && props.contains(value);
    }
}
