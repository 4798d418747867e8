/*
 * Maps a JDBC TIMESTAMP column around the abstract getTimestamp and setTimestamp supplied by a
 * subclass. Date and time reads cut fixed slices from the timestamp's canonical yyyy-mm-dd
 * hh:mm:ss.f text. Date and string writes pad date-only input to midnight before calling
 * setTimestamp. Null values go to setNull on write and come back as null on read.
 */
package org.quadevex.jxutil.sql.type;

import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.Map;

import org.quadevex.jxutil.sql.AbstractExceptions;

public abstract class AbstractTIMESTAMP extends AbstractType
{
    protected AbstractTIMESTAMP(String name)
    {
        super(name);
    }

    public final int getJDBCType()
    {
        return Types.TIMESTAMP;
    }

    public final Class getJavaClass()
    {
        return Timestamp.class;
    }

    public final Class getJavaType()
    {
        return Timestamp.class;
    }

    public String getLiteralPrefix()
    {
        return "'";
    }

    public String getLiteralSuffix()
    {
        return "'";
    }

    public abstract Timestamp getTimestamp(Object row, Calendar cal, ConversionContext ctx)
        throws SQLException;

    public final String getString(Object row, ConversionContext ctx)
        throws SQLException
    {
        Timestamp ts = getTimestamp(row, ctx);
        return (ts == null)? null: ts.toString();
    }

    public final Date getDate(Object row, Calendar cal, ConversionContext ctx)
        throws SQLException
    {
        Timestamp ts = getTimestamp(row, cal, ctx);
        // Characters 0 to 9 are the date part: 2001-02-03 04:05:06.7 reads as 2001-02-03.
        return (ts == null)? null:
                              Date.valueOf(ts.toString().substring(0, 10));
    }

    public final Time getTime(Object row, Calendar cal, ConversionContext ctx)
        throws SQLException
    {
        Timestamp ts = getTimestamp(row, cal, ctx);
        // Characters 11 to 18 are hh:mm:ss, so the fraction is dropped: 04:05:06.7 becomes
        // 04:05:06.
        return (ts == null)? null:
                              Time.valueOf(ts.toString().substring(11, 19));
    }

    public final Object getObject(
            Object row, Map map, ConversionContext ctx)
        throws SQLException
    {
        return getTimestamp(row, ctx);
    }

    public abstract void setTimestamp(
            Object row, Timestamp val, Calendar cal, ConversionContext ctx)
        throws SQLException;

    public final void setDate(Object row, Date val, Calendar cal, ConversionContext ctx)
        throws SQLException
    {
        if (val == null)
        {
            setNull(row, ctx);
            return;
        }
        // The date becomes midnight of that day, e.g. 2001-02-03 becomes 2001-02-03 00:00:00.0.
        setTimestamp(row, Timestamp.valueOf(val + " 00:00:00.0"), ctx);
    }

    /**
     * Not final, unlike the other conversions here, so a subclass may replace the string parsing.
     */
    public void setString(Object row, String val, ConversionContext ctx)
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
            int x = val.length();
            // A bare yyyy-mm-dd date is exactly 10 characters, so anything longer is taken as a
            // full timestamp; "2001-02-03" goes to the date branch and stores 2001-02-03
            // 00:00:00.0.
            if (x > 10) //timestamp format
                setTimestamp(row, Timestamp.valueOf(val), ctx);
            else
            {
                Date date = Date.valueOf(val);
                setTimestamp(row, Timestamp.valueOf(date + " 00:00:00.0"), ctx);
            }
        }
        catch (IllegalArgumentException ex)
        {
            // Parse errors from either valueOf arrive as IllegalArgumentException and are reported
            // as bad TIMESTAMP data.
            throw AbstractExceptions.badData("TIMESTAMP", val, ex);
        }
    }
}
