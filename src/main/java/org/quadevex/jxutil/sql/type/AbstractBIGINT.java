/*
 * Base for BIGINT columns where a subclass supplies only getLong and setLong, and every other
 * typed read or write converts through them. Narrowing reads keep the cast value and add a
 * truncation warning to the context, while writes that a long cannot hold exactly throw instead.
 * Reads that return objects or text check ctx.wasNull after getLong, so a NULL yields null rather
 * than 0.
 */
package org.quadevex.jxutil.sql.type;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Map;

import org.quadevex.jxutil.sql.AbstractExceptions;

/**
 * Implements all the <code>getXXX</code> and <code>setXXX</code> Methods
 * in terms of {@link #getLong}/{@link #setLong}
 * 
 */
public abstract  class AbstractBIGINT extends AbstractType {
  protected AbstractBIGINT(String name) {
    super(name);
  }

  public final int getJDBCType() {
    return Types.BIGINT;
  }

  public final Class getJavaClass() {
    return Long.class;
  }

  public final Class getJavaType() {
    return Long.TYPE;
  }

  public final byte getByte(Object row, ConversionContext ctx) 
  throws SQLException {
    long x = getLong(row, ctx);
    // Casting through int keeps the low eight bits, and comparing the byte widened back to long
    // detects the loss, so 300 reads as 44 plus a warning.
    byte b = (byte)((int)x);
    if (b != x) {
      ctx.addWarning(dataTruncationRead(ctx, new Byte(b), new Long(x)));
    }
    return b;
  }

  public final short getShort(Object row, ConversionContext ctx)
  throws SQLException {
    long x = getLong(row, ctx);
    short b = (short)((int)x);
    if (b != x) {
      ctx.addWarning(dataTruncationRead(ctx, new Short(b), new Long(x)));
    }
    return b;
  }


  public final int getInt(Object row, ConversionContext ctx)
  throws SQLException {
    long x = getLong(row, ctx);
    // Values outside the int range wrap, so 2^31 reads as -2^31 with a warning.
    int b = (int)x;
    if (b != x) {
      ctx.addWarning(dataTruncationRead(ctx, new Integer(b), new Long(x)));
    }
    return b;
  }

  public abstract long getLong(Object row, ConversionContext ctx)
  throws SQLException;

  public final float getFloat(Object row, ConversionContext ctx)
  throws SQLException {
    // Plain widening conversion with no truncation check; longs above 2^24 in magnitude may round.
    return getLong(row, ctx);
  }

  public final double getDouble(Object row, ConversionContext ctx)
  throws SQLException {
    return getLong(row, ctx);
  }

  public final BigDecimal getBigDecimal(Object row, ConversionContext ctx)
  throws SQLException {
    long x = getLong(row, ctx);
    return ctx.wasNull ? null : BigDecimal.valueOf(x);
  }
  
  public final boolean getBoolean(Object row, ConversionContext ctx)
  throws SQLException {
    // Any nonzero value, negatives included, reads as true.
    return 0 != getLong(row, ctx);
  }

  public final String getString(Object row, ConversionContext ctx)
  throws SQLException {
    long x = getLong(row, ctx);
    return ctx.wasNull ? null : Long.toString(x);
  }

  public final Object getObject(Object row, Map map,ConversionContext ctx)
  throws SQLException {
    long x = getLong(row, ctx);
    return ctx.wasNull? null : new Long(x);
  }
  
  public final void setByte(Object row, byte val, ConversionContext ctx)
    throws SQLException {
    setLong(row, val, ctx);
  }

  public final void setShort(Object row, short val, ConversionContext ctx)
  throws SQLException {
    setLong(row, val, ctx);
  }

  public final void setInt(Object row, int val, ConversionContext ctx)
  throws SQLException {
    setLong(row, val, ctx);
  }

  public abstract void setLong(Object row, long val, ConversionContext ctx)
  throws SQLException;

  public final void setFloat(Object row, float val, ConversionContext ctx)
  throws SQLException {
    // The cast drops the fraction, so 2.5f becomes 2 and the mismatch throws; NaN casts to 0 and
    // also fails the equality test.
    long b = (long) val;
    // 2^63 and above cast to Long.MAX_VALUE, which as a float is 2^63 again
    if (val != b || val >= (float) Long.MAX_VALUE) {
      throw dataTruncationWrite(ctx, new Long(b), new Float(val));
    }
    setLong(row, b, ctx);
  }

  public final void setDouble(Object row, double val, ConversionContext ctx)
  throws SQLException {
    long b = (long) val;
    // Same test as setFloat: a fraction, or a value at or above 2^63, throws rather than storing a
    // clamped long.
    if (val != b || val >= (double) Long.MAX_VALUE) {
      throw dataTruncationWrite(ctx, new Long(b), new Double(val));
    }
    setLong(row, b, ctx);
  }

  public final void setBigDecimal(Object row, BigDecimal val, ConversionContext ctx)
  throws SQLException {
    if (val == null) {
      setNull(row, ctx);
    } else {
      // longValue drops the fraction and any high bits, and compareTo ignores scale, so 7.00 is
      // accepted while 12.5 (giving 12) or 2^64 (giving 0) throws.
      long b = val.longValue();
      if (val.compareTo(BigDecimal.valueOf(b)) != 0) {
        throw dataTruncationWrite(ctx, new Long(b), val);
      }
      setLong(row, b, ctx);
    }
  }

  public final void setBoolean(Object row, boolean val, ConversionContext ctx)
  throws SQLException {
    setLong(row, val ? 1 : 0, ctx);
  }

  public final void setString(Object row, String val, ConversionContext ctx)
  throws SQLException {
    if (val == null) {
      setNull(row, ctx);
      return;
    }
    try {
      // parseLong does not trim, so surrounding spaces make the value bad data rather than a
      // number.
      long b = Long.parseLong(val);
      setLong(row, b, ctx);
    } catch (NumberFormatException ex) {
      throw AbstractExceptions.badData("BIGINT", val, ex);
    }
  }
}
