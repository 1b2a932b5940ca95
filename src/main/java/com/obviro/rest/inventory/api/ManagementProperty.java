package com.obviro.rest.inventory.api;

import com.obviro.common.pattern.IValueEnum;

import java.util.Set;

/**
 * Defines the known management properties specified for an entity attribute definition
 */
public enum ManagementProperty implements IValueEnum<String> {
    /**
     * String values differ in case and spacing from the constant names, e.g. KEY stays KEY but
     * DISALLOW_SUMMARY is Disallow Summary; toString returns these values.
     */
    SYSTEM ("System"),
    KEY ("KEY"),
    NOT_FILTERABLE ("NotFilterable"),
    NOT_VIEWABLE ("NotViewable"),
    
    TRACK_CHANGE ("TrackChange"),
    NOTIFY_CHANGE ("NotifyChange"),
    REPORT_CHANGE ("ReportChange"),
    DERIVED ("Derived"),
    
    TREND_REPORT_ROW_ID ("TREND_REPORT_ROW_ID"),
    TREND_REPORT_DATE_COLLECTED ("TREND_REPORT_DATE_COLLECTED"),
    TREND_REPORT_TIME_SPAN ("TREND_REPORT_TIME_SPAN"),
    TREND_REPORT_ENTITY_DISPLAY_NAME ("TREND_REPORT_ENTITY_DISPLAY_NAME"),
    
    DISALLOW_SUMMARY ("Disallow Summary");
    
    private String value;
    
    ManagementProperty(String val) {
        value = val;
    }
    
    @Override
    public String value() {
        return value;
    }
    
    /**
     * Obtain the {@link ManagementProperty} that has the given string value
     * @param value A string value
     * @return The ManagementProperty that matches that value, or <tt>null</tt> if there is no match
     */
    public static ManagementProperty resolve(String value) {
        return IValueEnum.Resolver.resolve(ManagementProperty.class, value);
    }
    
    @Override
    public String toString() {
        return value;
    }
    
    /**
     * Determine if a given {@link ManagementProperty} is present in a given Set
     * @param props The Set to evaluate
     * @param value The property to search for
     * @return <tt>true</tt> if the set is not <tt>null</tt> AND the property is present; <tt>false</tt> otherwise
     */
    public static boolean contains(Set<ManagementProperty> props, ManagementProperty value) {
        // A null set counts as empty, giving false rather than an exception.
        return (props != null && props.contains(value));
    }
}
