/*
 * Maps attributes of an entity type to attributes of a foreign type as an ordered list of pairs.
 * e0 is the local attribute and e1 the foreign one, as addEntry names them. The lookup methods
 * scan the entries in either direction. The builder adds and removes pairs and skips duplicates.
 * toBuilder wraps this very instance, so builder calls change it in place.
 */
package com.obviro.rest.inventory.domain;

import com.obviro.common.collections.Tuples;
import com.obviro.rest.api.Builders;
import com.obviro.rest.common.builder.BasicEntityBuilder;
import com.obviro.rest.inventory.api.EntityMap;
import com.obviro.rest.inventory.api.MapPair;
import com.obviro.rest.inventory.api.builders.EntityMapBuilder;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.collect.Lists;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.collections.CollectionUtils;

@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder(value = { "name", "oid", "description" })
public class EntityMapImpl implements EntityMap {

  private static final long   serialVersionUID  = 1755881306026359703L;

  @Setter
  @Getter
  private String              name;
  @Setter
  @Getter
  private String              oid;
  @Setter
  @Getter
  private String              description;

  @Getter
  private String              entityType;

  @Getter
  private String              foreignType;

  @Getter
  private String              foreignTypeOid;

  // A null list means no entries; the lookups then return empty lists or null.
  @JsonProperty("entries")
  @Getter
  private List<MapPairImpl>   entries;

  // Collects every foreign attribute paired with attrName, since one local attribute may map to
  // several. With entries (a,x), (a,y), (b,x), the name a gives [x, y].
  @JsonIgnore
  @Override
  public List<String> getForeignAttribute(String attrName) {
    List<String> list = Lists.newArrayList();
    if (entries != null) {
      for (MapPair entry : entries) {
        if (entry.getE0().equals(attrName)) {
          list.add(entry.getE1());
        }
      }
    }
    return list;
  }

  // Reverse lookup that returns only the first local attribute in list order. With the entries
  // above, x gives a, even though b is also paired with x.
  @JsonIgnore
  @Override
  public String getMapAttribute(String foreignName) {
    if (entries != null) {
      for (MapPair entry : entries) {
        if (entry.getE1().equals(foreignName)) {
          return entry.getE0();
        }
      }
    }
    return null;
  }

  // Lists the e0 of each entry in order and keeps repeats, so (a,x), (a,y) gives [a, a].
  @JsonIgnore
  @Override
  public List<String> getMappedAttributes() {
    List<String> list = Lists.newArrayList();
    if (entries != null) {
      for (MapPair entry : entries) {
        list.add(entry.getE0());
      }
    }
    return list;
  }

  @JsonIgnore
  @Override
  public List<String> getForeignAttributes() {
    List<String> list = Lists.newArrayList();
    if (entries != null) {
      for (MapPair entry : entries) {
        list.add(entry.getE1());
      }
    }
    return list;
  }

  // Orders by name only. A null name sorts before any set one.
  @Override
  public int compareTo(EntityMap other) {
    if (name != null) {
      return (other.getName() != null) ? name.compareTo(other.getName()) : 1;
    }
    return (other.getName() != null) ? -1 : 0;
  }

  @Override
  public EntityMapBuilder toBuilder() {
    return new EntityMapConcreteBuilder(this);
  }

  public static EntityMapBuilder builder() {
    return new EntityMapConcreteBuilder();
  }

  public static class EntityMapConcreteBuilder extends
      BasicEntityBuilder<EntityMap, EntityMapConcreteBuilder> implements
      EntityMapBuilder {

    EntityMapImpl entity;

    public EntityMapConcreteBuilder() {
      entity = new EntityMapImpl();
    }

    public EntityMapConcreteBuilder(EntityMap in) {
      entity = (EntityMapImpl) in;
    }

    @Override
    public EntityMap build() {
      return entity;
    }

    public EntityMapBuilder from(EntityMap in) {
      this.entity = (EntityMapImpl) in;
      return this;
    }

    protected EntityMap reference() {
      return entity;
    }

    @Override
    public EntityMapBuilder entityType(String entityType) {
      this.entity.entityType = entityType;
      return this;
    }

    @Override
    public EntityMapBuilder foreignType(String foreignType) {
      this.entity.foreignType = foreignType;
      return this;
    }

    @Override
    public EntityMapBuilder foreignOid(String foreignOid) {
      this.entity.foreignTypeOid = foreignOid;
      return this;
    }

    @Override
    public EntityMapBuilder addEntry(String attribute,
                                     String foreignAttribute) {
      if (entity.entries == null) {
        entity.entries = Lists.newArrayList();
      }
      MapPair mp = Builders
                           .mapPair()
                           .e0(attribute)
                           .e1(foreignAttribute)
                           .build();
      // Pairs compare by equals on e0 and e1, so adding the same pair twice stores it only once.
      if (!entity.entries.contains(mp)) {
        entity.entries.add((MapPairImpl) mp);
      }
      return this;
    }

    @Override
    public EntityMapBuilder removeEntry(String attribute,
                                        String foreignAttribute) {
      if (entity.entries != null) {
        // Removal works by building an equal pair, not by identity. After its last pair is
        // removed, the entries list stays in place but empty.
        MapPair mp = Builders
                             .mapPair()
                             .e0(attribute)
                             .e1(foreignAttribute)
                             .build();
        if (entity.entries.contains(mp)) {
          entity.entries.remove(mp);
        }
      }
      return this;
    }

    @Override
    public EntityMapBuilder mapEntries(
                                       List<Tuples.T2<String, String>> entryList) {
      // A null or empty list sets entries to null and drops all pairs. A non-empty list is
      // appended to the current entries with duplicates skipped; it does not replace them.
      if (CollectionUtils.isEmpty(entryList)) {
        this.entity.entries = null;
        return this;
      }
      for (Tuples.T2<String, String> entry : entryList) {
        addEntry(entry.e0, entry.e1);
      }
      return this;
    }
  }
}
