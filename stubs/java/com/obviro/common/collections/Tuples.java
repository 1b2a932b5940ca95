/*
 * Stand-in (stubs/): the maker's tuple types, from a library no registry serves. Written from its
 * callers: the pair T2 with its public fields e0 and e1.
 */
package com.obviro.common.collections;

public class Tuples
{
	/**
	 * An immutable pair.
	 */
	public static class T2<A, B>
	{
		public final A e0;
		public final B e1;

		public T2(A e0, B e1)
		{
			this.e0 = e0;
			this.e1 = e1;
		}
	}
}
