/*
 * Read-only contract for a scheduled job: what it runs (action, EJB name, parameter set, event
 * XML), when and how often it fires, and its run state, with values set through the builder and
 * ordering via Comparable.
 */
package com.obviro.rest.schedule.api;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.model.BasicEntity;
import com.obviro.rest.schedule.api.builders.ScheduleItemBuilder;

import java.util.Date;

public interface ScheduleItem extends BasicEntity, Buildable<ScheduleItemBuilder>, Comparable<ScheduleItem> {
	ScheduleAction getAction();
	
	String getCategory();
	
	long getDomainId();
	
	boolean isEnabled();
	
	int getExecutionCount();
	
	boolean isFinished();
	
	ScheduleFrequency getFrequency();
	
	int getInterval();
	
	Date getLastExecution();
	
	Date getNextExecution();
	
	int getOccurences();
	
	ScheduleRunStatus getRunStatus();
	
	Date getStartDate();
	
	Date getEndDate();
	
	boolean isStartup();
	
	String getEjbName();
	
	String getParamSetName();
	
	String getEventXml();
}
