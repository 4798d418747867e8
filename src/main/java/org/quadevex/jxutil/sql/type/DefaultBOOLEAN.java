/*
 * Keeps BOOLEAN values as Boolean elements of an array at the context's index, through one shared
 * instance, and each read sets the context's null flag.
 */
package org.quadevex.jxutil.sql.type;

import java.lang.reflect.Array;

/**
 * Default instance of BOOLEAN
 * which stores {@link Boolean} values in an array.
 */


public class DefaultBOOLEAN extends AbstractBOOLEAN {

	/** The instance. */
	public static final DefaultBOOLEAN instance = new DefaultBOOLEAN();

	private DefaultBOOLEAN() {
		super("DefaultBOOLEAN");
	}

	public final boolean getBoolean(Object o, ConversionContext ctx) {
		Boolean x = (Boolean) Array.get(o, ctx.getIndex());
		// A null element reads as false, and only wasNull on the context tells it apart from a
		// stored false.
		if (x == null) {
			ctx.setNull(true);
			return false;
		} else {
			ctx.setNull(false);
			return x.booleanValue();
		}
	}

	public final void setBoolean(Object o, boolean x, ConversionContext ctx) {
		Array.set(o, ctx.getIndex(), (x) ? Boolean.TRUE : Boolean.FALSE);
	}

	public final void setNull(Object o, ConversionContext ctx) {
		Array.set(o, ctx.getIndex(), null);
	}

}
