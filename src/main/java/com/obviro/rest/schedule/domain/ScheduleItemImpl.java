/*
 * Mutable, JSON-bound implementation of ScheduleItem, with a builder that edits it in place and a
 * list wrapper for collection responses. Jackson writes it under the root name schedule_item with
 * snake_case keys, puts the listed properties first, and renders the four dates as strings in the
 * shared pattern. The builder holds one instance and hands back that same object from build and
 * reference, so toBuilder edits the item it was called on rather than a copy. The results wrapper
 * exposes a list of these items under the key schedule_items.
 */
package com.obviro.rest.schedule.domain;

import com.obviro.rest.application.IRESTDefs;
import com.obviro.rest.common.ListResult;
import com.obviro.rest.common.builder.BasicEntityBuilder;
import com.obviro.rest.schedule.api.ScheduleAction;
import com.obviro.rest.schedule.api.ScheduleFrequency;
import com.obviro.rest.schedule.api.ScheduleItem;
import com.obviro.rest.schedule.api.ScheduleRunStatus;
import com.obviro.rest.schedule.api.builders.ScheduleItemBuilder;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;

@JsonRootName(value="schedule_item")
@JsonNaming(value=PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder(value={"oid", "description", "startDate", "endDate", "frequency", "interval"})
public class ScheduleItemImpl implements ScheduleItem{

	private static final long serialVersionUID = -5648617891037021650L;
	
	private String oid;
	
	// oid and id are separate fields: setOid writes oid, while the builder's id method writes id.
	private String id;
	
	private String name;
	
	private String description;
	
	//ScheduleRun action
	private ScheduleAction action;
	
	private String category;
	
	private long domainId;

	private boolean enabled;
	
	private int executionCount;

	// Dates are read and written as strings in the shared pattern rather than as epoch
	// milliseconds; the three other date fields below do the same.
	@JsonFormat(shape=JsonFormat.Shape.STRING, pattern=IRESTDefs.JSON_DATE_PATTERN)
	private Date startDate;
	
	@JsonFormat(shape=JsonFormat.Shape.STRING, pattern=IRESTDefs.JSON_DATE_PATTERN)
	private Date endDate;
	
	private ScheduleFrequency frequency;
	
	private int interval;
	
	@JsonFormat(shape=JsonFormat.Shape.STRING, pattern=IRESTDefs.JSON_DATE_PATTERN)
	private Date lastExecution;
	
	@JsonFormat(shape=JsonFormat.Shape.STRING, pattern=IRESTDefs.JSON_DATE_PATTERN)
	private Date nextExecution;
	
	private ScheduleRunStatus runStatus;
	
	private boolean finished;
	
	private int occurences;
	
	private boolean startup;
	

	private String ejbName;
	
	private String paramSetName;
	
	private String eventXml;
	
	
	public String getOid()
	{
		return this.oid;
	}
	
	public String getName(){
		return this.name;
	}
	
	public String getDescription(){
		return this.description;
	}
	
	public ScheduleAction getAction(){
		return this.action;
	}
	
	public String getCategory(){
		return this.category;
	}
	
	public long getDomainId(){
		return this.domainId;
	}
	
	public boolean isEnabled(){
		return this.enabled;
	}
	
	public int getExecutionCount(){
		return this.executionCount;
	}
	
	public boolean isFinished(){
		return this.finished;
	}
	
	public ScheduleFrequency getFrequency(){
		return this.frequency;
	}
	
	public int getInterval(){
		return this.interval;
	}
	
	public Date getLastExecution(){
		return this.lastExecution;
	}
	
	public Date getNextExecution(){
		return this.nextExecution;
	}
	
	public int getOccurences(){
		return this.occurences;
	}
	
	public ScheduleRunStatus getRunStatus(){
		return this.runStatus;
	}
	
	public Date getStartDate(){
		return this.startDate;
	}
	
	public Date getEndDate(){
		return this.endDate;
	}
	
	public boolean isStartup(){
		return this.startup;
	}
	
	public String getEjbName(){
		return this.ejbName;
	}
	
	public String getParamSetName(){
		return this.paramSetName;
	}
	
	
	
	public String getEventXml(){
		return this.eventXml;
	}
	
	
	// The builder wraps this very object, so its setters change this item directly.
	public ScheduleItemBuilder toBuilder(){
		return new ScheduleItemConcreteBuilder(this);
	}

	/**
	 * 
	 * A builder-from-scratch
	 * 
	 */
	public static ScheduleItemBuilder builder() {
		return new ScheduleItemConcreteBuilder();
	}

	// Setters write straight into m and return this, so
	// builder().category("x").enabled(true).build() yields one ScheduleItemImpl with both fields
	// set.
	public static class ScheduleItemConcreteBuilder extends BasicEntityBuilder<ScheduleItem, ScheduleItemConcreteBuilder> implements
			ScheduleItemBuilder {
		/**
		 * The single instance every setter writes into; build and reference return it as-is, so
		 * building twice yields the same object.
		 */
		ScheduleItemImpl m = null;

		/**
		 * Starts from a new item whose fields hold Java defaults: nulls, zeros and false.
		 */
		public ScheduleItemConcreteBuilder() {
			m = new ScheduleItemImpl();
		}

		/**
		 * Adopts the given item without copying; an input that is not a ScheduleItemImpl throws
		 * ClassCastException.
		 */
		public ScheduleItemConcreteBuilder(ScheduleItem in) {
			m = (ScheduleItemImpl) in;
		}

		@Override
		public ScheduleItem build() {
			return m;
		}

		/**
		 * Swaps in another item for later setters; earlier changes stay on the previous instance.
		 */
		public ScheduleItemBuilder from(ScheduleItem in) {
			m = (ScheduleItemImpl) in;

			return this;
		}

		@Override
		public ScheduleItemBuilder id(String id) {
			m.id = id;
			return this;
		}

		/**
		 * Same object as build, so edits made after this call show through the returned reference.
		 */
		@Override
		public ScheduleItem reference() {
			return m;
		}
		

		@Override
		public ScheduleItemBuilder status(ScheduleRunStatus status) {
			m.runStatus = status;
			return this;
		}

		@Override
		public ScheduleItemBuilder action(ScheduleAction action) {
			m.action = action;
			return this;
		}

		@Override
		public ScheduleItemBuilder category(String category) {
			m.category = category;
			return this;
		}

		@Override
		public ScheduleItemBuilder domainId(long domainId) {
			m.domainId = domainId;
			return this;
		}

		@Override
		public ScheduleItemBuilder enabled(boolean enabled) {
			m.enabled = enabled;
			return this;
		}

		@Override
		public ScheduleItemBuilder executionCount(int executionCount) {
			m.executionCount = executionCount;
			return this;
		}

		@Override
		public ScheduleItemBuilder finished(boolean finished) {
			m.finished = finished;
			return this;
		}

		@Override
		public ScheduleItemBuilder frequency(ScheduleFrequency frequency) {
			m.frequency = frequency;
			return this;
		}

		@Override
		public ScheduleItemBuilder interval(int interval) {
			m.interval = interval;
			return this;
		}

		@Override
		public ScheduleItemBuilder lastExecution(Date lastExecution) {
			m.lastExecution = lastExecution;
			return this;
		}

		@Override
		public ScheduleItemBuilder nextExecution(Date nextExecution) {
			m.nextExecution = nextExecution;
			return this;
		}

		@Override
		public ScheduleItemBuilder occurences(int occurences) {
			m.occurences = occurences;
			return this;
		}

		@Override
		public ScheduleItemBuilder startDate(Date startDate) {
			m.startDate = startDate;
			return this;
		}
		
		@Override
		public ScheduleItemBuilder isStartup(boolean isStartup){
			m.startup = isStartup;
			return this;
		}

		@Override
		public ScheduleItemBuilder endDate(Date endDate) {
			m.endDate = endDate;
			return this;
		}

		@Override
		public ScheduleItemBuilder ejbName(String ejbName) {
			m.ejbName = ejbName;
			return this;
		}

		@Override
		public ScheduleItemBuilder paramSetName(String paramSetName) {
			m.paramSetName = paramSetName;
			return this;
		}

		@Override
		public ScheduleItemBuilder eventXml(String xml) {
			m.eventXml = xml;
			return this;
		}
		
	}
	
	// Overrides that mutate the item directly, outside the builder.
	@Override
	public void setOid(String oid) {
		this.oid = oid;		
	}

	@Override
	public void setName(String name) {
		this.name = name;	
	}

	@Override
	public void setDescription(String description) {
		this.description = description;
	}

	// Uses String.compareTo, so case matters: "Zeta" sorts before "alpha" because uppercase
	// letters have lower codes.
	@Override
	public int compareTo(ScheduleItem other) {
		// Orders by description. A null description sorts before any set one.
		if(this.description != null)
			return (other.getDescription() != null) ? this.description.compareTo(other.getDescription()) : 1;
		// Here this description is null: the result is -1 when the other has one, and 0 when both
		// are null.
		return (other.getDescription() != null) ? -1 : 0;
	}

	// Supplies the held list to ListResult through value(), and the list is serialized under the
	// key schedule_items.
	public static class ScheduleItemResults extends ListResult<ScheduleItemImpl>{

		private static final long serialVersionUID = 1L;

		@JsonProperty(value="schedule_items")
		private List<ScheduleItemImpl> list;

		@Override
		protected List<ScheduleItemImpl> value() {
			return this.list;
		}
		
		/**
		 * Copies references into a fresh ArrayList, so later adds or removes on the input do not
		 * change the wrapper, but the items themselves are shared; a null list throws
		 * NullPointerException, an empty one gives an empty wrapper, and any element that is not a
		 * ScheduleItemImpl throws ClassCastException.
		 */
		public static ScheduleItemResults from(List<ScheduleItem> list){
			ScheduleItemResults wrapper = new ScheduleItemResults();

			wrapper.list = Lists.newArrayList();

			for (ScheduleItem j : list) {
				wrapper.list.add((ScheduleItemImpl) j);
			}

			return wrapper;
		}
		
	}
}
