/*
 * Gives character-typed columns every Java accessor by converting through text: each read calls
 * the abstract getString and parses its trimmed result, and each write formats the value with
 * toString and hands it to the abstract setString. A null string reads as 0, false or null
 * depending on the target type. Null object values are passed to setString as null, so the
 * subclass's setString decides how null is stored. Parse failures are rethrown as bad-data errors
 * naming the target type; date and time failures also carry SQLState 22007, the standard code for
 * an invalid datetime format.
 */
package org.quadevex.jxutil.sql.type;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

import org.quadevex.jxutil.sql.AbstractExceptions;

/**
 * Package-private, so only classes in this package can extend it.
 */
abstract class AbstractText extends AbstractType
{
    protected AbstractText(String name)
    {
        super(name);
    }

    public Class getJavaClass()
    {
        return String.class;
    }

    public Class getJavaType()
    {
        return String.class;
    }

    /**
     * Text literals are quoted with single quotes; not final, so subclasses may override them.
     */
    public String getLiteralPrefix()
    {
        return "'";
    }

    public String getLiteralSuffix()
    {
        return "'";
    }

    public final byte getByte(Object row, ConversionContext ctx)
        throws SQLException
    {
        String s = getString(row, ctx);
        // A NULL column reads as zero for every numeric primitive.
        if (s == null)
            return 0;
        try
        {
            // Trimming lets padded values such as "  12 " parse; text out of byte range, like
            // "300", fails as bad byte data.
            return Byte.parseByte(s.trim());
        }
        catch (NumberFormatException ex)
        {
            throw AbstractExceptions.badData("byte", s, ex);
        }
    }

    public final short getShort(Object row, ConversionContext ctx)
        throws SQLException
    {
        String s = getString(row, ctx);
        if (s == null)
            return 0;
        try
        {
            return Short.parseShort(s.trim());
        }
        catch (NumberFormatException ex)
        {
            throw AbstractExceptions.badData("short", s, ex);
        }
    }

    public final int getInt(Object row, ConversionContext ctx)
        throws SQLException
    {
        String s = getString(row, ctx);
        if (s == null)
            return 0;
        try
        {
            return Integer.parseInt(s.trim());
        }
        catch (NumberFormatException ex)
        {
            throw AbstractExceptions.badData("int", s, ex);
        }
    }

    public final long getLong(Object row, ConversionContext ctx)
        throws SQLException
    {
        String s = getString(row, ctx);
        if (s == null)
            return 0;
        try
        {
            return Long.parseLong(s.trim());
        }
        catch (NumberFormatException ex)
        {
            throw AbstractExceptions.badData("long", s, ex);
        }
    }

    public final float getFloat(Object row, ConversionContext ctx)
        throws SQLException
    {
        String s = getString(row, ctx);
        if (s == null)
            return 0;
        try
        {
            return Float.parseFloat(s.trim());
        }
        catch (NumberFormatException ex)
        {
            throw AbstractExceptions.badData("float", s, ex);
        }
    }

    public final double getDouble(Object row, ConversionContext ctx)
        throws SQLException
    {
        String s = getString(row, ctx);
        if (s == null)
            return 0;
        try
        {
            return Double.parseDouble(s.trim());
        }
        catch (NumberFormatException ex)
        {
            throw AbstractExceptions.badData("double", s, ex);
        }
    }

    public final BigDecimal getBigDecimal(Object row, ConversionContext ctx)
        throws SQLException
    {
        String s = getString(row, ctx);
        // Unlike the primitive reads, NULL comes back as null rather than zero.
        if (s == null)
            return null;
        try
        {
            return new BigDecimal(s.trim());
        }
        catch (NumberFormatException ex)
        {
            throw AbstractExceptions.badData("bigdecimal", s, ex);
        }
    }

    public final boolean getBoolean(Object row, ConversionContext ctx)
        throws SQLException
    {
        String s = getString(row, ctx);
        if (s == null)
            return false;
        try
        {
            // Boolean(String) yields true only for "true" in any letter case; every other text,
            // including "1" or "yes", reads as false.
            return new Boolean(s.trim());
        }
        catch (NumberFormatException ex)
        {
            throw AbstractExceptions.badData("boolean", s, ex);
        }
    }

    public abstract String getString(Object row, ConversionContext ctx);

    public Date getDate(Object row, Calendar cal, ConversionContext ctx)
        throws SQLException
    {
        String s = getString(row, ctx);
        if (s == null)
            return null;
        try
        {
            s = s.trim();
            // Text longer than 10 characters is taken as a timestamp and cut to its date part:
            // "2001-02-03 04:05:06" gives 2001-02-03.
            if (s.length() > 10)
            {
                Timestamp ts = Timestamp.valueOf(s);
                return Date.valueOf(ts.toString().substring(0, 10));
            }
            return Date.valueOf(s);
        }
        catch (IllegalArgumentException ex)
        {
            throw AbstractExceptions.badData("date", "22007", s, ex);
        }
    }

    public Time getTime(Object row, Calendar cal, ConversionContext ctx)
        throws SQLException
    {
        String s = getString(row, ctx);
        if (s == null)
            return null;
        try
        {
            s = s.trim();
            // Only text over 10 characters is treated as a timestamp; a bare date such as
            // "2001-02-03" is 10 long, so it reaches Time.valueOf and fails as bad time data.
            if (s.length() > 10)
            {
                Timestamp ts = Timestamp.valueOf(s);
                return Time.valueOf(ts.toString().substring(11, 19));
            }
            return Time.valueOf(s);
        }
        catch (IllegalArgumentException ex)
        {
            throw AbstractExceptions.badData("time", "22007", s, ex);
        }
    }

    public Timestamp getTimestamp(
            Object row, Calendar cal, ConversionContext ctx)
        throws SQLException
    {
        String s = getString(row, ctx);
        if (s == null)
            return null;
        try
        {
            s = s.trim();
            int x = s.length();
            // Length picks the format: over 10 is a timestamp, 9 or 10 a date, anything shorter a
            // time; "04:05:06" (8 characters) becomes 1970-01-01 04:05:06.0 and "2001-02-03"
            // becomes 2001-02-03 00:00:00.0.
            if (x > 10) //timestamp format
                return Timestamp.valueOf(s);
            if (x > 8)  //date format
            {
                Date date = Date.valueOf(s);
                return Timestamp.valueOf(date.toString() + " 00:00:00.0");
            }
            Time time = Time.valueOf(s);  //time format
            return Timestamp.valueOf("1970-01-01 " + time.toString() + ".0");
        }
        catch (IllegalArgumentException ex)
        {
            throw AbstractExceptions.badData("timestamp", "22007", s, ex);
        }
    }

    public final Object getObject(
            Object row, Map map, ConversionContext ctx)
    {
        // The stored text itself is the object value, with no parsing.
        return getString(row, ctx);
    }

    public abstract void setString(Object row, String val, ConversionContext ctx);

    public final void setByte(Object row, byte val, ConversionContext ctx)
    {
        setString(row, Byte.toString(val), ctx);
    }

    public final void setShort(Object row, short val, ConversionContext ctx)
    {
        setString(row, Short.toString(val), ctx);
    }

    public final void setInt(Object row, int val, ConversionContext ctx)
    {
        setString(row, Integer.toString(val), ctx);
    }

    public final void setLong(Object row, long val, ConversionContext ctx)
    {
        setString(row, Long.toString(val), ctx);
    }

    public final void setFloat(Object row, float val, ConversionContext ctx)
    {
        setString(row, Float.toString(val), ctx);
    }

    public final void setDouble(Object row, double val, ConversionContext ctx)
    {
        // Values are stored in their Java string form, so later reads must accept it: setDouble(5)
        // stores "5.0", which getDouble reads back but getInt rejects as bad int data.
        setString(row, Double.toString(val), ctx);
    }

    public final void setBigDecimal(Object row, BigDecimal val, ConversionContext ctx)
    {
        setString(row, (val == null)? null: val.toString(), ctx);
    }

    public final void setBoolean(Object row, boolean val, ConversionContext ctx)
    {
        // Stored as lowercase "true" or "false", which getBoolean reads back unchanged.
        setString(row, (val)? "true": "false", ctx);
    }

    public final void setDate(Object row, Date val, Calendar cal, ConversionContext ctx)
    {
        // A date written here is 10 characters, so it reads back through getDate, or as midnight
        // through getTimestamp.
        setString(row, (val == null)? null: val.toString(), ctx);
    }

    public final void setTime(
            Object row, Time val, Calendar cal, ConversionContext ctx)
    {
        setString(row, (val == null)? null: val.toString(), ctx);
    }

    public final void setTimestamp(
            Object row, Timestamp val, Calendar cal, ConversionContext ctx)
    {
        // Timestamp text such as "2001-02-03 04:05:06.0" is over 10 characters, so getTimestamp,
        // getDate and getTime can all read it back.
        setString(row, (val == null)? null: val.toString(), ctx);
    }
}
