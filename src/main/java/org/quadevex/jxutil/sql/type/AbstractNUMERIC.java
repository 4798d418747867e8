/*
 * Maps a SQL NUMERIC column onto BigDecimal. Subclasses implement getBigDecimal and setBigDecimal,
 * and every other accessor here converts through them. A null BigDecimal reads as zero or false
 * for primitives and as null for String and Object. Each primitive read narrows the value and
 * compares it back, and on any difference adds a truncation warning to the ConversionContext while
 * still returning the narrowed value. Primitive writes pass on a BigDecimal built from the
 * argument's exact value.
 */
package org.quadevex.jxutil.sql.type;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Map;

import org.quadevex.jxutil.sql.AbstractExceptions;

/**
 * <p>Abstract base class for database types
 * mapped onto java.math.BigDecimal.</p>
 */
public abstract class AbstractNUMERIC
    extends AbstractType
{
    /**
     * Precision and scale are stored and exposed through getPrecision and getScale; the
     * conversions in this class apply neither of them to values.
     */
    protected final int precision;
    protected final int scale;

    /**
     * Sole constructor.
     */
    protected AbstractNUMERIC(String sqlType, int precision, int scale) {
        super(sqlType);
        this.precision = precision;
        this.scale = scale;
    }

    public final int getJDBCType() {
        return Types.NUMERIC;
    }

    public final Class getJavaClass() {
        return BigDecimal.class;
    }

    public final Class getJavaType() {
        return BigDecimal.class;
    }

    public final int getPrecision() {
        return precision;
    }

    public final int getScale() {
        return scale;
    }

    public final byte getByte(Object row, ConversionContext conctx)
        throws SQLException
    {
        BigDecimal x = getBigDecimal(row, conctx);
        if(x == null) {
            // A SQL NULL, seen here as a null BigDecimal, returns 0 without consulting
            // conctx.wasNull.
            return 0;
        }
        // byteValue drops any fraction and keeps the low 8 bits, so 3.9 gives 3 and 300 gives 44.
        // The check back goes through a double, which holds every byte exactly.
        byte result = x.byteValue();
        if(x.compareTo(new BigDecimal((double)result)) != 0) {
        	conctx.addWarning(
                dataTruncationRead(conctx, new Byte(result), x)
                );
        }
        return result;
    }

    public final short getShort(Object row, ConversionContext conctx)
        throws SQLException
    {
        BigDecimal x = getBigDecimal(row, conctx);
        if(x == null) {
            return 0;
        }
        short result = x.shortValue();
        if(x.compareTo(new BigDecimal((double)result)) != 0) {
        	conctx.addWarning(
                dataTruncationRead(conctx, new Short(result), x)
                );
        }
        return result;
    }

    public final int getInt(Object row, ConversionContext conctx)
        throws SQLException
    {
        BigDecimal x = getBigDecimal(row, conctx);
        if(x == null) {
            return 0;
        }
        // Same check as getByte: 12.5 reads as 12 and adds a warning.
        int result = x.intValue();
        if(x.compareTo(new BigDecimal((double)result)) != 0) {
        	conctx.addWarning(
                dataTruncationRead(conctx, new Integer(result), x)
                );
        }
        return result;
    }

    public final long getLong(Object row, ConversionContext conctx)
        throws SQLException
    {
        BigDecimal x = getBigDecimal(row, conctx);
        if(x == null) {
            return 0L;
        }
        long result = x.longValue();
        // BigDecimal.valueOf(long) is used here because a long above 2^53 may not survive a trip
        // through double, which would make an exact value look truncated.
        if(x.compareTo(BigDecimal.valueOf(result)) != 0) {
        	conctx.addWarning(
                dataTruncationRead(conctx, new Long(result), x)
                );
        }
        return result;
    }

    public final float getFloat(Object row, ConversionContext conctx)
        throws SQLException
    {
        BigDecimal x = getBigDecimal(row, conctx);
        if(x == null) {
            return 0F;
        }
        float result = x.floatValue();
        // new BigDecimal(float) widens the float to double and keeps its exact binary value, so a
        // stored 0.1 reads as 0.1f and warns, while 0.5 reads with no warning.
        if(x.compareTo(new BigDecimal(result)) != 0) {
        	conctx.addWarning(
                dataTruncationRead(conctx, new Float(result), x)
                );
        }
        return result;
    }

    public final double getDouble(Object row, ConversionContext conctx)
        throws SQLException
    {
        BigDecimal x = getBigDecimal(row, conctx);
        if(x == null) {
            return 0D;
        }
        double result = x.doubleValue();
        // Same check at double precision: 0.1 warns, while 0.5 or 3 does not.
        if(x.compareTo(new BigDecimal(result)) != 0) {
        	conctx.addWarning(
                dataTruncationRead(conctx, new Double(result), x)
                );
        }
        return result;
    }

    public abstract BigDecimal getBigDecimal(Object row, ConversionContext conctx)
    throws SQLException;

    public final boolean getBoolean(Object row, ConversionContext conctx)
        throws SQLException
    {
        BigDecimal x = getBigDecimal(row, conctx);
        // Zero at any scale, such as 0.00, counts as false because compareTo ignores scale, and a
        // SQL NULL is false too.
        return(x == null || BD_ZERO.compareTo(x) == 0
               ? false
               : true);
    }

    public final String getString(Object row, ConversionContext conctx)
        throws SQLException
    {
        BigDecimal x = getBigDecimal(row, conctx);
        return x == null ? null : x.toString();
    }

    public final Object getObject(Object row, Map typeMap, ConversionContext conctx)
        throws SQLException
    {
        return getBigDecimal(row, conctx);
    }

    public final void setByte(Object row, byte val, ConversionContext conctx)
        throws SQLException
    {
        // byte, short and int go through double, which holds them exactly, so the BigDecimal
        // equals the integer; setLong uses valueOf so that values past 2^53 stay exact.
        setBigDecimal(row, new BigDecimal((double)val), conctx);
    }

    public final void setShort(Object row, short val, ConversionContext conctx)
        throws SQLException
    {
        setBigDecimal(row, new BigDecimal((double)val), conctx);
    }

    public final void setInt(Object row, int val, ConversionContext conctx)
        throws SQLException
    {
        setBigDecimal(row, new BigDecimal((double)val), conctx);
    }

    public final void setLong(Object row, long val, ConversionContext conctx)
        throws SQLException
    {
        setBigDecimal(row, BigDecimal.valueOf(val), conctx);
    }

    public final void setFloat(Object row, float val, ConversionContext conctx)
        throws SQLException
    {
        // Float and double arguments become their exact binary expansion, so setDouble(0.1) passes
        // 0.1000000000000000055511151231257827021181583404541015625 to setBigDecimal, not 0.1.
        setBigDecimal(row, new BigDecimal(val), conctx);
    }

    public final void setDouble(Object row, double val, ConversionContext conctx)
        throws SQLException
    {
        setBigDecimal(row, new BigDecimal(val), conctx);
    }

    public abstract void setBigDecimal(Object row, BigDecimal val, ConversionContext conctx)
        throws SQLException;

    public final void setBoolean(Object row, boolean val, ConversionContext conctx)
        throws SQLException
    {
        setBigDecimal(row, (val ? BD_ONE : BD_ZERO), conctx);
    }

    public final void setString(Object row, String val, ConversionContext conctx)
        throws SQLException
    {
        if(val == null) {
            setNull(row, conctx);
            return;
        }
        try {
            // new BigDecimal(String) keeps the decimal text exactly, including its scale, so
            // "1.50" is passed on with scale 2; exponent forms such as "1E3" are also accepted.
            BigDecimal value = new BigDecimal(val);
            setBigDecimal(row, value, conctx);
        } catch(NumberFormatException ex) {
            throw AbstractExceptions.badData("NUMERIC", val, ex);
        }
    }
}

/* End of file */
