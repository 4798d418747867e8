/*
 * Maps a JDBC TINYINT column by sending all reads through the abstract getByte and all writes
 * through the abstract setByte that a subclass implements. Wider reads widen the byte without
 * loss. Each wider write narrows to a byte and compares back, throwing a truncation error rather
 * than storing a changed value. Reads that can return null check ctx.wasNull after getByte, so the
 * read must come first.
 */
package org.quadevex.jxutil.sql.type;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Map;

import org.quadevex.jxutil.sql.AbstractExceptions;

public abstract class AbstractTINYINT extends AbstractType
{
    protected AbstractTINYINT(String name)
    {
        super(name);
    }

    public final int getJDBCType()
    {
        return Types.TINYINT;
    }

    public final Class getJavaClass()
    {
        return Integer.class;
    }

    public final Class getJavaType()
    {
        // Primitive byte is the native type, but getObject boxes to Integer, matching
        // getJavaClass.
        return Byte.TYPE;
    }

    /**
     * Declared without a checked exception, so the widening reads below cannot throw SQLException
     * either.
     */
    public abstract byte getByte(Object row, ConversionContext ctx);

    public final short getShort(Object row, ConversionContext ctx)
    {
        return getByte(row, ctx);
    }

    public final int getInt(Object row, ConversionContext ctx)
    {
        return getByte(row, ctx);
    }

    public final long getLong(Object row, ConversionContext ctx)
    {
        return getByte(row, ctx);
    }

    public final float getFloat(Object row, ConversionContext ctx)
    {
        return getByte(row, ctx);
    }

    public final double getDouble(Object row, ConversionContext ctx)
    {
        return getByte(row, ctx);
    }

    public final BigDecimal getBigDecimal(Object row, ConversionContext ctx)
    {
        byte x = getByte(row, ctx);
        // wasNull is checked after the read so a SQL NULL returns null instead of a BigDecimal
        // zero.
        return (ctx.wasNull)? null: new BigDecimal(x);
    }

    public final boolean getBoolean(Object row, ConversionContext ctx)
    {
        // Any nonzero byte reads as true.
        return (getByte(row, ctx) != 0);
    }

    public final String getString(Object row, ConversionContext ctx)
    {
        byte b = getByte(row, ctx);
        return (ctx.wasNull)? null: Byte.toString(b);
    }

    public final Object getObject(
            Object row, Map map, ConversionContext ctx)
    {
        byte b = getByte(row, ctx);
        return (ctx.wasNull)? null: new Integer(b);
    }

    public abstract void setByte(Object row, byte val, ConversionContext ctx);

    public final void setShort(Object row, short val, ConversionContext ctx)
        throws SQLException
    {
        byte b = (byte)val;
        // 200 casts to -56, which differs from 200, so the write throws and nothing is stored.
        if (val != b)
            throw dataTruncationWrite(ctx, new Byte(b), new Short(val));
        setByte(row, b, ctx);
    }

    public final void setInt(Object row, int val, ConversionContext ctx)
        throws SQLException
    {
        byte b = (byte)val;
        if (val != b)
            throw dataTruncationWrite(ctx, new Byte(b), new Integer(val));
        setByte(row, b, ctx);
    }

    public final void setLong(Object row, long val, ConversionContext ctx)
        throws SQLException
    {
        byte b = (byte)val;
        if (val != b)
            throw dataTruncationWrite(ctx, new Byte(b), new Long(val));
        setByte(row, b, ctx);
    }

    public final void setFloat(Object row, float val, ConversionContext ctx)
        throws SQLException
    {
        byte b = (byte)val;
        // Fractions fail the same comparison: 1.5 casts to 1, which differs, so it throws.
        if (val != b)
            throw dataTruncationWrite(ctx, new Byte(b), new Float(val));
        setByte(row, b, ctx);
    }

    public final void setDouble(Object row, double val, ConversionContext ctx)
        throws SQLException
    {
        byte b = (byte)val;
        if (val != b)
            throw dataTruncationWrite(ctx, new Byte(b), new Double(val));
        setByte(row, b, ctx);
    }

    public final void setBigDecimal(Object row, BigDecimal val, ConversionContext ctx)
        throws SQLException
    {
        if (val == null)
        {
            setNull(row, ctx);
            return;
        }
        // byteValue truncates the fraction and keeps the low eight bits, so 2.5 gives 2 and 300
        // gives 44; the compareTo check rejects both, while 5.0 compares equal to 5 and is stored.
        byte b = val.byteValue();
        if (val.compareTo(new BigDecimal(b)) != 0)
            throw dataTruncationWrite(ctx, new Byte(b), val);
        setByte(row, b, ctx);
    }

    public final void setBoolean(Object row, boolean val, ConversionContext ctx)
        throws SQLException
    {
        // true is stored as 1 and false as 0, matching getBoolean's nonzero test.
        setByte(row, (val)? (byte)1: (byte)0, ctx);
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
            // The text is parsed untrimmed, so " 5" or the out-of-range "300" fails and is
            // reported as bad TINYINT data.
            byte b = Byte.parseByte(val);
            setByte(row, b, ctx);
        }
        catch (NumberFormatException ex)
        {
            throw AbstractExceptions.badData("TINYINT", val, ex);
        }
    }
}
