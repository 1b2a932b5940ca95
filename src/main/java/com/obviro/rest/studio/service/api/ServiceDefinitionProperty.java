/*
 * Names the bit flags stored in a service definition's long property mask, one bit per constant.
 * convert decodes a mask into an EnumSet, resolve maps a single value to its constant, and
 * contains tests a possibly null set.
 */
package com.obviro.rest.studio.service.api;

import com.obviro.common.pattern.IValueEnum;
import com.google.common.collect.Lists;

import java.util.EnumSet;
import java.util.List;

public enum ServiceDefinitionProperty implements IValueEnum<Long> {
    /**
     * Each value is a distinct power of two, so the flags can be ORed into one mask and tested
     * independently with a bitwise AND.
     */
    CREATE_SUPPORTED               ( 0x0000001L ),
    DELETE_SUPPORTED               ( 0x0000002L ),
    LAST_ONE_UNDEPLOY              ( 0x0000004L ),
    LAST_ONE_DELETE                ( 0x0000008L ),

    DISCOVERY_SUPPORTED            ( 0x0000010L ),
    NO_USER_CREATE                 ( 0x0000020L ),
    NO_USER_DELETE                 ( 0x0000040L ),
    NO_USER_DEPLOY                 ( 0x0000080L ),
    NO_USER_UNDEPLOY               ( 0x0000100L ),
    DEPRECATED                     ( 0x0000200L ),
    DIAGNOSTIC_SUPPORTED           ( 0x0000400L ),

    REVIEW_ENABLED                 ( 0x0000800L ),
    SPAWN_TRANSACTION              ( 0x0001000L ),
    PRE_BACKUP                     ( 0x0002000L ),
    POST_BACKUP                    ( 0x0004000L ),
    POST_RESYNC                    ( 0x0008000L ),
    AUTO_SUBMIT                    ( 0x0010000L ),
    CASCADE_DOWN                   ( 0x0020000L ),
    ALLOW_SELF_APPROVAL            ( 0x0040000L ),
    RESUME_SUPPORTED               ( 0x0080000L ),
    SUSPEND_SUPPORTED              ( 0x0100000L ),
    NOTIFY_ON_DEPLOY               ( 0x0200000L ),
    MINIMIZED_GUI                  ( 0x0400000L ),
    ALLOW_TABLE_EDIT               ( 0x0800000L ),
    IGNORE_SHARES                  ( 0x1000000L ),
    ENABLE_CONSUMERS               ( 0x2000000L ),
    POLICY_DEFINITION              ( 0x4000000L ),
    TARGETED_SERVICE               ( 0x8000000L ),
    CUSTOMER_ASSOCIATE             (0x10000000L ),
    MONITORING_SUPPORTED           (0x20000000L ),
    REMOVE_MONITOR_SUPPORTED       (0x40000000L ),
    /**
     * The L suffix is required here: the int literal 0x80000000 is negative and would widen to a
     * long with all the upper 32 bits set.
     */
    ALWAYS_UNDEPLOY_UPDATE         (0x80000000L ),
    /**
     * From here on the values need more than 32 bits, which is why the field and the mask are long
     * rather than int.
     */
    HAS_DYNAMIC_MEMBERSHIPS        (0x100000000L),
    TRANSACTION_PREVIEW_SUPPORTED  (0x200000000L),
    RESYNC_SUPPORTED               (0x400000000L),
    ASYNCHRONOUS_TRANSACTION       (0x800000000L),
    AUTO_ROLLBACK                  (0x1000000000L),
    ;

    ServiceDefinitionProperty(long value) { this.value = value; }

    // Back end value.
    long value = 0;

    @Override
    public Long value() {
        return value;
    };

    public static ServiceDefinitionProperty resolve(long val) {
        return IValueEnum.Resolver.resolve( ServiceDefinitionProperty.class, val );
    }

    /**
     * Keeps every constant whose bit is set in value and ignores unknown bits. For example, 0x3
     * gives {CREATE_SUPPORTED, DELETE_SUPPORTED}, and 0 gives an empty set.
     */
    public static EnumSet<ServiceDefinitionProperty> convert(long value) {
    	List<ServiceDefinitionProperty> list = Lists.newArrayList();
    	for(ServiceDefinitionProperty p : values()) {
    		if((p.value & value) != 0)
    			list.add(p);
    	}
    	
    	// EnumSet.copyOf throws on an empty collection that is not an EnumSet, so the empty case
    	// has to be built with noneOf.
    	if(list.isEmpty())
    		return EnumSet.noneOf(ServiceDefinitionProperty.class);
    	else
    		return EnumSet.copyOf(list);
    }
    
    /**
     * A null set counts as not containing the flag, so callers need no separate null check.
     */
    public static boolean contains(EnumSet<ServiceDefinitionProperty> props, ServiceDefinitionProperty value) {
    	return (null != props) && props.contains(value);
    }
}
