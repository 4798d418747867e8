/*
 * Maps a SQL REAL column onto float. Subclasses implement getFloat and setFloat, and every other
 * accessor here converts through them. Reads to byte, short, int and long add a truncation warning
 * to the ConversionContext when the result differs from the float, but still return it. Writes
 * from double and BigDecimal throw when a float cannot hold the value exactly, while integral and
 * boolean writes are cast straight to float. Null BigDecimal or String input goes to setNull, and
 * the object getters read conctx.wasNull after getFloat.
 */
package org.quadevex.jxutil.sql.type;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Map;

import org.quadevex.jxutil.sql.AbstractExceptions;

/**
 * <p>Abstract base class for database types
 * mapped onto java.lang.Float.</p>
 */
public abstract class AbstractREAL
    extends AbstractType
{
    /**
     * Sole constructor.
     */
    protected AbstractREAL(String sqlType) {
        super(sqlType);
    }

    public final int getJDBCType() {
        return Types.REAL;
    }

    public final Class getJavaClass() {
        return Float.class;
    }

    public final Class getJavaType() {
        return Float.TYPE;
    }

    public final byte getByte(Object row, ConversionContext conctx)
        throws SQLException
    {
        float x = getFloat(row, conctx);
        // A fraction or an out-of-range value makes the cast differ from x, so 1.5f becomes 1 and
        // adds a warning.
        byte  result = (byte)x;
        if(x != result) {
            conctx.addWarning(
                dataTruncationRead(conctx, new Byte(result), new Float(x))
                );
        }
        return result;
    }

    public final short getShort(Object row, ConversionContext conctx)
        throws SQLException
    {
        float x = getFloat(row, conctx);
        short  result = (short)x;
        if(x != result) {
            conctx.addWarning(
                dataTruncationRead(conctx, new Short(result), new Float(x))
                );
        }
        return result;
    }

    public final int getInt(Object row, ConversionContext conctx)
        throws SQLException
    {
        float x = getFloat(row, conctx);
        int result = (int)x;
        // 2^31 and above cast to Integer.MAX_VALUE, which as a float is 2^31 again
        if(x != result || x >= (float)Integer.MAX_VALUE) {
            conctx.addWarning(
                dataTruncationRead(conctx, new Integer(result), new Float(x))
                );
        }
        return result;
    }

    public final long getLong(Object row, ConversionContext conctx)
        throws SQLException
    {
        float x = getFloat(row, conctx);
        long result = (long)x;
        // As in getInt, floats at or above 2^63 saturate to Long.MAX_VALUE, whose float conversion
        // is 2^63 again, so the >= test is what flags them.
        if(x != result || x >= (float)Long.MAX_VALUE) {
            conctx.addWarning(
                dataTruncationRead(conctx, new Long(result), new Float(x))
                );
        }
        return result;
    }

    public abstract float getFloat(Object row, ConversionContext conctx)
        throws SQLException;

    public final double getDouble(Object row, ConversionContext conctx)
        throws SQLException
    {
        // Widening float to double is exact, so no check is needed.
        return(double)getFloat(row, conctx);
    }

    public final BigDecimal getBigDecimal(Object row, ConversionContext conctx)
        throws SQLException
    {
        float x = getFloat(row, conctx);
        // wasNull is read only after getFloat has set it; new BigDecimal(float) is exact, so 0.1f
        // gives 0.100000001490116119384765625.
        return conctx.wasNull ? null : new BigDecimal(x);
    }

    public final boolean getBoolean(Object row, ConversionContext conctx)
        throws SQLException
    {
        // Any nonzero float reads as true, NaN included.
        return(0F !=  getFloat(row, conctx)
               ? true
               : false);
    }

    public final String getString(Object row, ConversionContext conctx)
        throws SQLException
    {
        float x = getFloat(row, conctx);
        return conctx.wasNull ? null : Float.toString(x);
    }

    public final Object getObject(Object row, Map typeMap, ConversionContext conctx)
        throws SQLException
    {
        float x = getFloat(row, conctx);
        return conctx.wasNull ? null : new Float(x);
    }

    public final void setByte(Object row, byte val, ConversionContext conctx)
        throws SQLException
    {
        // The byte, short, int and long setters cast straight to float and hand off to setFloat.
        setFloat(row, (float)val, conctx);
    }

    public final void setShort(Object row, short val, ConversionContext conctx)
        throws SQLException
    {
        setFloat(row, (float)val, conctx);
    }

    public final void setInt(Object row, int val, ConversionContext conctx)
        throws SQLException
    {
        setFloat(row, (float)val, conctx);
    }

    public final void setLong(Object row, long val, ConversionContext conctx)
        throws SQLException
    {
        setFloat(row, (float)val, conctx);
    }

    public abstract void setFloat(Object row, float val, ConversionContext conctx)
        throws SQLException;

    public final void setDouble(Object row, double val, ConversionContext conctx)
        throws SQLException
    {
        float value = (float)val;
        // Only doubles a float holds exactly are stored. 0.5 passes, while 0.1 rounds to 0.1f,
        // widens back to a different double and throws. Values beyond float range become infinity
        // and throw, and so does NaN, which never equals itself.
        if(((double)value) != val) {
            throw dataTruncationWrite(conctx, new Float(value), new Double(val));
        }
        setFloat(row, value, conctx);
    }

    public final void setBigDecimal(Object row, BigDecimal val, ConversionContext conctx)
        throws SQLException
    {
        if(val == null) {
            setNull(row, conctx);
            return;
        }
        // floatValue rounds to the nearest float, and the exact comparison below rejects any
        // rounding, so 0.25 is stored while 0.1 throws.
        float value = val.floatValue();
        // a value beyond float range becomes infinite, which no BigDecimal can hold
        if(Float.isInfinite(value) ||
           val.compareTo(new BigDecimal(value)) != 0) {
            throw dataTruncationWrite(conctx, new Float(value), val);
        }
        setFloat(row, value, conctx);
    }

    public final void setBoolean(Object row, boolean val, ConversionContext conctx)
        throws SQLException
    {
        setFloat(row, (val ? 1F : 0F), conctx);
    }

    public final void setString(Object row, String val, ConversionContext conctx)
        throws SQLException
    {
        if(val == null) {
            setNull(row, conctx);
            return;
        }
        try {
            // Float.parseFloat trims surrounding whitespace, accepts "NaN" and "Infinity", and
            // rounds the text to the nearest float before setFloat receives it.
            float value = Float.parseFloat(val);
            setFloat(row, value, conctx);
        } catch(NumberFormatException ex) {
            throw AbstractExceptions.badData("REAL", val, ex);
        }
    }
}

/* End of file */
