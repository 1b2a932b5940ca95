/*
 * Describes a link to an entity by name, oid, entity type and link string, mapped to JSON under
 * the root name "link". The description is excluded from JSON on both its getter and its setter,
 * so it is neither written nor read. The other fields map through their plain getters and setters.
 */
package com.obviro.rest.domain;

import com.obviro.rest.model.BasicEntity;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("link")
public class EntityLink implements BasicEntity {

    private static final long serialVersionUID = -1854717732743617107L;
	
    	
	private String name;
	private String oid;
	private String description;
	private String entityType;
	private String link;
	

	@Override
	public void setName(String name) { this.name = name; }

	@Override
	public void setOid(String oid) { this.oid = oid; }

	@Override
	@JsonIgnore
	public void setDescription(String description) { this.description = description; }	
	

	public void setEntityType(String entityType) { this.entityType = entityType; }
	
	public void setLink(String link) { this.link = link; }
	
	@Override
	public String getOid() { return oid; }

	@Override
	public String getName() { return name; }

	@Override
	@JsonIgnore
	public String getDescription() { return description; }
	
	public String getEntityType() { return entityType; }
	
	public String getLink() { return link; }
}
