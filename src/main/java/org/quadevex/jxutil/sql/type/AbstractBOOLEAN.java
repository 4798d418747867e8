/*
 * Base for BIT columns where a subclass supplies only getBoolean and setBoolean. Every numeric
 * read maps true to 1 and false to 0, and every numeric write maps zero to false and anything else
 * to true. The object, text and BigDecimal reads check ctx.wasNull after getBoolean so a NULL
 * comes back as null, whereas the primitive reads return a number.
 */
package org.quadevex.jxutil.sql.type;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Map;

/**
 * Implements all the <code>getXXX</code> and <code>setXXX</code> Methods
 * in terms of {@linkplain #getBoolean}/{@linkplain #setBoolean}
 *
 */
public abstract class AbstractBOOLEAN extends AbstractType {
  protected AbstractBOOLEAN(String name) {
    super(name);
  }

  public final int getJDBCType() {
    return Types.BIT;
  }

  public final Class getJavaClass() {
    return Boolean.class;
  }

  public final Class getJavaType() {
    return Boolean.TYPE;
  }

  public final byte getByte(Object row, ConversionContext ctx) 
  throws SQLException 
  {
    return getBoolean(row, ctx) ? (byte)1 : (byte)0;
  }

  public final short getShort(Object row, ConversionContext ctx)
  throws SQLException {
    return getBoolean(row, ctx) ? (short)1 : (short)0;
  }

  public final int getInt(Object row, ConversionContext ctx)
  throws SQLException {
    return getBoolean(row, ctx) ? 1 : 0;
  }

  public final long getLong(Object row, ConversionContext ctx)
  throws SQLException {
    return getBoolean(row, ctx) ? 1 : 0;
  }

  public final float getFloat(Object row, ConversionContext ctx)
  throws SQLException {
    return getBoolean(row, ctx) ? 1 : 0;
  }

  public final double getDouble(Object row, ConversionContext ctx)
  throws SQLException {
    return getBoolean(row, ctx) ? 1 : 0;
  }


  public final BigDecimal getBigDecimal(Object row, ConversionContext ctx)
  throws SQLException {
    boolean b = getBoolean(row, ctx);
    // Uses the shared BD_ONE and BD_ZERO constants rather than building a new BigDecimal for each
    // read.
    return ctx.wasNull ? null : b ? BD_ONE : BD_ZERO;
  }

  public abstract boolean getBoolean(Object row, ConversionContext ctx)
  throws SQLException;

  public final String getString(Object row, ConversionContext ctx)
  throws SQLException {
    boolean b = getBoolean(row, ctx);
    return ctx.wasNull ? null : String.valueOf(b);
  }

  public final Object getObject(Object row, Map map,ConversionContext ctx)
  throws SQLException {
    boolean b = getBoolean(row, ctx);
    // Returns the shared Boolean constants, so callers get Boolean.TRUE or Boolean.FALSE
    // themselves.
    return ctx.wasNull ? null : b ? Boolean.TRUE : Boolean.FALSE;
  }

  public final void setByte(Object row, byte val, ConversionContext ctx)
    throws SQLException {
    // Any nonzero value, negatives included, writes true; the same rule holds for each integer
    // setter below.
    setBoolean(row, val != 0, ctx);
  }

  public final void setShort(Object row, short val, ConversionContext ctx)
  throws SQLException {
    setBoolean(row, val != 0, ctx);
  }

  public final void setInt(Object row, int val, ConversionContext ctx)
  throws SQLException {
    setBoolean(row, val != 0, ctx);
  }

  public final void setLong(Object row, long val, ConversionContext ctx)
  throws SQLException {
    setBoolean(row, val != 0, ctx);
  }

  public final void setFloat(Object row, float val, ConversionContext ctx)
  throws SQLException {
    setBoolean(row, val != 0, ctx);
  }

  public final void setDouble(Object row, double val, ConversionContext ctx)
  throws SQLException {
    // Only 0.0 and -0.0 compare equal to zero; NaN is not equal to 0, so it writes true.
    setBoolean(row, val != 0, ctx);
  }

  public final void setBigDecimal(Object row, BigDecimal val, ConversionContext ctx)
  throws SQLException {
    if (val == null) {
      setNull(row, ctx);
    } else {
      // compareTo ignores scale, so 0.00 writes false while 0.5 writes true.
      setBoolean(row, BD_ZERO.compareTo(val) != 0, ctx);
    }
  }

  public abstract void setBoolean(Object row, boolean val, ConversionContext ctx)
  throws SQLException;

  public final void setString(Object row, String val, ConversionContext ctx)
  throws SQLException
  {
    if (val == null) {
      setNull(row, ctx);
    } else {
      // Trimming first lets padded input such as " yes " match.
      val = val.trim();
      // Only these spellings give true, case-insensitively except "1"; any other text, such as
      // "on" or "2", quietly writes false rather than failing.
      boolean b = 
             val.equalsIgnoreCase("true")
          || val.equalsIgnoreCase("t")
          || val.equalsIgnoreCase("yes")
          || val.equalsIgnoreCase("y")
          || val.equals("1");
      setBoolean(row, b, ctx);
    }
  }
}
