/*
 * Holds the definition of an inventory entity type: its identity, display data, attribute
 * definitions and mappings to foreign types, read from and written to JSON with snake_case names.
 * The nested builder writes straight into one instance. toBuilder wraps this very object, so
 * builder calls change it in place and build returns it rather than a copy. Attribute lookups by
 * name go through attributeMap. The builder fills it alongside attributeList, and getAttribute
 * rebuilds it from the list when it is null, as after JSON reading. EntityDefinitions wraps a list
 * of definitions for list responses.
 */
package com.obviro.rest.inventory.domain;

import com.obviro.rest.common.ListResult;
import com.obviro.rest.common.builder.BasicEntityBuilder;
import com.obviro.rest.inventory.api.EntityAttributeDefinition;
import com.obviro.rest.inventory.api.EntityDefinition;
import com.obviro.rest.inventory.api.EntityMap;
import com.obviro.rest.inventory.api.builders.EntityDefinitionBuilder;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.collections.CollectionUtils;

/**
 * The naming strategy turns fields such as summaryMask into summary_mask. The order puts name,
 * oid, label and description first in the output, with the other properties after them.
 */
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder(value = { "name", "oid", "label", "description" })
public class EntityDefinitionImpl implements EntityDefinition {

  private static final long      serialVersionUID  = 1755881306026359703L;

  @Setter
  @Getter
  private String                 name;
  @Setter
  @Getter
  private String                 oid;
  @Setter
  @Getter
  private String                 description;
  @Getter
  private String                 label;
  @Getter
  private String                 icon;
  // Ignored by JSON, as are invObjectClassName and accessLevel below. All three are set only
  // through the builder and never appear in serialized output.
  @JsonIgnore
  private String                 setupRuleName;
  @JsonIgnore
  private String                 invObjectClassName;
  @JsonIgnore
  private String                 accessLevel;
  @Getter
  @JsonProperty("summary_mask")
  private String                 summaryMask;

  @Getter
  private List<String>           properties;
  @Getter
  private int                    version;
  @Getter
  private String                 category;

  @Getter
  @JsonProperty("published")
  private boolean                isPublished;

  // Holds the attributes in the order given; attributeMap indexes these same objects by name.
  @JsonProperty("attribute_definitions")
  private List<EntityAttributeDefinitionImpl> attributeList;

  @JsonProperty("map_list")
  private List<EntityMapImpl>    mapList;

  // Name index over attributeList for getAttribute. It is never serialized, so it is null after
  // JSON reading until getAttribute first builds it.
  @JsonIgnore
  private Map<String, EntityAttributeDefinitionImpl> attributeMap;

  @Override
  public String getSetupRuleName() {
    return setupRuleName;
  }

  @Override
  public String getInvObjectClassName() {
    return invObjectClassName;
  }

  @Override
  public String getAccessLevel() {
    return accessLevel;
  }

  @Override
  public List<? extends EntityMap> getMapList() {
    return mapList;
  }

  // Returns the first map in list order whose foreign type equals the argument. Returns null when
  // none matches or mapList is null.
  @JsonIgnore
  @Override
  public EntityMap getMapping(String foreignType) {
    if (mapList != null) {
      for (EntityMap map : mapList) {
        if (map.getForeignType().equals(foreignType)) {
          return map;
        }
      }
    }
    return null;
  }

  // A null mapName makes this act like the one-argument lookup; otherwise both the foreign type
  // and the name must match. With maps (X,"a") then (X,"b"), the arguments (X,"b") skip the first
  // and return the second, while (X,null) returns the first.
  @JsonIgnore
  @Override
  public EntityMap getMapping(String foreignType, String mapName) {
    if (mapList != null) {
      for (EntityMap map : mapList) {
        if (map.getForeignType().equals(foreignType)) {
          if (mapName != null && mapName.equals(map.getName())) {
            return map;
          }
          else if (mapName == null) {
            return map;
          }
        }
      }
    }
    return null;
  }

  // Orders by name only. A null name sorts before any set one.
  @Override
  public int compareTo(EntityDefinition other) {
    if (name != null) {
      return (other.getName() != null) ? name.compareTo(other.getName()) : 1;
    }
    return (other.getName() != null) ? -1 : 0;
  }

  @Override
  public List<? extends EntityAttributeDefinition> getAttributeDefinitions() {
    return attributeList;
  }

  @JsonIgnore
  @Override
  public EntityAttributeDefinition getAttribute(String attrName) {
    // Built once from attributeList and then kept, so later changes made to that list outside the
    // builder are not seen here. If two attributes share a name, the later one wins in this index
    // while both stay in the list.
    if (attributeMap == null) {
      attributeMap = Maps.newHashMap();
      for (EntityAttributeDefinition attr : attributeList) {
        attributeMap.put(attr.getName(), (EntityAttributeDefinitionImpl) attr);
      }
    }
    return attributeMap.get(attrName);
  }

  @JsonIgnore
  @Override
  public List<String> getAttributeNames() {
    // Builds a new list of names in attributeList order on each call, so callers may change it
    // without touching the definition.
    List<String> attrNames = Lists.newArrayList();
    for (EntityAttributeDefinition def : attributeList) {
      attrNames.add(def.getName());
    }
    return attrNames;
  }

  public static class EntityDefinitions extends ListResult<EntityDefinitionImpl> {

    private static final long serialVersionUID = 1L;

    /**
     * Serialized under the hyphenated key entity-definitions.
     */
    @JsonProperty("entity-definitions")
    private List<EntityDefinitionImpl> list;

    @Override
    protected List<EntityDefinitionImpl> value() {
      return list;
    }

    /**
     * A null input yields a wrapper holding an empty list, not a null one. Each element must be an
     * EntityDefinitionImpl or the cast throws ClassCastException.
     */
    public static EntityDefinitions from(List<EntityDefinition> list) {
      EntityDefinitions wrapper = new EntityDefinitions();
      wrapper.list = Lists.newArrayList();
      if (list != null) {
        for (EntityDefinition ed : list) {
          wrapper.list.add((EntityDefinitionImpl) ed);
        }
      }
      return wrapper;
    }
  }

  @Override
  public EntityDefinitionBuilder toBuilder() {
    // The builder wraps this instance, so its setters change this object directly.
    return new EntityDefinitionConcreteBuilder(this);
  }

  public static EntityDefinitionBuilder builder() {
    return new EntityDefinitionConcreteBuilder();
  }

  public static class EntityDefinitionConcreteBuilder extends
      BasicEntityBuilder<EntityDefinition, EntityDefinitionConcreteBuilder> implements
      EntityDefinitionBuilder {

    /**
     * The instance every setter writes to and build returns; from swaps in another definition.
     */
    EntityDefinitionImpl entity;

    public EntityDefinitionConcreteBuilder() {
      entity = new EntityDefinitionImpl();
    }

    public EntityDefinitionConcreteBuilder(EntityDefinition in) {
      entity = (EntityDefinitionImpl) in;
    }

    @Override
    public EntityDefinition build() {
      return entity;
    }

    public EntityDefinitionBuilder from(EntityDefinition in) {
      this.entity = (EntityDefinitionImpl) in;
      return this;
    }

    protected EntityDefinition reference() {
      return entity;
    }

    @Override
    public EntityDefinitionBuilder icon(String icon) {
      entity.icon = icon;
      return this;
    }

    @Override
    public EntityDefinitionBuilder label(String label) {
      this.entity.label = label;
      return this;
    }

    @Override
    public EntityDefinitionBuilder properties(List<String> properties) {
      // Null and empty lists are both stored as null, so this setter never leaves an empty
      // properties list.
      if (CollectionUtils.isEmpty(properties)) {
        this.entity.properties = null;
      } else {
        this.entity.properties = properties;
      }
      return this;
    }

    @Override
    public EntityDefinitionBuilder invObjectClassName(String invObjectClassName) {
      this.entity.invObjectClassName = invObjectClassName;
      return this;
    }

    @Override
    public EntityDefinitionBuilder setupRuleName(String setupRule) {
      this.entity.setupRuleName = setupRule;
      return this;
    }

    @Override
    public EntityDefinitionBuilder summaryMask(String summary) {
      // An empty mask is stored as null, the same as no mask at all.
      entity.summaryMask = ((summary == null || summary.isEmpty()) ? null : summary);
      return this;
    }

    @Override
    public EntityDefinitionBuilder version(int version) {
      this.entity.version = version;
      return this;
    }

    @Override
    public EntityDefinitionBuilder accessLevel(String accessLevel) {
      this.entity.accessLevel = accessLevel;
      return this;
    }

    @Override
    public EntityDefinitionBuilder isPublished(boolean isPublished) {
      this.entity.isPublished = isPublished;
      return this;
    }

    @Override
    public EntityDefinitionBuilder category(String category) {
      this.entity.category = category;
      return this;
    }

    @Override
    public EntityDefinitionBuilder attributes(
                                              List<EntityAttributeDefinition> attributes) {
      // Null clears attributeList and empties attributeMap, so getAttribute finds none of the
      // previous attributes.
      if (attributes == null) {
        this.entity.attributeList = null;
        this.entity.attributeMap = Maps.newHashMap();
        return this;
      }
      // A new list and map are made on each call, so lists returned earlier by
      // getAttributeDefinitions keep their old contents. The index is filled in the same loop, so
      // getAttribute sees the new attributes at once.
      this.entity.attributeList = Lists.newArrayList();
      this.entity.attributeMap = Maps.newHashMap();

      if (attributes != null) {
        for (EntityAttributeDefinition def : attributes) {
          this.entity.attributeList.add((EntityAttributeDefinitionImpl) def);
          this.entity.attributeMap.put(def.getName(),
                                       (EntityAttributeDefinitionImpl) def);
        }
      }
      return this;
    }

    @Override
    public EntityDefinitionBuilder mapping(List<EntityMap> maps) {
      if (maps == null) {
        this.entity.mapList = null;
        return this;
      }

      // Unlike attributes, this reuses and clears the existing list object, so a list returned
      // earlier by getMapList shows the new contents too.
      if (this.entity.mapList == null) {
        this.entity.mapList = Lists.newArrayList();
      }
      this.entity.mapList.clear();

      if (maps != null) {
        for (EntityMap def : maps) {
          this.entity.mapList.add((EntityMapImpl) def);
        }
      }
      return this;
    }
  }
}
