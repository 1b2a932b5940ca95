/*
 * One fluent setter per ScheduleItem getter, plus id; each returns the builder so calls chain, and
 * the generic parameters tie build() to producing a ScheduleItem. Setter names mostly match the
 * getters, with two exceptions noted below.
 */
package com.obviro.rest.schedule.api.builders;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.schedule.api.ScheduleAction;
import com.obviro.rest.schedule.api.ScheduleFrequency;
import com.obviro.rest.schedule.api.ScheduleItem;
import com.obviro.rest.schedule.api.ScheduleRunStatus;

import java.util.Date;

public interface ScheduleItemBuilder extends Buildable.Builder<ScheduleItemBuilder, ScheduleItem> {
	ScheduleItemBuilder id(String id);
	
	ScheduleItemBuilder action(ScheduleAction action);
	
	ScheduleItemBuilder category(String category);
	
	ScheduleItemBuilder domainId(long domainId);
	
	ScheduleItemBuilder enabled(boolean enabled);
	
	ScheduleItemBuilder executionCount(int executionCount);
	
	ScheduleItemBuilder finished(boolean finished);
	
	ScheduleItemBuilder frequency(ScheduleFrequency frequency);
	
	ScheduleItemBuilder interval(int interval);
	
	ScheduleItemBuilder lastExecution(Date lastExecution);
	
	ScheduleItemBuilder nextExecution(Date nextExecution);
	
	ScheduleItemBuilder occurences(int occurences);
	
	/**
	 * Named status, yet it fills the value read back through getRunStatus.
	 */
	ScheduleItemBuilder status(ScheduleRunStatus runStatus);
	
	ScheduleItemBuilder startDate(Date startDate);
	
	ScheduleItemBuilder endDate(Date endDate);
	
	/**
	 * Despite the getter-style name, this sets the startup flag that isStartup returns.
	 */
	ScheduleItemBuilder isStartup(boolean isStartup);
	
	ScheduleItemBuilder ejbName(String ejbName);
	
	ScheduleItemBuilder paramSetName(String paramSetName);
	
	ScheduleItemBuilder eventXml(String eventXml);
}
