/*
 * Carries one attribute's name, value and AttributeDataType for JSON, under the root name
 * "data_value" with attribute_name, value and data_type in that order. setValue turns any Date
 * into a timestamp string before storing it, so getValue never returns a Date. Every other value
 * is kept exactly as given. toString lists the same three fields and skips any that are null.
 */
package com.obviro.rest.domain;

import com.obviro.rest.inventory.api.AttributeDataType;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Objects;

import java.text.SimpleDateFormat;
import java.util.Date;

@JsonRootName("data_value")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({"attribute_name", "value", "data_type"})
public class DataValue {
    
    @JsonProperty("attribute_name")
    private String attributeName;
    
    @JsonProperty("data_type")
    private AttributeDataType dataType;
    
    private Object value;
    
    // One formatter per thread, since SimpleDateFormat is not thread-safe; it formats in the JVM's
    // default time zone.
    private static final ThreadLocal<SimpleDateFormat> sdf=ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSS"));
    
    public String getAttributeName() {
        return attributeName;
    }


    public Object getValue() {
        return value;
    }


    public AttributeDataType getDataType() {
        return dataType;
    }


    public void setAttributeName(String attribute) {
        this.attributeName = attribute;
    }
    
    /**
     * Dates are stored as formatted strings.
     */
    public void setValue(Object value) {
        // Only java.util.Date and its subclasses are converted. Any other temporal type is stored
        // unchanged.
        if(value != null && value instanceof Date) {
            // The pattern pads milliseconds to five digits, so 120 ms prints as 00120 rather than
            // as a fraction of a second.
            this.value = sdf.get().format((Date)value);
        } else {
            this.value = value;
        }
    }
    
    public void setDataType(AttributeDataType type) {
        this.dataType = type;
    }


    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // omitNullValues drops null fields, so a value that was never set does not appear in the
        // output at all.
        return Objects.toStringHelper(this).omitNullValues()
            .add("attribute_name", attributeName)
            .add("value", value)
            .add("data_type", dataType)
            .toString();
    }
    

}
