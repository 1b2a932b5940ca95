package com.obviro.rest.test;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

/**
 * Implementation for posting an event against the test recepient
 *
 */

// JSON keys are referred to in snake case 
// eg "notification_oid" rather than "notificationOid"

@JsonRootName("notification")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({ "notification_oid", "context_oid", "varbind_data" }) 
public class PublishEventImpl
{
   // The explicit names match what the snake-case strategy would produce, so renaming a field in
   // Java keeps the JSON key unchanged.
   @JsonProperty("notification_oid")
   String notificationOid;
   
   @JsonProperty("context_oid")
   String contextOid;
   
   // When this class is the top-level value of a root-wrapping mapper, the body nests under
   // "notification". List elements are written as plain objects, not wrapped under "varbind".
   @JsonProperty("varbind_data")
   List<Varbind> varbindData;

   /** @return the notificationOid */
   public String getNotificationOid()
   {
      return notificationOid;
   }
   /** @param notificationOid the notificationOid to set */
   public void setNotificationOid(String notificationOid)
   {
      this.notificationOid = notificationOid;
   }
   /** @return the contextOid */
   public String getContextOid()
   {
      return contextOid;
   }
   /** @param contextOid the contextOid to set */
   public void setContextOid(String contextOid)
   {
      this.contextOid = contextOid;
   }
   /** @return the varbindData */
   public List<Varbind> getVarbindData()
   {
      return varbindData;
   }
   /** @param varbindData the varbindData to set */
   public void setVarbindData(List<Varbind> varbindData)
   {
      this.varbindData = varbindData;
   }
}
