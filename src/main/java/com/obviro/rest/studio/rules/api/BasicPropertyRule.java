package com.obviro.rest.studio.rules.api;

import com.obviro.rest.common.Buildable;
import com.obviro.rest.studio.common.api.MatchOperator;
import com.obviro.rest.studio.rules.api.builders.BasicPropertyRuleBuilder;

import java.util.List;

/**
 * <p>
 * This is a re-usable class for the following rule types:
 * </p>
 * <ul>
 * <li>{@link RuleType#DISPLAY}</li>
 * <li>{@link RuleType#DISABLE}</li>
 * <li>{@link RuleType#MANDATORY}</li>
 * <li>{@link RuleType#DISABLE_UPDATE}</li>
 * </ul>
 * <p>
 * These rules have the following semantics:
 * </p>
 *
 * <pre>
 *     If [trigger attribute] [operator] [value] then
 *     Set [affected attribute] to the rule type
 * </pre>
 *
 */
public interface BasicPropertyRule extends CodelessRule, Buildable<BasicPropertyRuleBuilder> {
	/**
	 * The rule type comes from getType, so one implementation serves DISPLAY, DISABLE, MANDATORY
	 * and DISABLE_UPDATE.
	 */
	public String getTriggerAttribute();

	public MatchOperator getOperator();

	public String getValue();

	/**
	 * A single trigger match applies to every attribute in this list.
	 */
	public List<String> getAffectedAttributes();
}
