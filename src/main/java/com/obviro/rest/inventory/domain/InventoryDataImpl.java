/*
 * Pairs an entity oid with its list of data values, read and written as JSON under oid and
 * data_values. @NotNull on oid is checked only when bean validation runs.
 */
package com.obviro.rest.inventory.domain;

import com.obviro.rest.domain.DataValue;
import com.obviro.rest.inventory.api.InventoryData;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({ "oid", "dataValues" })
public class InventoryDataImpl implements InventoryData {

  @Getter
  @Setter
  @NotNull
  private String            oid;
  @Getter
  @Setter
  private List<DataValue>  dataValues;

}
