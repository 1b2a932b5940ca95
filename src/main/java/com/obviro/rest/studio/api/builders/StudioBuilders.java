/*
 * Static entry point that hands out one builder per order, mapping and service model type, so
 * callers work only with builder interfaces. Each method forwards to the builder() factory of the
 * matching implementation class and keeps no state of its own. For the order and mapping types
 * shown, each call gives a new builder around a new empty object, so two calls never share a
 * target.
 */
package com.obviro.rest.studio.api.builders;

import com.obviro.rest.studio.common.api.builders.AttributeMappingBuilder;
import com.obviro.rest.studio.internal.common.AttributeMappingImpl;
import com.obviro.rest.studio.internal.order.AttributeTranslationImpl;
import com.obviro.rest.studio.internal.order.OrderDefinitionImpl;
import com.obviro.rest.studio.internal.order.OrderInstructionImpl;
import com.obviro.rest.studio.internal.order.TranslatableMappingImpl;
import com.obviro.rest.studio.internal.service.ServiceDefinitionImpl;
import com.obviro.rest.studio.internal.service.ServiceMembershipImpl;
import com.obviro.rest.studio.internal.service.ServiceOperationImpl;
import com.obviro.rest.studio.internal.service.ServiceTaskImpl;
import com.obviro.rest.studio.order.api.builders.AttributeTranslationBuilder;
import com.obviro.rest.studio.order.api.builders.OrderDefinitionBuilder;
import com.obviro.rest.studio.order.api.builders.OrderInstructionBuilder;
import com.obviro.rest.studio.order.api.builders.TranslatableMappingBuilder;
import com.obviro.rest.studio.service.api.builders.ServiceDefinitionBuilder;
import com.obviro.rest.studio.service.api.builders.ServiceMembershipBuilder;
import com.obviro.rest.studio.service.api.builders.ServiceOperationBuilder;
import com.obviro.rest.studio.service.api.builders.ServiceTaskBuilder;

public class StudioBuilders {
	public static OrderDefinitionBuilder orderDef() {
		return OrderDefinitionImpl.builder();
	}

	public static OrderInstructionBuilder instruction() {
		return OrderInstructionImpl.builder();
	}
	
	/**
	 * Returns the common AttributeMappingBuilder, whose setters cover only source, destination and
	 * direction, not destination type.
	 */
	public static AttributeMappingBuilder mapping() {
		return AttributeMappingImpl.builder();
	}
	
	public static TranslatableMappingBuilder translationMapping() {
		return TranslatableMappingImpl.builder();
	}
	
	/**
	 * The returned builder can be seeded from a TranslatableMapping with from(mapping), which
	 * copies the mapping fields but leaves input value and results untouched.
	 */
	public static AttributeTranslationBuilder translation() {
		return AttributeTranslationImpl.builder();
	}
	
	public static ServiceDefinitionBuilder serviceDef() {
		return ServiceDefinitionImpl.builder();
	}
	
	public static ServiceOperationBuilder serviceOperation() {
		return ServiceOperationImpl.builder();
	}
	
	public static ServiceMembershipBuilder serviceMembership() {
		return ServiceMembershipImpl.builder();
	}
	
	public static ServiceTaskBuilder serviceTask() {
		return ServiceTaskImpl.builder();
	}
}
