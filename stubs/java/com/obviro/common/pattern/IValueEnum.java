/*
 * Stand-in (stubs/): the maker's shared value-enum contract, from a library no registry serves.
 * Written from its callers: value() and Resolver.resolve only.
 */
package com.obviro.common.pattern;

/**
 * An enum constant that carries a back-end value of type V.
 */
public interface IValueEnum<V>
{
	V value();

	public static class Resolver
	{
		/**
		 * Returns the constant of the given enum whose value() equals the given value, or null when
		 * none does.
		 */
		public static <V, E extends Enum<E> & IValueEnum<V>> E resolve(Class<E> type, V value)
		{
			for (E constant : type.getEnumConstants())
			{
				if (constant.value().equals(value))
				{
					return constant;
				}
			}
			return null;
		}
	}
}
