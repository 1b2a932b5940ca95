package com.obviro.rest.inventory.api;

import com.obviro.common.pattern.IValueEnum;

/**
 * The types of attributes specified in an inventory object definition.
 */
public enum AttributeDataType implements IValueEnum<String> {
    /**
     * Codes are not contiguous: 4, 5, 14, 16 and 20 to 98 are unused, so resolve(int) returns null
     * for them. Codes and string values should stay unique, because lookup stops at the first
     * match.
     */
    STRING            ("string", 1),
    INT               ("integer", 2),
    DATE              ("date", 3),
    REFERENCE         ("owoid", 6),
    BOOLEAN           ("boolean", 7),
    FLOAT             ("float", 8),
    LONG              ("long", 9),
    DOUBLE            ("double", 10),
    IP_ADDRESS        ("ipaddress", 11),
    EXTENDED_STRING   ("extendedstring", 12),
    CODED_VALUE       ("codedvalue", 13),
    DATETIME          ("datetime", 15),
    SET               ("owset", 17),
    DECIMAL           ("bigdecimal", 18),
    SCRIPT_STRING     ("scriptstring", 19),
    SUMMARY           ("summary", 99);
    
    String value;
    int code;
    
    AttributeDataType(String val, int code) {
        value = val;
        this.code = code;
    }
    
    @Override
    public String value() {
        return value;
    }
    
    public int getCode() {
        return code;
    }
    
    /**
     * Obtain an {@link AttributeDataType} by its <tt>int</tt> value
     * @param code The int value to convert
     * @return An AttributeDataType whose int value matches the one supplied, or <tt>null</tt> if there is no match
     */
    public static AttributeDataType resolve(int code) {
        // Linear scan over all constants, e.g. resolve(6) gives REFERENCE and resolve(4) gives
        // null.
        for (AttributeDataType dt : values()) {
            if (code == dt.code) {
                return dt;
            }
        }
        
        return null;
    }
    
    /**
     * Obtain an {@link AttributeDataType} by its string value
     * @param value The value to convert
     * @return An AttributeDataType whose string value matches the one supplied, or <tt>null</tt> if there is no match
     */
    public static AttributeDataType resolve(String value) {
        return IValueEnum.Resolver.resolve(AttributeDataType.class, value);
    }
    
    /**
     * Returns the string value, not the constant name, so INT prints as integer and DECIMAL as
     * bigdecimal.
     */
    @Override
    public String toString() {
        return value;
    }

}
