package com.obviro.rest.test;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * Implementation for posting an event against the test recepient
 *
 */

// JSON keys are referred to in snake case 
// eg "snmp_oid" rather than "snmpOid"

@JsonRootName("varbind")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({ "snmp_oid", "value" }) 
public class Varbind
{
   // The key is fixed by @JsonProperty, so renaming this field does not change the JSON.
   @JsonProperty("snmp_oid")
   String snmpOid;
   
   // The value is always a string here, whatever type the varbind carries.
   @JsonProperty("value")
   String value;

   /** @return the snmpOid */
   public String getSnmpOid()
   {
      return snmpOid;
   }

   /** @param snmpOid the snmpOid to set */
   public void setSnmpOid(String snmpOid)
   {
      this.snmpOid = snmpOid;
   }

   /** @return the value */
   public String getValue()
   {
      return value;
   }

   /** @param value the value to set */
   public void setValue(String value)
   {
      this.value = value;
   }

}
