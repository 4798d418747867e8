/*
 * Maps a SQL column held as an int onto the JDBC-style accessors. Subclasses implement getInt and
 * setInt, and every other getter and setter here converts through them. Reads to byte and short
 * add a truncation warning to the ConversionContext when the value changes, but still return the
 * cut value. Writes from long, float, double and BigDecimal throw instead when the value changes.
 * Null BigDecimal or String input goes to setNull, and the object getters read conctx.wasNull
 * after getInt.
 */
package org.quadevex.jxutil.sql.type;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Map;

import org.quadevex.jxutil.sql.AbstractExceptions;

/**
 * <p>Abstract base class for database types
 * mapped onto java.lang.Integer.</p>
 */
public abstract class AbstractINTEGER
    extends AbstractType
{

    /**
     * Constructor
     *
     * @param  sqlType string representation
     */
    protected AbstractINTEGER(String sqlType) {
        super(sqlType);
    }

    public final int getJDBCType() {
        return Types.INTEGER;
    }

    public final Class getJavaClass() {
        return Integer.class;
    }

    public final Class getJavaType() {
        return Integer.TYPE;
    }

    public final byte getByte(Object row, ConversionContext conctx)
        throws SQLException
    {
        int x = getInt(row, conctx);
        // The cast keeps the low 8 bits, so 200 becomes -56; that differs from 200 and adds a
        // warning.
        byte  result = (byte)x;
        if(x != result) {
            conctx.addWarning(
                dataTruncationRead(conctx, new Byte(result), new Integer(x))
                );
        }
        return result;
    }

    public final short getShort(Object row, ConversionContext conctx)
        throws SQLException
    {
        int x = getInt(row, conctx);
        short result = (short)x;
        if(x != result) {
            conctx.addWarning(
                dataTruncationRead(conctx, new Short(result), new Integer(x))
                );
        }
        return result;
    }

    public abstract int getInt(Object row, ConversionContext conctx)
        throws SQLException;

    public final long getLong(Object row, ConversionContext conctx)
        throws SQLException
    {
        return(long)getInt(row, conctx);
    }

    public final float getFloat(Object row, ConversionContext conctx)
        throws SQLException
    {
        return(float)getInt(row, conctx);
    }

    public final double getDouble(Object row, ConversionContext conctx)
        throws SQLException
    {
        return(double)getInt(row, conctx);
    }

    public final BigDecimal getBigDecimal(Object row, ConversionContext conctx)
        throws SQLException
    {
        int x = getInt(row, conctx);
        // Reading wasNull after getInt tells a SQL NULL from a stored 0. An int widens to double
        // exactly, so the BigDecimal equals the integer with scale 0.
        return conctx.wasNull ? null : new BigDecimal((double)x);
    }

    public final boolean getBoolean(Object row, ConversionContext conctx)
        throws SQLException
    {
        // Any nonzero int reads as true.
        return(0 !=  getInt(row, conctx)
               ? true
               : false);
    }

    public final String getString(Object row, ConversionContext conctx)
        throws SQLException
    {
        int x = getInt(row, conctx);
        return conctx.wasNull ? null : Integer.toString(x);
    }

    public final Object getObject(Object row, Map typeMap, ConversionContext conctx)
        throws SQLException
    {
        int x = getInt(row, conctx);
        return conctx.wasNull ? null : new Integer(x);
    }

    public final void setByte(Object row, byte val, ConversionContext conctx)
        throws SQLException
    {
        setInt(row, (int)val, conctx);
    }

    public final void setShort(Object row, short val, ConversionContext conctx)
        throws SQLException
    {
        setInt(row, (int)val, conctx);
    }

    public abstract void setInt(Object row, int val, ConversionContext conctx)
        throws SQLException;

    public final void setLong(Object row, long val, ConversionContext conctx)
        throws SQLException
    {
        // The cast keeps the low 32 bits, so 4294967301 (2^32 + 5) becomes 5; since 5 differs from
        // the long, the write throws rather than storing it.
        int result = (int)val;
        if(val != result) {
            throw dataTruncationWrite(conctx, new Integer(result), new Long(val));
        }
        setInt(row, result, conctx);
    }

    public final void setFloat(Object row, float val, ConversionContext conctx)
    throws SQLException
    {
        // Fractions drop toward zero, so 3.5f becomes 3 and throws; NaN casts to 0 and throws as
        // well, because NaN differs from every value.
        int result = (int)val;
        // 2^31 and above cast to Integer.MAX_VALUE, which as a float is 2^31 again
        if(val != result || val >= (float)Integer.MAX_VALUE) {
            throw dataTruncationWrite(conctx, new Integer(result), new Float(val));
        }
        setInt(row, result, conctx);
    }

    public final void setDouble(Object row, double val, ConversionContext conctx)
    throws SQLException
    {
        // A double with a fraction, such as 2.25, casts to 2 and is rejected.
        int result = (int)val;
        if(val != result) {
            throw dataTruncationWrite(conctx, new Integer(result), new Double(val));
        }
        setInt(row, result, conctx);
    }

    public final void setBigDecimal(Object row, BigDecimal val, ConversionContext conctx)
        throws SQLException
    {
        if(val == null) {
            setNull(row, conctx);
            return;
        }
        // intValue drops the fraction and keeps the low 32 bits. The compareTo check ignores
        // scale, so 7.00 passes as 7, while 7.5 or 2^32 throws.
        int value = val.intValue();
        if(val.compareTo(new BigDecimal((double)value)) != 0) {
            throw dataTruncationWrite(conctx, new Integer(value), val);
        }
        setInt(row, value, conctx);
    }

    public final void setBoolean(Object row, boolean val, ConversionContext conctx)
        throws SQLException
    {
        setInt(row, (val ? 1 : 0), conctx);
    }

    public final void setString(Object row, String val, ConversionContext conctx)
        throws SQLException
    {
        if(val == null) {
            setNull(row, conctx);
            return;
        }
        try {
            // parseInt takes only an optional sign and decimal digits, so "7.0" or " 7" fails and
            // is reported through badData with the INTEGER type name.
            int value = Integer.parseInt(val);
            setInt(row, value, conctx);
        } catch(NumberFormatException ex) {
            throw AbstractExceptions.badData("INTEGER", val, ex);
        }
    }
}

/* End of file */
