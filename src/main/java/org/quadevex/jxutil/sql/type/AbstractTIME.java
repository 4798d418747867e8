/*
 * Maps a JDBC TIME column around the abstract getTime and setTime that a subclass implements. The
 * string, timestamp and object reads derive from getTime, and the string and timestamp writes
 * reduce their input to an hour-minute-second Time before calling setTime. Null input goes to
 * setNull rather than setTime.
 */
package org.quadevex.jxutil.sql.type;

import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.Map;

import org.quadevex.jxutil.sql.AbstractExceptions;

public abstract class AbstractTIME extends AbstractType
{
    protected AbstractTIME(String name)
    {
        super(name);
    }

    public final int getJDBCType()
    {
        return Types.TIME;
    }

    public final Class getJavaClass()
    {
        return Time.class;
    }

    public final Class getJavaType()
    {
        return Time.class;
    }

    /**
     * Time literals are quoted with single quotes; these methods are not final, so a subclass may
     * change them.
     */
    public String getLiteralPrefix()
    {
        return "'";
    }

    public String getLiteralSuffix()
    {
        return "'";
    }

    public abstract Time getTime(Object row, Calendar cal, ConversionContext ctx)
        throws SQLException;

    public final String getString(Object row, ConversionContext ctx)
        throws SQLException
    {
        Time time = getTime(row, ctx);
        return (time == null)? null: time.toString();
    }

    public final Timestamp getTimestamp(Object row, Calendar cal, ConversionContext ctx)
        throws SQLException
    {
        Time time = getTime(row, cal, ctx);
        // The time is placed on 1970-01-01 with a zero fraction: 13:45:07 becomes the timestamp
        // 1970-01-01 13:45:07.0.
        return (time == null)? null:
                    Timestamp.valueOf("1970-01-01 " + time + ".0");
    }

    public final Object getObject(
            Object row, Map map, ConversionContext ctx)
        throws SQLException
    {
        return getTime(row, ctx);
    }

    public abstract void setTime(
            Object row, Time val, Calendar cal, ConversionContext ctx)
        throws SQLException;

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
            val = val.trim();
            // Text longer than eight characters, the length of hh:mm:ss, is parsed as a full
            // timestamp and only characters 11 to 18 of its canonical form are kept: "2001-02-03
            // 04:05:06.7" stores 04:05:06, dropping the date and the fraction.
            if (val.length() > 8)
            {
                Timestamp ts = Timestamp.valueOf(val);
                setTime(row, Time.valueOf(ts.toString().substring(11, 19)), ctx);
            }
            else
            {
                Time time = Time.valueOf(val);
                setTime(row, time, ctx);
            }
        }
        catch (IllegalArgumentException ex)
        {
            // Both Timestamp.valueOf and Time.valueOf signal a bad format with
            // IllegalArgumentException, which is reported as bad TIME data.
            throw AbstractExceptions.badData("TIME", val, ex);
        }
    }

    public final void setTimestamp(
            Object row, Timestamp val, Calendar cal, ConversionContext ctx)
        throws SQLException
    {
        if (val == null)
        {
            setNull(row, ctx);
            return;
        }
        // Same hh:mm:ss extraction as setString, but here the calendar is passed through.
        setTime(row, Time.valueOf(val.toString().substring(11, 19)), cal, ctx);
    }
}
