package com.obviro.rest.studio.rules.api;

import java.io.Serializable;

/**
 * <p>
 * A codeless rule is a rule that can be added to entity definitions. The rule
 * type will specify the execution of the rule and the rule configuration will
 * specify the parameterized values on which to execute.
 * </p>
 *
 */
public interface CodelessRule extends Serializable {
	/**
	 * Every rule exposes its RuleType, which lets a caller tell the concrete rule interfaces
	 * apart.
	 */
	public RuleType getType();
}
