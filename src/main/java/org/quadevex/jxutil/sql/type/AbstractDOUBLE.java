/*
 * Maps a SQL column held as a double onto the JDBC-style accessors. Subclasses implement only
 * getDouble and setDouble, and the numeric, boolean, string and object accessors here all convert
 * through those two. A narrowing read adds a truncation warning to the ConversionContext when the
 * result differs from the double, but still returns the narrowed value. Writes widen to double,
 * while BigDecimal input that a double cannot hold exactly throws. A null BigDecimal or String
 * goes to setNull.
 */
package org.quadevex.jxutil.sql.type;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Map;

import org.quadevex.jxutil.sql.AbstractExceptions;

/**
 * <p>Abstract base class for database types mapped onto java.lang.Double.</p>
 */
public abstract class AbstractDOUBLE
    extends AbstractType
{
    /**
     * Sole constructor.
     */
    protected AbstractDOUBLE(String sqlType) {
        super(sqlType);
    }

    public final int getJDBCType() {
        return Types.DOUBLE;
    }

    public final Class getJavaClass() {
        return Double.class;
    }

    public final Class getJavaType() {
        return Double.TYPE;
    }

    public final byte getByte(Object row, ConversionContext conctx)
        throws SQLException
    {
        double x = getDouble(row, conctx);
        // The cast goes through int first, so 300.0 becomes 300 and then byte 44, and since 44 !=
        // 300.0 a warning is added; NaN casts to 0 and warns too because NaN equals nothing.
        byte  result = (byte)x;
        if(x != result) {
            conctx.addWarning(
                dataTruncationRead(conctx, new Byte(result), new Double(x))
                );
        }
        return result;
    }

    public final short getShort(Object row, ConversionContext conctx)
        throws SQLException
    {
        double x = getDouble(row, conctx);
        short  result = (short)x;
        if(x != result) {
            conctx.addWarning(
                dataTruncationRead(conctx, new Short(result), new Double(x))
                );
        }
        return result;
    }

    public final int getInt(Object row, ConversionContext conctx)
        throws SQLException
    {
        double x = getDouble(row, conctx);
        // Fractions drop toward zero (-2.7 gives -2) and out-of-range values saturate at
        // Integer.MIN_VALUE or MAX_VALUE; either way the result differs from x, so a warning is
        // added and the cut value returned.
        int result = (int)x;
        if(x != result) {
            conctx.addWarning(
                dataTruncationRead(conctx, new Integer(result), new Double(x))
                );
        }
        return result;
    }

    public final long getLong(Object row, ConversionContext conctx)
        throws SQLException
    {
        double x = getDouble(row, conctx);
        long result = (long)x;
        // 2^63 and above cast to Long.MAX_VALUE, which as a double is 2^63 again
        if(x != result || x >= (double)Long.MAX_VALUE) {
            conctx.addWarning(
                dataTruncationRead(conctx, new Long(result), new Double(x))
                );
        }
        return result;
    }

    public final float getFloat(Object row, ConversionContext conctx)
        throws SQLException
    {
        double x = getDouble(row, conctx);
        // Rounds to the nearest float: 0.1 becomes 0.1f, which widens back to a different double
        // and warns, and values past float range become infinity and warn as well.
        float result = (float)x;
        if(x != result) {
            conctx.addWarning(
                dataTruncationRead(conctx, new Float(result), new Double(x))
                );
        }
        return result;
    }

    public abstract double getDouble(Object row, ConversionContext conctx)
        throws SQLException;

    public final BigDecimal getBigDecimal(Object row, ConversionContext conctx)
        throws SQLException
    {
        double x = getDouble(row, conctx);
        // getDouble must run before conctx.wasNull is read, because it is what sets that flag; new
        // BigDecimal(double) keeps the exact binary value, so a stored 0.1 reads back as its full
        // binary expansion.
        return conctx.wasNull ? null : new BigDecimal(x);
    }

    public final boolean getBoolean(Object row, ConversionContext conctx)
        throws SQLException
    {
        // Any nonzero value reads as true, NaN included, since NaN != 0.
        return(0D !=  getDouble(row, conctx)
               ? true
               : false);
    }

    public final String getString(Object row, ConversionContext conctx)
        throws SQLException
    {
        double x = getDouble(row, conctx);
        return conctx.wasNull ? null : Double.toString(x);
    }

    public final Object getObject(Object row, Map typeMap, ConversionContext conctx)
        throws SQLException
    {
        double x = getDouble(row, conctx);
        return conctx.wasNull ? null : new Double(x);
    }

    public final void setByte(Object row, byte val, ConversionContext conctx)
        throws SQLException
    {
        // The byte, short, int, long and float setters each widen to double and hand off to
        // setDouble, the one write path a subclass supplies.
        setDouble(row, (double)val, conctx);
    }

    public final void setShort(Object row, short val, ConversionContext conctx)
        throws SQLException
    {
        setDouble(row, (double)val, conctx);
    }

    public final void setInt(Object row, int val, ConversionContext conctx)
        throws SQLException
    {
        setDouble(row, (double)val, conctx);
    }

    public final void setLong(Object row, long val, ConversionContext conctx)
        throws SQLException
    {
        setDouble(row, (double)val, conctx);
    }

    public final void setFloat(Object row, float val, ConversionContext conctx)
        throws SQLException
    {
        setDouble(row, (double)val, conctx);
    }

    public abstract void setDouble(Object row, double val, ConversionContext conctx)
        throws SQLException;

    public final void setBigDecimal(Object row, BigDecimal val, ConversionContext conctx)
        throws SQLException
    {
        if(val == null) {
            setNull(row, conctx);
            return;
        }
        double value = val.doubleValue();
        // Accepts only values a double holds exactly: 0.5 passes, while 0.1 converts to a double
        // whose exact BigDecimal differs and so throws. compareTo ignores scale, so 2.50 matches
        // 2.5. The infinity test comes first because new BigDecimal(double) cannot take an
        // infinite value.
        if(Double.isInfinite(value) || val.compareTo(new BigDecimal(value)) != 0) {
            throw dataTruncationWrite(conctx, new Double(value), val);
        }
        setDouble(row, value, conctx);
    }

    public final void setBoolean(Object row, boolean val, ConversionContext conctx)
        throws SQLException
    {
        setDouble(row, (val ? 1D : 0D), conctx);
    }

    public final void setString(Object row, String val, ConversionContext conctx)
        throws SQLException
    {
        if(val == null) {
            setNull(row, conctx);
            return;
        }
        try {
            // Double.parseDouble also accepts "NaN", "Infinity" and surrounding whitespace, and
            // these reach setDouble unchanged.
            double value = Double.parseDouble(val);
            setDouble(row, value, conctx);
        } catch(NumberFormatException ex) {
            throw AbstractExceptions.badData("DOUBLE", val, ex);
        }
    }
}

/* End of file */
