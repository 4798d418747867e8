/*
 * Maps a JDBC SMALLINT column onto every Java accessor by sending all reads through the abstract
 * getShort and all writes through the abstract setShort, which a concrete subclass supplies for
 * its own row form. Wider reads widen the short without loss, and the byte read narrows it and
 * records a warning. Narrowing writes from int, long, float, double or BigDecimal throw a
 * truncation error instead of storing a changed value. Reads that can return null check
 * ctx.wasNull after calling getShort, so that call must come first.
 */
package org.quadevex.jxutil.sql.type;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Map;

import org.quadevex.jxutil.sql.AbstractExceptions;

public abstract class AbstractSMALLINT extends AbstractType
{
    protected AbstractSMALLINT(String name)
    {
        super(name);
    }

    public final int getJDBCType()
    {
        return Types.SMALLINT;
    }

    public final Class getJavaClass()
    {
        return Integer.class;
    }

    /**
     * Primitive short is the native Java type, while getJavaClass and getObject use Integer as the
     * boxed form.
     */
    public final Class getJavaType()
    {
        return Short.TYPE;
    }

    public final byte getByte(Object row, ConversionContext ctx)
        throws SQLException
    {
        short x = getShort(row, ctx);
        byte b = (byte)x;
        // Narrowing on read only warns: (byte)300 is 44, so 44 is returned and a truncation
        // warning holding both values is added to ctx.
        if (x != b)
            ctx.addWarning(dataTruncationRead(ctx, new Byte(b), new Short(x)));
        return b;
    }

    public abstract short getShort(Object row, ConversionContext ctx)
        throws SQLException;

    public final int getInt(Object row, ConversionContext ctx)
        throws SQLException
    {
        return getShort(row, ctx);
    }

    public final long getLong(Object row, ConversionContext ctx)
        throws SQLException
    {
        return getShort(row, ctx);
    }

    public final float getFloat(Object row, ConversionContext ctx)
        throws SQLException
    {
        return getShort(row, ctx);
    }

    public final double getDouble(Object row, ConversionContext ctx)
        throws SQLException
    {
        return getShort(row, ctx);
    }

    public final BigDecimal getBigDecimal(Object row, ConversionContext ctx)
        throws SQLException
    {
        short x = getShort(row, ctx);
        // wasNull is read after getShort so the flag reflects this read; a SQL NULL gives null
        // rather than a BigDecimal zero.
        return (ctx.wasNull)? null: new BigDecimal(x);
    }

    public final boolean getBoolean(Object row, ConversionContext ctx)
        throws SQLException
    {
        // Any nonzero value, positive or negative, reads as true.
        return (getShort(row, ctx) != 0);
    }

    public final String getString(Object row, ConversionContext ctx)
        throws SQLException
    {
        short x = getShort(row, ctx);
        return (ctx.wasNull)? null: Short.toString(x);
    }

    public final Object getObject(
            Object row, Map map, ConversionContext ctx)
        throws SQLException
    {
        short x = getShort(row, ctx);
        return (ctx.wasNull)? null: new Integer(x);
    }

    public final void setByte(Object row, byte val, ConversionContext ctx)
        throws SQLException
    {
        setShort(row, val, ctx);
    }

    public abstract void setShort(Object row, short val, ConversionContext ctx)
        throws SQLException;

    public final void setInt(Object row, int val, ConversionContext ctx)
        throws SQLException
    {
        short b = (short)val;
        // The cast-and-compare test catches out-of-range values: 40000 casts to -25536, which
        // differs, so a truncation exception is thrown and nothing is written.
        if (val != b)
            throw dataTruncationWrite(ctx, new Short(b), new Integer(val));
        setShort(row, b, ctx);
    }

    public final void setLong(Object row, long val, ConversionContext ctx)
        throws SQLException
    {
        short b = (short)val;
        if (val != b)
            throw dataTruncationWrite(ctx, new Short(b), new Long(val));
        setShort(row, b, ctx);
    }

    public final void setFloat(Object row, float val, ConversionContext ctx)
        throws SQLException
    {
        short b = (short)val;
        // For floating input the same test also rejects fractions: 2.5 casts to 2, 2.5 != 2, so it
        // throws.
        if (val != b)
            throw dataTruncationWrite(ctx, new Short(b), new Float(val));
        setShort(row, b, ctx);
    }

    public final void setDouble(Object row, double val, ConversionContext ctx)
        throws SQLException
    {
        short b = (short)val;
        if (val != b)
            throw dataTruncationWrite(ctx, new Short(b), new Double(val));
        setShort(row, b, ctx);
    }

    public final void setBigDecimal(Object row, BigDecimal val, ConversionContext ctx)
        throws SQLException
    {
        if (val == null)
        {
            setNull(row, ctx);
            return;
        }
        // shortValue drops the fraction and keeps only the low 16 bits, so comparing back catches
        // both cases: 3.5 becomes 3 and 70000 becomes 4464, and either mismatch throws; compareTo
        // ignores scale, so 7.00 equals 7 and is accepted.
        short b = val.shortValue();
        if (val.compareTo(new BigDecimal(b)) != 0)
            throw dataTruncationWrite(ctx, new Short(b), val);
        setShort(row, b, ctx);
    }

    public final void setBoolean(Object row, boolean val, ConversionContext ctx)
        throws SQLException
    {
        setShort(row, (val)? (short)1: (short)0, ctx);
    }

    public final void setString(Object row, String val, ConversionContext ctx)
        throws SQLException
    {
        if (val == null)
        {
            setNull(row, ctx);
            return;
        }
        try
        {
            // The text is not trimmed, so surrounding spaces make parseShort fail and are reported
            // as bad SMALLINT data.
            short b = Short.parseShort(val);
            setShort(row, b, ctx);
        }
        catch (NumberFormatException ex)
        {
            throw AbstractExceptions.badData("SMALLINT", val, ex);
        }
    }
}
