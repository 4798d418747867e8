/*
 * Keeps DATE values as Long millisecond counts in an array at the context's index, and builds a
 * new Date on each read.
 */
package org.quadevex.jxutil.sql.type;

import java.lang.reflect.Array;
import java.sql.Date;
import java.util.Calendar;

/**
 * Default storage which
 * stores a date as a {@link Long} of milliseconds.
 */


public class DefaultDATE extends AbstractDATE {

	/** The instance. */
	public static final DefaultDATE instance = new DefaultDATE();

	private DefaultDATE() {
		super("DefaultDATE");
	}

	public final Date getDate(Object o, Calendar cal, ConversionContext ctx) {
		final Long lx = (Long) Array.get(o, ctx.getIndex());
		if (lx == null) {
			ctx.setNull(true);
			return null;
		} else {
			ctx.setNull(false);
			return new Date(lx.longValue());
		}
	}

	/**
	 * x must be non-null because its getTime is called; the calendar is not used, and the
	 * milliseconds are stored unchanged.
	 */
	public void setDate(Object o, Date x, Calendar cal, ConversionContext ctx) {
		final Long lx = new Long(x.getTime());
		Array.set(o, ctx.getIndex(), lx);
	}

	public void setNull(Object o, ConversionContext ctx) {
		Array.set(o, ctx.getIndex(), null);
	}
}
