/*
 * Keeps CHAR values as String elements of an array at the context's index, with one instance built
 * for each declared length.
 */
package org.quadevex.jxutil.sql.type;

import java.lang.reflect.Array;

/**
 * Default storage which
 * simply stores a string.
 */


public class DefaultCHAR extends AbstractCHAR {


	public DefaultCHAR(int length) {
		super("DefaultCHAR", length);
	}

	public final String getString(Object o, ConversionContext ctx) {
		final String x = (String) Array.get(o, ctx.getIndex());
		// The null flag follows the element itself, so a null element sets it and returns null.
		ctx.setNull(x == null);
		return x;
	}

	public final void setString(Object o, String x, ConversionContext ctx) {
		Array.set(o, ctx.getIndex(), x);
	}

	public final void setNull(Object o, ConversionContext ctx) {
		Array.set(o, ctx.getIndex(), null);
	}


}
