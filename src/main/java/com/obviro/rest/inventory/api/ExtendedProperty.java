package com.obviro.rest.inventory.api;

import com.obviro.common.pattern.IValueEnum;

/**
 * Defines the set of possible values for {@code Set<ExtendedProperty>}
 * attributes to specify values known on the back end as "summary" codes.
 * 
 */
public enum ExtendedProperty implements IValueEnum<String> {
    /**
     * toString returns these strings rather than the constant names, e.g. SUMMARY_STRING prints as
     * Summary and MULTI_LINE_TEXT as Multi Line String.
     */
    UPPER_CASE ("UpperCase"),
    LOWER_CASE ("LowerCase"),
    CASE_INSENSITIVE ("Case Insensitive"),
    MULTI_LINE_TEXT ("Multi Line String"),
    ONE_WAY_ENCRYPT ("One Way Encrypt"),
    TRUNCATE ("Truncate"),
    SUBNET ("Subnet"),
    IP_MASK ("IPMask"),
    ALLOW_32BIT_MASK ("Allow32BitMask"),
    ALLOW_IPV4_OR_IPV6 ("IpV6V4Supported"),
    REQUIRE_IPV6 ("IpV6Only"),
    ALLOW_ANY_VALID_IP ("AllowAnyValidIP"),
    VALIDVALUES_EDITABLE ("ValidValuesEditable"),
    SUMMARY_STRING ("Summary"),
    ALLOW_DUPLICATES ("AllowDuplicates"),
    ALLOW_REORDERING ("AllowReordering");

    String value;
    
    ExtendedProperty(String val) {
        value = val;
    }
    
    @Override
    public String value() {
        return value;
    }
    
    /**
     * Obtain the {@link ExtendedProperty} identified by the value
     * @param value A summary code value
     * @return The ExtendedProperty value, or <tt>null</tt> if it cannot be identified
     */
    public static ExtendedProperty resolve(String value) {
        // Returns null when no constant carries the given value.
        return IValueEnum.Resolver.resolve(ExtendedProperty.class, value);
    }
    
    @Override
    public String toString() {
        return value;
    }
}
