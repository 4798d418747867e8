/*
 * Base for DATE columns where a subclass supplies the Calendar-taking getDate and setDate. Reads
 * as text or Timestamp go through the date's yyyy-mm-dd form, and writes from text or Timestamp
 * reduce their input to that day, dropping any time of day.
 */
package org.quadevex.jxutil.sql.type;

import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.Map;

import org.quadevex.jxutil.sql.AbstractExceptions;

/**
 * Abstract Base implementation for the DATE SQL Type.
 * 
 */
public abstract class AbstractDATE extends AbstractType {
  protected AbstractDATE(String name) {
    super(name);
  }
  public final int getJDBCType() {
    return Types.DATE;
  }

  public final Class getJavaClass() {
    return Date.class;
  }

  public final Class getJavaType() {
    return Date.class;
  }

  public String getLiteralPrefix() {
    return "'";
  }

  public String getLiteralSuffix() {
    return "'";
  }

  public abstract Date getDate(Object row, Calendar cal, ConversionContext ctx)
  throws SQLException;

  public final String getString(Object row, ConversionContext ctx)
  throws SQLException {

    Date date = getDate(row, ctx);
    return date == null ? null : date.toString();
  }

  public final Timestamp getTimestamp(
    Object row,
    Calendar cal,
    ConversionContext ctx)
  throws SQLException {
    Date date = getDate(row, cal, ctx);
    // The Timestamp is built by parsing the date text with a midnight time, so it is midnight in
    // the JVM's default zone, not in cal's.
    return date == null ? null :
      Timestamp.valueOf(date + " 00:00:00.0");
  }

  public final Object getObject(Object row, Map map,ConversionContext ctx)
  throws SQLException {
    return getDate(row, ctx);
  }
  public abstract void setDate(Object row, Date val, Calendar cal, ConversionContext ctx) 
  throws SQLException; 

  public final void setString(Object row, String val, ConversionContext ctx) 
    throws SQLException 
  {
    if (val == null) {
      setNull(row, ctx);
      return;
    }
    try {
      val = val.trim();
      // Longer text is taken as a full timestamp in yyyy-mm-dd hh:mm:ss form, and only the first
      // ten characters of its normalized text, the day, are kept.
      if (val.length() > 10) {
        Timestamp ts = Timestamp.valueOf(val);
        setDate(row,Date.valueOf(ts.toString().substring(0,10)), ctx);
      } else {
        Date date = Date.valueOf(val);
        setDate(row,date, ctx);
      }
    } catch (IllegalArgumentException ex) {
      // Both valueOf parsers throw IllegalArgumentException on a bad format, which is reported as
      // bad DATE data.
      throw AbstractExceptions.badData("DATE", val, ex);
    }
  }

  public final void setTimestamp(Object row, Timestamp val, Calendar cal, ConversionContext ctx) 
    throws SQLException  {
    if (val == null) {
      setNull(row, ctx);
    } else {
      // The day comes from the Timestamp's text in the default zone; cal is only passed on to
      // setDate.
      Date date = Date.valueOf(val.toString().substring(0,10));
      setDate(row, date, cal, ctx);
    }
  }
}
