/*
 * Carries the parameters of an inventory data query as JSON: the entity type, sort field and
 * direction, a result limit, and the attributes to return. It also holds attribute criteria joined
 * by one concatenation operator. Each criterion pairs an attribute name and value with a
 * comparison operator.
 */
package com.obviro.rest.inventory.domain;

import com.obviro.redcell.interfaces.dsi.filter.ComparativeOperatorType;
import com.obviro.redcell.interfaces.dsi.filter.ConcatOperatorType;
import com.obviro.rest.inventory.api.InventoryAttrCriteria;
import com.obviro.rest.inventory.api.InventoryDataFilter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

import javax.validation.constraints.NotNull;
import javax.ws.rs.DefaultValue;

import lombok.Getter;
import lombok.Setter;

@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder(value = { "entityType", "orderBy" })
public class InventoryDataFilterImpl implements InventoryDataFilter {

  private static final long                                  serialVersionUID = 1L;

  @Getter
  @Setter
  @NotNull
  private String                                             entityType;
  @Getter
  @Setter
  private String                                             orderBy;
  // Serialized as order_desc and false when absent from the JSON. Unlike the other fields, it is
  // package-private.
  @Getter
  @Setter
  @JsonProperty("order_desc")
  boolean                                                    orderByDescending;
  // Reads as 0 when max_results is absent, since it is a primitive int.
  @Getter
  @Setter
  private int                                                maxResults;
  @Getter
  @Setter
  @JsonProperty("attribute_list")
  private List<String>                                       attrList;
  // @NotNull here and on entityType takes effect only where bean validation is run on the object.
  @Getter
  @Setter
  @NotNull
  @JsonProperty("attribute_criteria")
  private List<InventoryAttrCriteriaImpl>                    attrCriteriaList;
  @Getter
  @Setter
  @DefaultValue("AND")
  @JsonProperty("concatenator")
  private ConcatOperatorType                                 concatOperatorType;

  @JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
  @JsonPropertyOrder(value = { "attrName", "attrValue" })
  public static class InventoryAttrCriteriaImpl implements
      InventoryAttrCriteria {
    private static final long         serialVersionUID = 1L;

    @Getter
    @Setter
    @NotNull
    private String                    attrName;
    @Getter
    @Setter
    private String                    attrValue;
    // Read from and written to the comparator key.
    @Getter
    @Setter
    @NotNull
    @JsonProperty("comparator")
    private ComparativeOperatorType   attrComparativeOperatorType;
  }

}
