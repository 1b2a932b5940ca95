/*
 * Names the bit flags of a service membership's property mask, one power-of-two bit per constant.
 * convert decodes a mask into an EnumSet, resolve maps a single value back to its constant, and
 * contains tests a possibly null set.
 */
package com.obviro.rest.studio.service.api;

import com.obviro.common.pattern.IValueEnum;
import com.google.common.collect.Lists;

import java.util.EnumSet;
import java.util.List;

public enum ServiceMembershipProperty implements IValueEnum<Integer> {
    NO_USER_CREATE                (0x000001),
    NO_USER_DELETE                (0x000002),
    NO_USER_UPDATE                (0x000004),
    AUTO_UNDEPLOY                 (0x000008),
    PEER_MEMBER                   (0x000010),
    PRE_PROVISION                 (0x000020),
    NO_USER_ADD                   (0x000040),
    DEPRECATED                    (0x000080),
    ALLOW_REORDER                 (0x000100),
    ALLOW_MULTIPLE_ROLES          (0x000200),
    REPLACE_ALL                   (0x000400),
    TOPOLOGY_ASSOC                (0x000800),
    OMIT_DIAGRAM_ASSOC            (0x001000),
    ;

    // Back end value.
    private int value = 0;

    ServiceMembershipProperty(int pValue) { value = pValue; }

    @Override
    public Integer value() {
        return value;
    }

    public static ServiceMembershipProperty resolve(int val) {
        return IValueEnum.Resolver.resolve( ServiceMembershipProperty.class, val );
    }

    /**
     * The parameter is a long while each flag is an int, so every flag is widened before the AND.
     * Bits above 0x001000 match no constant and are dropped; for example, 0x9 gives
     * {NO_USER_CREATE, AUTO_UNDEPLOY}.
     */
    public static EnumSet<ServiceMembershipProperty> convert(long value) {
    	List<ServiceMembershipProperty> list = Lists.newArrayList();
    	for(ServiceMembershipProperty p : values()) {
    		if((p.value & value) != 0)
    			list.add(p);
    	}
    	
    	// EnumSet.copyOf rejects an empty list, so the empty case is built with noneOf.
    	if(list.isEmpty())
    		return EnumSet.noneOf(ServiceMembershipProperty.class);
    	else
    		return EnumSet.copyOf(list);
    }
    
    public static boolean contains(EnumSet<ServiceMembershipProperty> props, ServiceMembershipProperty value) {
    	return (null != props) && props.contains(value);
    }
}
