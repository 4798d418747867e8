/*
 * Keeps BIGINT values as Long elements of an array at the context's index, and each read records
 * in the context whether the element was null.
 */
package org.quadevex.jxutil.sql.type;

import java.lang.reflect.Array;

/**
 * Default instance of BIGINT
 * which stores {@link Long} values in an array.
 */


public class DefaultBIGINT extends AbstractBIGINT {

	/** The instance. */
	public static final DefaultBIGINT instance = new DefaultBIGINT();

	private DefaultBIGINT() {
		super("DefaultBIGINT");
	}

	public final long getLong(Object o, ConversionContext ctx) {
		Long x = (Long) Array.get(o, ctx.getIndex());
		// A null element reads as 0, and only the context's null flag tells it apart from a stored
		// zero.
		if (x == null) {
			ctx.setNull(true);
			return 0;
		} else {
			ctx.setNull(false);
			return x.longValue();
		}
	}

	public final void setLong(Object o, long x, ConversionContext ctx) {
		Array.set(o, ctx.getIndex(), new Long(x));
	}

	public final void setNull(Object o, ConversionContext ctx) {
		Array.set(o, ctx.getIndex(), null);
	}

}
