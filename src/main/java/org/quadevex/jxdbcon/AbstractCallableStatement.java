/*
 * Adapts a prepared statement to CallableStatement by reading output values from three fields that
 * concrete statements fill after a call. resTypes holds one converter per output position, resData
 * the raw result data, and resContext the conversion state, which also serves as the lock. Each
 * index getter shifts the 1-based JDBC index to a 0-based array slot, positions resContext on it
 * and asks that slot's converter for the wanted Java type. Name-based getters and setters resolve
 * the name through findParameter and forward to the index overloads, so they work only where a
 * subclass overrides findParameter. Out-parameter registration is accepted and ignored, and the
 * JDBC 4 additions throw a not-supported exception.
 */
package org.quadevex.jxdbcon;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

import org.quadevex.jxutil.sql.type.AbstractType;
import org.quadevex.jxutil.sql.type.ConversionContext;

/**
 * An implementation of CallableStatement.
 */
public abstract class AbstractCallableStatement
    extends AbstractPreparedStatement
        implements CallableStatement {

    /**
     * Shall be set by the concrete statements capable of producing
     * result data sets after call.
     */
    protected AbstractType[] resTypes;

    /**
     * Shall be set by the concrete statements capable of producing
     * result data sets after call.
     */
    protected Object resData;

    /**
     * Holds a ConversionContext for data set produced after call.
     */
    protected ConversionContext resContext;

    /**
     * Parsed query constituent fragments.
     */
    protected EscapeFrags.Call call;

    /**
     * This method is internal to JXDBCon and is called from JXDBCon
     * element factory when creating objects of AbstractCallableStatement.
     *
     * @param conn      a Connection instance which created this object
     * @param type      corresponding to supplied resultSetType parameter
     *                  of <code>prepareCall()</code> method of Connection
     * @param conc      corresponding to supplied resultSetConcurrency
     *                  parameter of <code>prepareCall()</code> method of
     *                  Connection
     * @param hold      corresponding to supplied resultSetHoldability
     *                  parameter of <code>prepareCall()</code> method of
     *                  Connection
     */
    protected AbstractCallableStatement(AbstractConnection conn,
                                        int type, int conc, int hold)
        throws SQLException {
        // Only forwards to the prepared-statement constructor. resTypes, resData and resContext
        // stay null here, and the subclass must assign them before any getter runs, because every
        // getter locks on resContext and locking on null throws NullPointerException.
        super(conn, type, conc, hold);
    }

    /*************************************************************/
    /*  OUT PARAMETER REGISTRATION methods are unused in JXDBCon */
    /*************************************************************/

    public final void registerOutParameter(int parameterIndex, int sqlType)
        throws SQLException {
        // no op
    }

    /**
     * Like the other registration overloads, this records nothing: output types come from the
     * converters the subclass puts in resTypes, not from sqlType or scale.
     */
    public final void registerOutParameter(int parameterIndex,
                                           int sqlType, int scale)
        throws SQLException {
        // no op
    }

    /**
     * typeName is ignored as well, so structured or user-defined types need no registration step
     * before the getters.
     */
    public final void registerOutParameter(int parameterIndex,
                                           int sqlType, String typeName)
        throws SQLException {
        // no op
    }

    /**
     * Name-based registration ignores the name and never calls findParameter, so an unknown name
     * does not fail here even though a later named getter would.
     */
    public final void registerOutParameter(String parameterName, int sqlType)
        throws SQLException {
        // no op
    }

    public final void registerOutParameter(String parameterName,
                                           int sqlType, int scale)
        throws SQLException {
        // no op
    }

    public final void registerOutParameter(String parameterName,
                                           int sqlType, String typeName)
        throws SQLException {
        // no op
    }

    /*************************************************************/
    /*  PARAMETER RETRIEVAL methods                              */
    /*************************************************************/

    /*-----> checking out null values */

    public final boolean wasNull() {
        // Answers from resContext, which each getter positions and hands to the converter, so it
        // reflects the context's state after the most recent getter. It takes no lock, and it
        // throws NullPointerException if resContext was never set.
        return resContext.wasNull();
    }

    /*-----> BigDecimal */

    public final BigDecimal getBigDecimal(int parameterIndex)
        throws SQLException {
        // JDBC numbers parameters from 1, while resTypes is 0-based, so parameter 1 reads
        // resTypes[0]. An index of 0 or one past resTypes.length ends in
        // ArrayIndexOutOfBoundsException unless resContext.set rejects it first.
        parameterIndex--;

        // Holding the resContext monitor keeps the set call and the conversion together, so
        // another thread's getter cannot move the context to another parameter in between. Every
        // index getter below follows the same pattern.
        synchronized (resContext) {

            // The converter reads its value through the context, so the context must be positioned
            // before the conversion call.
            resContext.set(parameterIndex);

            // resData is passed whole; picking out this parameter's value is left to the converter
            // and the positioned context.
            return resTypes[parameterIndex].
                   getBigDecimal(resData, resContext);
        }
    }

    public final BigDecimal getBigDecimal(int parameterIndex, int scale)
        throws SQLException {
        parameterIndex--;

        synchronized (resContext) {

            resContext.set(parameterIndex);

            BigDecimal bd = resTypes[parameterIndex].getBigDecimal(
                                resData, resContext);

            // Rounds to the requested scale with HALF_UP: 2.345 at scale 2 gives 2.35 and 2.344
            // gives 2.34. A negative scale rounds left of the point, so 1250 at scale -2 gives
            // 1.3E+3. A SQL NULL stays null instead of failing on setScale.
            return bd == null ? null : bd.setScale(scale, RoundingMode.HALF_UP);
        }
    }

    /*-----> boolean */

    public final boolean getBoolean(int parameterIndex)
        throws SQLException {
        parameterIndex--;

        synchronized (resContext) {

            resContext.set(parameterIndex);

            return resTypes[parameterIndex].
                   getBoolean(resData, resContext);
        }
    }

    /*-----> byte */

    public final byte getByte(int parameterIndex)
        throws SQLException {
        parameterIndex--;

        synchronized (resContext) {

            resContext.set(parameterIndex);

            return resTypes[parameterIndex].
                   getByte(resData, resContext);
        }
    }

    /*-----> bytes */

    public final byte[] getBytes(int parameterIndex)
        throws SQLException {
        parameterIndex--;

        synchronized (resContext) {

            resContext.set(parameterIndex);

            return resTypes[parameterIndex].
                   getBytes(resData, resContext);
        }
    }

    /*-----> Date */

    public final Date getDate(int parameterIndex)
        throws SQLException {
        parameterIndex--;

        synchronized (resContext) {

            resContext.set(parameterIndex);

            return resTypes[parameterIndex].
                   getDate(resData, resContext);
        }
    }

    public final Date getDate(int parameterIndex, Calendar cal)
        throws SQLException {
        parameterIndex--;

        synchronized (resContext) {

            resContext.set(parameterIndex);

            // The Calendar goes to the converter unchanged; this method applies no time-zone shift
            // itself.
            return resTypes[parameterIndex].
                   getDate(resData, cal, resContext);
        }
    }

    /*-----> double */

    public final double getDouble(int parameterIndex)
        throws SQLException {
        parameterIndex--;

        synchronized (resContext) {

            resContext.set(parameterIndex);

            return resTypes[parameterIndex].
                   getDouble(resData, resContext);
        }
    }

    /*-----> float */

    public final float getFloat(int parameterIndex)
        throws SQLException {
        parameterIndex--;

        synchronized (resContext) {

            resContext.set(parameterIndex);

            return resTypes[parameterIndex].
                   getFloat(resData, resContext);
        }
    }

    /*-----> int */

    public final int getInt(int parameterIndex)
        throws SQLException {
        parameterIndex--;

        synchronized (resContext) {

            resContext.set(parameterIndex);

            return resTypes[parameterIndex].
                   getInt(resData, resContext);
        }
    }

    /*-----> long */

    public final long getLong(int parameterIndex)
        throws SQLException {
        parameterIndex--;

        synchronized (resContext) {

            resContext.set(parameterIndex);

            return resTypes[parameterIndex].
                   getLong(resData, resContext);
        }
    }

    /*-----> Object */

    public final Object getObject(int parameterIndex)
        throws SQLException {
        parameterIndex--;

        synchronized (resContext) {

            resContext.set(parameterIndex);

            return resTypes[parameterIndex].
                   getObject(resData, resContext);
        }
    }

    public final Object getObject(int parameterIndex, Map map)
        throws SQLException {
        parameterIndex--;

        synchronized (resContext) {

            resContext.set(parameterIndex);

            // The type map is handed to the converter as given, with no lookup or check here.
            return resTypes[parameterIndex].
                   getObject(resData, map, resContext);
        }
    }

    /*-----> short */

    public final short getShort(int parameterIndex)
        throws SQLException {
        parameterIndex--;

        synchronized (resContext) {

            resContext.set(parameterIndex);

            return resTypes[parameterIndex].
                   getShort(resData, resContext);
        }
    }

    /*-----> String */

    public final String getString(int parameterIndex)
        throws SQLException {
        parameterIndex--;

        synchronized (resContext) {

            resContext.set(parameterIndex);

            return resTypes[parameterIndex].
                   getString(resData, resContext);
        }
    }

    /*-----> Time */

    public final Time getTime(int parameterIndex)
        throws SQLException {
        parameterIndex--;

        synchronized (resContext) {

            resContext.set(parameterIndex);

            return resTypes[parameterIndex].
                   getTime(resData, resContext);
        }
    }

    public final Time getTime(int parameterIndex, Calendar cal)
        throws SQLException {
        parameterIndex--;

        synchronized (resContext) {

            resContext.set(parameterIndex);

            return resTypes[parameterIndex].
                   getTime(resData, cal, resContext);
        }
    }

    /*-----> Timestamp */

    public final Timestamp getTimestamp(int parameterIndex)
        throws SQLException {
        parameterIndex--;

        synchronized (resContext) {

            resContext.set(parameterIndex);

            return resTypes[parameterIndex].
                   getTimestamp(resData, resContext);
        }
    }

    public final Timestamp getTimestamp(int parameterIndex, Calendar cal)
        throws SQLException {
        parameterIndex--;

        synchronized (resContext) {

            resContext.set(parameterIndex);

            return resTypes[parameterIndex].
                   getTimestamp(resData, cal, resContext);
        }

    }

    /*-----> Array */

    public final Array getArray(int parameterIndex)
        throws SQLException {
        parameterIndex--;

        synchronized (resContext) {

            resContext.set(parameterIndex);

            return resTypes[parameterIndex].
                   getArray(resData, resContext);
        }
    }

    /*-----> Blob */

    public final Blob getBlob(int parameterIndex)
        throws SQLException {
        parameterIndex--;

        synchronized (resContext) {

            resContext.set(parameterIndex);

            return resTypes[parameterIndex].
                   getBlob(resData, resContext);
        }
    }

    /*-----> Clob */

    public final Clob getClob(int parameterIndex)
        throws SQLException {
        parameterIndex--;

        synchronized (resContext) {

            resContext.set(parameterIndex);

            return resTypes[parameterIndex].
                   getClob(resData, resContext);
        }
    }

    /*-----> Ref */

    public final Ref getRef(int parameterIndex)
        throws SQLException {
        parameterIndex--;

        synchronized (resContext) {

            resContext.set(parameterIndex);

            return resTypes[parameterIndex].
                   getRef(resData, resContext);
        }
    }

    /*-----> URL */

    public final URL getURL(int parameterIndex)
        throws SQLException {
        parameterIndex--;

        synchronized (resContext) {

            resContext.set(parameterIndex);

            return resTypes[parameterIndex].
                   getURL(resData, resContext);
        }
    }

    /*-----> Named access methods */

    public final BigDecimal getBigDecimal(String parameterName)
        throws SQLException {
        // Like every name-based getter below, this resolves the name first, so with the default
        // findParameter it throws not-supported before reading any value. The index that comes
        // back is treated as 1-based and decremented by the index getter.
        return getBigDecimal(findParameter(parameterName));
    }

    public final boolean getBoolean(String parameterName)
        throws SQLException {
        return getBoolean(findParameter(parameterName));
    }

    public final byte getByte(String parameterName)
        throws SQLException {
        return getByte(findParameter(parameterName));
    }

    public final byte[] getBytes(String parameterName)
        throws SQLException {
        return getBytes(findParameter(parameterName));
    }

    public final float getFloat(String parameterName)
        throws SQLException {
        return getFloat(findParameter(parameterName));
    }

    public final Date getDate(String parameterName, Calendar cal)
        throws SQLException {
        // The Calendar travels unchanged to the index overload.
        return getDate(findParameter(parameterName), cal);
    }

    public final Date getDate(String parameterName)
        throws SQLException {
        return getDate(findParameter(parameterName));
    }

    public final double getDouble(String parameterName)
        throws SQLException {
        return getDouble(findParameter(parameterName));
    }

    public final int getInt(String parameterName)
        throws SQLException {
        return getInt(findParameter(parameterName));
    }

    public final long getLong(String parameterName)
        throws SQLException {
        return getLong(findParameter(parameterName));
    }

    public final short getShort(String parameterName)
        throws SQLException {
        return getShort(findParameter(parameterName));
    }

    public final String getString(String parameterName)
        throws SQLException {
        return getString(findParameter(parameterName));
    }

    public final Time getTime(String parameterName)
        throws SQLException {
        return getTime(findParameter(parameterName));
    }

    public final Time getTime(String parameterName, Calendar cal)
        throws SQLException {
        return getTime(findParameter(parameterName), cal);
    }

    public final Timestamp getTimestamp(String parameterName)
        throws SQLException {
        return getTimestamp(findParameter(parameterName));
    }

    public final Timestamp getTimestamp(String parameterName, Calendar cal)
        throws SQLException  {
        return getTimestamp(findParameter(parameterName), cal);
    }

    public final Object getObject(String parameterName)
        throws SQLException {
        return getObject(findParameter(parameterName));
    }

    public final Object getObject(String parameterName, Map map)
        throws SQLException {
        return getObject(findParameter(parameterName), map);
    }

    public final Array getArray(String parameterName)
        throws SQLException {
        return getArray(findParameter(parameterName));
    }

    public final Blob getBlob(String parameterName)
        throws SQLException {
        return getBlob(findParameter(parameterName));
    }

    public final Clob getClob(String parameterName)
        throws SQLException {
        return getClob(findParameter(parameterName));
    }

    public final Ref getRef(String parameterName)
        throws SQLException {
        return getRef(findParameter(parameterName));
    }

    public final URL getURL(String parameterName)
        throws SQLException {
        return getURL(findParameter(parameterName));
    }

    /*-------------------------------------------------------*/
    /*   Named parameter reassignment                        */
    /*-------------------------------------------------------*/
    /*  In fact, have the same code as  getter methods above */
    /*-------------------------------------------------------*/

    public final void setAsciiStream(String parameterName,
                                     InputStream val, int length)
        throws SQLException {
        // Name-based setters forward to the index overloads this class inherits, so binding by
        // name also needs a findParameter override. Only the int-length stream variants are
        // forwarded; the long-length and length-less ones further down always throw.
        setAsciiStream(findParameter(parameterName), val, length);
    }

    public final void setBigDecimal(String parameterName, BigDecimal val)
        throws SQLException {
        setBigDecimal(findParameter(parameterName), val);
    }

    public final void setBinaryStream(String parameterName,
                                      InputStream val, int length)
        throws SQLException {
        setBinaryStream(findParameter(parameterName), val, length);
    }

    public final void setBoolean(String parameterName, boolean val)
        throws SQLException {
        setBoolean(findParameter(parameterName), val);
    }

    public final void setByte(String parameterName, byte val)
        throws SQLException {
        setByte(findParameter(parameterName), val);
    }

    public final void setBytes(String parameterName, byte[] val)
        throws SQLException {
        setBytes(findParameter(parameterName), val);
    }

    public final void setCharacterStream(String parameterName,
                                         Reader val, int length)
        throws SQLException {
        setCharacterStream(findParameter(parameterName), val, length);
    }

    public final void setDate(String parameterName, Date val)
        throws SQLException {
        setDate(findParameter(parameterName), val);
    }

    public final void setDate(String parameterName, Date val, Calendar cal)
        throws SQLException {
        setDate(findParameter(parameterName), val, cal);
    }

    public final void setDouble(String parameterName, double val)
        throws SQLException {
        setDouble(findParameter(parameterName), val);
    }

    public final void setFloat(String parameterName, float val)
        throws SQLException {
        setFloat(findParameter(parameterName), val);
    }

    public final void setInt(String parameterName, int val)
        throws SQLException {
        setInt(findParameter(parameterName), val);
    }

    public final void setLong(String parameterName, long val)
        throws SQLException {
        setLong(findParameter(parameterName), val);
    }

    public final void setNull(String parameterName, int sqlType)
        throws SQLException {
        setNull(findParameter(parameterName), sqlType);
    }

    public final void setNull(String parameterName, int sqlType, String typeName)
        throws SQLException {
        setNull(findParameter(parameterName), sqlType, typeName);
    }

    public final void setObject(String parameterName, Object val)
        throws SQLException {
        setObject(findParameter(parameterName), val);
    }

    public final void setObject(String parameterName,
                                Object val, int targetSQLType)
        throws SQLException {
        setObject(findParameter(parameterName), val, targetSQLType);
    }

    public final void setObject(String parameterName,
                                Object val, int targetSQLType, int scale)
        throws SQLException {
        // Scale is forwarded with the value and target type; no rounding happens at this level.
        setObject(findParameter(parameterName), val, targetSQLType, scale);
    }

    public final void setShort(String parameterName, short val)
        throws SQLException {
        setShort(findParameter(parameterName), val);
    }

    public final void setString(String parameterName, String val)
        throws SQLException {
        setString(findParameter(parameterName), val);
    }

    public final void setTime(String parameterName, Time val)
        throws SQLException {
        setTime(findParameter(parameterName), val);
    }

    public final void setTime(String parameterName, Time val, Calendar cal)
        throws SQLException {
        setTime(findParameter(parameterName), val, cal);
    }

    public final void setTimestamp(String parameterName, Timestamp val)
        throws SQLException {
        setTimestamp(findParameter(parameterName), val);
    }

    public final void setTimestamp(String parameterName, Timestamp val, Calendar cal)
        throws SQLException {
        setTimestamp(findParameter(parameterName), val, cal);
    }

    public final void setURL(String parameterName, URL val)
        throws SQLException {
        setURL(findParameter(parameterName), val);
    }

    /*-------------------------------------------------------*/
    /*  PARAMETER SEARCH METHOD                              */
    /*-------------------------------------------------------*/

    /**
     * Tries to find corresponding parameter index for the parameter
     * of given name.
     * To be overriden in concrete statements supporting named
     * parameters.
     *
     * @param parameterName  A name of parameter to find
     * @return the 1-based index of the parameter, as the index
     *         getters and setters take it
     * @exception SQLException  thrown by default
     */
    protected int findParameter(String parameterName)
        throws SQLException {
        // default - throw 'not supported'
        throw DefaultExceptions.notSupported();
    }

    /*************************************************************/
    /*  JDBC 4 methods, not supported                            */
    /*************************************************************/

    public Reader getCharacterStream(String parameterName) throws SQLException {
        // The JDBC 4 methods from here on are not final, unlike the ones above, so a concrete
        // statement can override them. By default each throws the not-supported exception without
        // looking at its arguments.
        throw DefaultExceptions.notSupported();
    }

    public Reader getCharacterStream(int parameterIndex) throws SQLException {
        throw DefaultExceptions.notSupported();
    }

    public Reader getNCharacterStream(String parameterName) throws SQLException {
        throw DefaultExceptions.notSupported();
    }

    public Reader getNCharacterStream(int parameterIndex) throws SQLException {
        throw DefaultExceptions.notSupported();
    }

    public NClob getNClob(String parameterName) throws SQLException {
        throw DefaultExceptions.notSupported();
    }

    public NClob getNClob(int parameterIndex) throws SQLException {
        throw DefaultExceptions.notSupported();
    }

    public String getNString(String parameterName) throws SQLException {
        throw DefaultExceptions.notSupported();
    }

    public String getNString(int parameterIndex) throws SQLException {
        throw DefaultExceptions.notSupported();
    }

    public <T> T getObject(String parameterName, Class<T> type) throws SQLException {
        // Typed getObject does not fall back to the plain getObject overloads; it always throws
        // here.
        throw DefaultExceptions.notSupported();
    }

    public <T> T getObject(int parameterIndex, Class<T> type) throws SQLException {
        throw DefaultExceptions.notSupported();
    }

    public RowId getRowId(String parameterName) throws SQLException {
        throw DefaultExceptions.notSupported();
    }

    public RowId getRowId(int parameterIndex) throws SQLException {
        throw DefaultExceptions.notSupported();
    }

    public SQLXML getSQLXML(String parameterName) throws SQLException {
        throw DefaultExceptions.notSupported();
    }

    public SQLXML getSQLXML(int parameterIndex) throws SQLException {
        throw DefaultExceptions.notSupported();
    }

    public void setAsciiStream(String parameterName, InputStream x, long length) throws SQLException {
        // Unlike setAsciiStream with an int length, this overload never resolves the name, so it
        // throws even when findParameter is overridden.
        throw DefaultExceptions.notSupported();
    }

    public void setAsciiStream(String parameterName, InputStream x) throws SQLException {
        throw DefaultExceptions.notSupported();
    }

    public void setBinaryStream(String parameterName, InputStream x, long length) throws SQLException {
        throw DefaultExceptions.notSupported();
    }

    public void setBinaryStream(String parameterName, InputStream x) throws SQLException {
        throw DefaultExceptions.notSupported();
    }

    public void setBlob(String parameterName, InputStream x, long length) throws SQLException {
        throw DefaultExceptions.notSupported();
    }

    public void setBlob(String parameterName, InputStream x) throws SQLException {
        throw DefaultExceptions.notSupported();
    }

    public void setBlob(String parameterName, Blob x) throws SQLException {
        throw DefaultExceptions.notSupported();
    }

    public void setCharacterStream(String parameterName, Reader reader, long length) throws SQLException {
        throw DefaultExceptions.notSupported();
    }

    public void setCharacterStream(String parameterName, Reader reader) throws SQLException {
        throw DefaultExceptions.notSupported();
    }

    public void setClob(String parameterName, Reader reader, long length) throws SQLException {
        throw DefaultExceptions.notSupported();
    }

    public void setClob(String parameterName, Reader reader) throws SQLException {
        throw DefaultExceptions.notSupported();
    }

    public void setClob(String parameterName, Clob x) throws SQLException {
        throw DefaultExceptions.notSupported();
    }

    public void setNCharacterStream(String parameterName, Reader reader, long length) throws SQLException {
        throw DefaultExceptions.notSupported();
    }

    public void setNCharacterStream(String parameterName, Reader reader) throws SQLException {
        throw DefaultExceptions.notSupported();
    }

    public void setNClob(String parameterName, Reader reader, long length) throws SQLException {
        throw DefaultExceptions.notSupported();
    }

    public void setNClob(String parameterName, Reader reader) throws SQLException {
        throw DefaultExceptions.notSupported();
    }

    public void setNClob(String parameterName, NClob x) throws SQLException {
        throw DefaultExceptions.notSupported();
    }

    public void setNString(String parameterName, String x) throws SQLException {
        throw DefaultExceptions.notSupported();
    }

    public void setRowId(String parameterName, RowId x) throws SQLException {
        throw DefaultExceptions.notSupported();
    }

    public void setSQLXML(String parameterName, SQLXML x) throws SQLException {
        throw DefaultExceptions.notSupported();
    }
}
