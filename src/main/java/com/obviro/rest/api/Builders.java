/*
 * Collects static factory methods that hand out the builder interface of each domain type, so
 * callers need not name the implementation classes. Each method forwards to the static builder()
 * of one implementation class and returns the result as the interface type. Callers then chain
 * setters on the returned builder and finish with build(), as AuditBuilder shows.
 */
package com.obviro.rest.api;

import com.obviro.rest.audit.api.builders.AuditBuilder;
import com.obviro.rest.audit.domain.AuditImpl;
import com.obviro.rest.contact.api.builders.ContactBuilder;
import com.obviro.rest.contact.internal.ContactImpl;
import com.obviro.rest.inventory.api.builders.EntityAttributeDefinitionBuilder;
import com.obviro.rest.inventory.api.builders.EntityDefinitionBuilder;
import com.obviro.rest.inventory.api.builders.EntityMapBuilder;
import com.obviro.rest.inventory.api.builders.InventoryEntityBuilder;
import com.obviro.rest.inventory.api.builders.MapPairBuilder;
import com.obviro.rest.inventory.domain.EntityAttributeDefinitionImpl;
import com.obviro.rest.inventory.domain.EntityDefinitionImpl;
import com.obviro.rest.inventory.domain.EntityMapImpl;
import com.obviro.rest.inventory.domain.InventoryEntityImpl;
import com.obviro.rest.inventory.domain.MapPairImpl;
import com.obviro.rest.job.api.builders.JobBuilder;
import com.obviro.rest.job.api.builders.RootJobBuilder;
import com.obviro.rest.job.domain.JobImpl;
import com.obviro.rest.job.domain.RootJobImpl;
import com.obviro.rest.schedule.api.builders.ScheduleItemBuilder;
import com.obviro.rest.schedule.domain.ScheduleItemImpl;
import com.obviro.rest.service.api.builders.CustomerBuilder;
import com.obviro.rest.service.api.builders.ServiceBuilder;
import com.obviro.rest.service.api.builders.ServiceMemberBuilder;
import com.obviro.rest.service.api.builders.WorkOrderBuilder;
import com.obviro.rest.service.api.builders.WorkOrderDefinitionBuilder;
import com.obviro.rest.service.domain.CustomerImpl;
import com.obviro.rest.service.domain.ServiceImpl;
import com.obviro.rest.service.domain.ServiceMemberImpl;
import com.obviro.rest.service.domain.WorkOrderDefinitionImpl;
import com.obviro.rest.service.domain.WorkOrderImpl;
import com.obviro.rest.task.api.builders.ActionBuilder;
import com.obviro.rest.task.api.builders.ActionDefinitionBuilder;
import com.obviro.rest.task.domain.ActionDefinitionImpl;
import com.obviro.rest.task.domain.ActionImpl;

/**
 * Holds no state, and its methods are static and independent of one another, so they can be called
 * in any order.
 */
public class Builders
{
	public static ActionBuilder action()
	{
		return ActionImpl.builder();
	}

	public static ActionDefinitionBuilder actionDef()
	{
		return ActionDefinitionImpl.builder();
	}

	/**
	 * AuditImpl.builder() wraps a newly created, empty AuditImpl, so each call starts a separate
	 * record. Setters on the returned builder write into that record, and build() returns it
	 * without copying.
	 */
	public static AuditBuilder audit()
	{
		return AuditImpl.builder();
	}

	public static ContactBuilder contact()
	{
		return ContactImpl.builder();
	}

	public static InventoryEntityBuilder inventoryEntity()
	{
		return InventoryEntityImpl.builder();
	}

	public static ServiceBuilder service()
	{
		return ServiceImpl.builder();
	}

	/**
	 * Despite the short name, the result builds service members from the service package.
	 */
	public static ServiceMemberBuilder member()
	{
		return ServiceMemberImpl.builder();
	}

	public static WorkOrderDefinitionBuilder orderDef()
	{
		return WorkOrderDefinitionImpl.builder();
	}

	public static WorkOrderBuilder order()
	{
		return WorkOrderImpl.builder();
	}

	public static CustomerBuilder customer()
	{
		return CustomerImpl.builder();
	}

	public static EntityDefinitionBuilder entityDef()
	{
		return EntityDefinitionImpl.builder();
	}

	public static EntityMapBuilder entityMap()
	{
		return EntityMapImpl.builder();
	}

	public static EntityAttributeDefinitionBuilder attributeDef()
	{
		return EntityAttributeDefinitionImpl.builder();
	}

	public static MapPairBuilder mapPair()
	{
		return MapPairImpl.builder();
	}

	public static JobBuilder job()
	{
		return JobImpl.builder();
	}
	
	/**
	 * Unlike job(), this forwards to RootJobImpl rather than JobImpl and returns a RootJobBuilder.
	 */
	public static RootJobBuilder rootJob()
	{
		return RootJobImpl.builder();
	}

	/**
	 * Returns the builder for a single schedule item.
	 */
	public static ScheduleItemBuilder schedule()
	{
		return ScheduleItemImpl.builder();
	}

}
