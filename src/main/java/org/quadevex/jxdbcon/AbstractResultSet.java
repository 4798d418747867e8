/*
 * Implements the read side of java.sql.ResultSet as a dispatch table. Each positional getter
 * checks that a row is current, turns the 1-based JDBC index into a 0-based one, points the shared
 * ConversionContext at that column, and hands resData plus the context to that column's
 * AbstractType, which does the conversion. Getters taking a column name resolve it with findColumn
 * and then call the positional form. Subclasses supply navigation and metadata, and must keep
 * resData non-null only while a row is current. close drops context, types and data so later reads
 * fail, and the JDBC 4 additions throw notSupported.
 */
package org.quadevex.jxdbcon;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

import org.quadevex.jxutil.sql.type.AbstractType;
import org.quadevex.jxutil.sql.type.ConversionContext;

/**
 * This is an abstract result-set implementation, which is a starting point for result-set implementations.
 * Implementors HAVE TO EXTEND this class, because several fields and functions are protected.
 * The abstract implementation mostly uses a func-table approach to access the right data from the right columns.
 *
 */
public abstract class AbstractResultSet implements ResultSet
{

    /**
     * Shared conversion cursor: each getter locks on it, sets the column, then passes it to the
     * column type, and wasNull and the warning methods read from it. Set to null by close.
     */
    protected
        /**
         * The current result's context.
         */
         ConversionContext resContext;
    /**
     * One conversion type per column, indexed from 0, so JDBC column n lives at resTypes[n - 1];
     * set to null by close.
     */
    protected
        /**
         * The current result's types.
         */
        AbstractType[] resTypes;
    /**
     * Holds the current row's data in whatever form the column types expect. Null means no row is
     * current, and every positional getter then throws noCurrentRow; subclasses set it when moving
     * onto a row.
     */
    protected
        /**
         * The current result's data-store.
         */
        Object resData;
    /**
     * Set by close and checked by the status and fetch methods; the column getters rely on resData
     * being null instead.
     */
    protected
        /**
         * Flag that indicates that closed() has already been called.
         */
        boolean isClosed;
    /**
     * Starts at 0; setFetchSize accepts 0 or more, and nothing in this class reads it besides
     * getFetchSize.
     */
    protected
        /**
         * The current fetch size.
         */
        int fetchSize;
    /**
     * Holds FETCH_FORWARD, FETCH_REVERSE or FETCH_UNKNOWN once setFetchDirection has run; the
     * constructor stores its argument without that check.
     */
    protected
        /**
         * The current fetch direction.
         */
        int fetchDirection;

    /**
     * Private and never cleared by close, so getType keeps answering after the set is closed.
     */
    private
        /**
         * The type of this result-set.
         */
        int resultSetType;

    /**
     * Constructs this new AbstractResultSet with the needed context and type.
     *
     * @param fetchDir      The fetch direction.
     * @param resType       The result type of this result-set, should be one of:
     *                          {@link java.sql.ResultSet#TYPE_FORWARD_ONLY TYPE_FORWARD_ONLY},
     *                          {@link java.sql.ResultSet#TYPE_SCROLL_INSENSITIVE TYPE_SCROLL_INSENSITIVE},
     *                          {@link java.sql.ResultSet#TYPE_SCROLL_SENSITIVE TYPE_SCROLL_SENSITIVE}
     * @param resContext    The result context.
     * @param resTypes      The result types.
     */
    protected AbstractResultSet(int fetchDir, int resType, ConversionContext resContext, AbstractType[] resTypes)
    {
        // Fields are assigned as given, with no validation. resData stays null, so no getter works
        // until a subclass positions the set on a row.
        this.fetchDirection = fetchDir;
        this.resultSetType = resType;
        this.resContext = resContext;
        this.resTypes = resTypes;
        isClosed = false;
    }

    /**
     * Finalizes this result-set.
     *
     * @throws Throwable if something happens within finalization.
     */
    public final void finalize() throws Throwable
    {
        // Closes only if still open, so an explicit close followed by finalization does not run
        // close twice; close is dispatched virtually, so an overriding subclass close runs here
        // too.
        try
        {
            if (!isClosed)
                close();
        }
        finally
        {
            // In a finally block so the superclass finalizer runs even when close throws.
            super.finalize();
        }
    }

    /**
     * Closes this result-set.
     * <br/><br/>Implementors should under no circumstances change this implementation.
     */
    public void close()
    {
        // After this the getters see resData null and throw noCurrentRow, and calls that check
        // isClosed throw setClosed. A second call just repeats the same assignments.
        isClosed = true;
        resContext = null;
        resTypes = null;
        resData = null;
    }

    /**
     * {@inheritDoc}
     */
    public final boolean wasNull() throws SQLException
    {
        // Answers from the shared context that the last getter positioned and passed to its column
        // type, so it refers to the most recent read through this set.
        if (isClosed) throw DefaultExceptions.setClosed();
        return resContext.wasNull();
    }

    /**
     * {@inheritDoc}
     */
    public int findColumn(String colName) throws SQLException
    {
        // getMetaData is left to the subclass; the column names it reports decide the match.
        ResultSetMetaData rsmeta = getMetaData();
        // Columns are 1-based, and getColumnCount is queried again on every pass. Example: with
        // names ID, NAME, NAME, findColumn("name") returns 2.
        for (int i = 1; i <= rsmeta.getColumnCount(); i++)
        {
            // Case-insensitive, and the first match wins, so a later duplicate name is never
            // reached; a null colName matches nothing and ends in colNotFound.
            if (rsmeta.getColumnName(i).equalsIgnoreCase(colName)) return i;
        }
        // Reached when no column matches, including when the metadata reports zero columns.
        throw DefaultExceptions.colNotFound(colName);
    }

    /**
     * {@inheritDoc}
     */
    public final SQLWarning getWarnings() throws SQLException
    {
        // Warnings are kept in the context, which close sets to null, so the closed check must
        // come first.
        if (isClosed) throw DefaultExceptions.setClosed();
        return resContext.getWarnings();
    }

    /**
     * {@inheritDoc}
     */
    public final void clearWarnings() throws SQLException
    {
        // Same closed check as getWarnings, for the same reason.
        if (isClosed) throw DefaultExceptions.setClosed();
        resContext.clearWarnings();
    }

    /**
     * {@inheritDoc}
     */
    public final void setFetchSize(int rows) throws SQLException
    {
        // The argument is checked before the closed state, so a negative size on a closed set
        // reports illegalArgument rather than setClosed; 0 is accepted.
        if (rows < 0) throw DefaultExceptions.illegalArgument("negative fetch size");
        if (isClosed) throw DefaultExceptions.setClosed();
        this.fetchSize = rows;
    }

    /**
     * {@inheritDoc}
     */
    public final int getFetchSize() throws SQLException
    {
        if (isClosed) throw DefaultExceptions.setClosed();
        return fetchSize;
    }

    /**
     * {@inheritDoc}
     */
    public final void setFetchDirection(int direction) throws SQLException
    {
        if (isClosed) throw DefaultExceptions.setClosed();
        // Any value other than the three ResultSet fetch constants is rejected, and the stored
        // direction is left unchanged.
        switch (direction)
        {
            case FETCH_FORWARD:
            case FETCH_REVERSE:
            case FETCH_UNKNOWN:
                fetchDirection = direction;
                break;
            default:
                throw DefaultExceptions.illegalArgument("fetch direction " + direction);
        }
    }

    /**
     * {@inheritDoc}
     */
    public final int getFetchDirection() throws SQLException
    {
        if (isClosed) throw DefaultExceptions.setClosed();
        return fetchDirection;
    }

    /**
     * {@inheritDoc}
     */
    public final int getType()
    {
        // No closed check, so this still works after close.
        return resultSetType;
    }


    //
    // UNIONISED TYPE-TRANSLATION TABLES (as all wrapper methods are equal)
    //

    /**
     * {@inheritDoc}
     */
    public final InputStream getAsciiStream(int columnIndex) throws SQLException
    {
        // resData also serves as the closed check, since close sets it to null. This test must
        // come before the synchronized block, which would fail on the null resContext of a closed
        // set.
        if (resData == null) throw DefaultExceptions.noCurrentRow();
        // JDBC columns count from 1, while resTypes and the context count from 0. Example:
        // getAsciiStream(3) reads resTypes[2]. No range check is made here before set and the
        // array lookup.
        columnIndex--;
        // The lock joins set and the conversion into one step, so another thread using this set
        // cannot repoint the context between them. Every positional getter below follows this same
        // pattern.
        synchronized(resContext)
        {
            // Must come before the conversion call, which receives the context already positioned
            // on this column.
            resContext.set(columnIndex);
            return resTypes[columnIndex].getAsciiStream(resData, resContext);
        }
    }
    /**
     * {@inheritDoc}
     */
    public final BigDecimal getBigDecimal(int columnIndex) throws SQLException
    {
        // The value is whatever scale the column type produces; the two-argument overload below
        // rounds it.
        if (resData == null) throw DefaultExceptions.noCurrentRow();
        columnIndex--;
        synchronized(resContext)
        {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getBigDecimal(resData, resContext);
        }
    }
    /**
     * {@inheritDoc}
     */
    public final InputStream getBinaryStream(int columnIndex) throws SQLException
    {
        if (resData == null) throw DefaultExceptions.noCurrentRow();
        columnIndex--;
        synchronized(resContext)
        {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getBinaryStream(resData, resContext);
        }
    }
    /**
     * {@inheritDoc}
     */
    public final boolean getBoolean(int columnIndex) throws SQLException
    {
        if (resData == null) throw DefaultExceptions.noCurrentRow();
        columnIndex--;
        synchronized(resContext)
        {
            resContext.set(columnIndex);
            // A primitive result cannot be null, so after this call a caller needs wasNull to tell
            // a SQL NULL from a real false.
            return resTypes[columnIndex].getBoolean(resData, resContext);
        }
    }
    /**
     * {@inheritDoc}
     */
    public final byte getByte(int columnIndex) throws SQLException
    {
        if (resData == null) throw DefaultExceptions.noCurrentRow();
        columnIndex--;
        synchronized(resContext)
        {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getByte(resData, resContext);
        }
    }
    /**
     * {@inheritDoc}
     */
    public final byte[] getBytes(int columnIndex) throws SQLException
    {
        if (resData == null) throw DefaultExceptions.noCurrentRow();
        columnIndex--;
        synchronized(resContext)
        {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getBytes(resData, resContext);
        }
    }
    /**
     * {@inheritDoc}
     */
    public final Reader getCharacterStream(int columnIndex) throws SQLException
    {
        if (resData == null) throw DefaultExceptions.noCurrentRow();
        columnIndex--;
        synchronized(resContext)
        {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getCharacterStream(resData, resContext);
        }
    }
    /**
     * {@inheritDoc}
     */
    public final Date getDate(int columnIndex) throws SQLException
    {
        if (resData == null) throw DefaultExceptions.noCurrentRow();
        columnIndex--;
        synchronized(resContext)
        {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getDate(resData, resContext);
        }
    }
    /**
     * {@inheritDoc}
     */
    public final double getDouble(int columnIndex) throws SQLException
    {
        if (resData == null) throw DefaultExceptions.noCurrentRow();
        columnIndex--;
        synchronized(resContext)
        {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getDouble(resData, resContext);
        }
    }
    /**
     * {@inheritDoc}
     */
    public final float getFloat(int columnIndex) throws SQLException
    {
        if (resData == null) throw DefaultExceptions.noCurrentRow();
        columnIndex--;
        synchronized(resContext)
        {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getFloat(resData, resContext);
        }
    }
    /**
     * {@inheritDoc}
     */
    public final int getInt(int columnIndex) throws SQLException
    {
        if (resData == null) throw DefaultExceptions.noCurrentRow();
        columnIndex--;
        synchronized(resContext)
        {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getInt(resData, resContext);
        }
    }
    /**
     * {@inheritDoc}
     */
    public final long getLong(int columnIndex) throws SQLException
    {
        if (resData == null) throw DefaultExceptions.noCurrentRow();
        columnIndex--;
        synchronized(resContext)
        {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getLong(resData, resContext);
        }
    }
    /**
     * {@inheritDoc}
     */
    public final Object getObject(int columnIndex) throws SQLException
    {
        if (resData == null) throw DefaultExceptions.noCurrentRow();
        columnIndex--;
        synchronized(resContext)
        {
            resContext.set(columnIndex);
            // Which Java class comes back is decided by the column type.
            return resTypes[columnIndex].getObject(resData, resContext);
        }
    }
    /**
     * {@inheritDoc}
     */
    public final short getShort(int columnIndex) throws SQLException
    {
        if (resData == null) throw DefaultExceptions.noCurrentRow();
        columnIndex--;
        synchronized(resContext)
        {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getShort(resData, resContext);
        }
    }
    /**
     * {@inheritDoc}
     */
    public final String getString(int columnIndex) throws SQLException
    {
        if (resData == null) throw DefaultExceptions.noCurrentRow();
        columnIndex--;
        synchronized(resContext)
        {
            resContext.set(columnIndex);
            // getUnicodeStream and the name-based getString both end up here.
            return resTypes[columnIndex].getString(resData, resContext);
        }
    }
    /**
     * {@inheritDoc}
     */
    public final Time getTime(int columnIndex) throws SQLException
    {
        if (resData == null) throw DefaultExceptions.noCurrentRow();
        columnIndex--;
        synchronized(resContext)
        {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getTime(resData, resContext);
        }
    }
    /**
     * {@inheritDoc}
     */
    public final Timestamp getTimestamp(int columnIndex) throws SQLException
    {
        if (resData == null) throw DefaultExceptions.noCurrentRow();
        columnIndex--;
        synchronized(resContext)
        {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getTimestamp(resData, resContext);
        }
    }
    /**
     * {@inheritDoc}
     */
    public final InputStream getUnicodeStream(int columnIndex) throws SQLException
    {
        // Built on getString, so it inherits that method's row check and the type's string
        // conversion.
        String str = getString(columnIndex);
        // A SQL NULL, or any null string from the type, gives a null stream rather than an empty
        // one.
        if (str == null) return null;
        try
        {
            // Two bytes per char, high byte first, with no byte-order mark: "Ab" becomes 0x00 0x41
            // 0x00 0x62, four bytes.
            return new ByteArrayInputStream(str.getBytes("UTF-16BE"));
        }
        catch (UnsupportedEncodingException UEE)
        {
            // UTF-16BE is one of the charsets every Java platform must support, so this catch is
            // not expected to run; InternalError keeps the checked exception out of the signature.
            throw new InternalError("UTF-16BE must be supported");
        }
    }
    /**
     * {@inheritDoc}
     */
    public final URL getURL(int columnIndex) throws SQLException
    {
        if (resData == null) throw DefaultExceptions.noCurrentRow();
        columnIndex--;
        synchronized(resContext)
        {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getURL(resData, resContext);
        }
    }
    /**
     * {@inheritDoc}
     */
    public final Array getArray(int columnIndex) throws SQLException
    {
        if (resData == null) throw DefaultExceptions.noCurrentRow();
        columnIndex--;
        synchronized(resContext)
        {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getArray(resData, resContext);
        }
    }
    /**
     * {@inheritDoc}
     */
    public final Blob getBlob(int columnIndex) throws SQLException
    {
        if (resData == null) throw DefaultExceptions.noCurrentRow();
        columnIndex--;
        synchronized(resContext)
        {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getBlob(resData, resContext);
        }
    }
    /**
     * {@inheritDoc}
     */
    public final Clob getClob(int columnIndex) throws SQLException
    {
        if (resData == null) throw DefaultExceptions.noCurrentRow();
        columnIndex--;
        synchronized(resContext)
        {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getClob(resData, resContext);
        }
    }
    /**
     * {@inheritDoc}
     */
    public final Ref getRef(int columnIndex) throws SQLException
    {
        if (resData == null) throw DefaultExceptions.noCurrentRow();
        columnIndex--;
        synchronized(resContext)
        {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getRef(resData, resContext);
        }
    }
    /**
     * {@inheritDoc}
     */
    public final BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException
    {
        // Reads the full value first, then rounds to the requested scale with HALF_UP. Examples:
        // 2.345 at scale 2 gives 2.35, 2.344 gives 2.34, and a negative scale rounds left of the
        // point, so 1250 at scale -2 gives 1.3E+3.
        BigDecimal bd = getBigDecimal(columnIndex);
        // A null value stays null instead of being scaled.
        return bd == null ? null : bd.setScale(scale, RoundingMode.HALF_UP);
    }
    /**
     * {@inheritDoc}
     */
    public final Date getDate(int columnIndex, Calendar cal) throws SQLException
    {
        // Calendar overloads repeat the same row check, index shift and lock; only the extra
        // argument differs.
        if (resData == null) throw DefaultExceptions.noCurrentRow();
        columnIndex--;
        synchronized(resContext)
        {
            resContext.set(columnIndex);
            // The Calendar goes to the column type unchanged, and how it is applied is up to that
            // type.
            return resTypes[columnIndex].getDate(resData, cal, resContext);
        }
    }
    /**
     * {@inheritDoc}
     */
    public final Object getObject(int columnIndex, Map typemap) throws SQLException
    {
        if (resData == null) throw DefaultExceptions.noCurrentRow();
        columnIndex--;
        synchronized(resContext)
        {
            resContext.set(columnIndex);
            // The type map is passed through unchanged to the column type.
            return resTypes[columnIndex].getObject(resData, typemap, resContext);
        }
    }
    /**
     * {@inheritDoc}
     */
    public final Time getTime(int columnIndex, Calendar cal) throws SQLException
    {
        if (resData == null) throw DefaultExceptions.noCurrentRow();
        columnIndex--;
        synchronized(resContext)
        {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getTime(resData, cal, resContext);
        }
    }
    /**
     * {@inheritDoc}
     */
    public final Timestamp getTimestamp(int columnIndex, Calendar cal) throws SQLException
    {
        if (resData == null) throw DefaultExceptions.noCurrentRow();
        columnIndex--;
        synchronized(resContext)
        {
            resContext.set(columnIndex);
            return resTypes[columnIndex].getTimestamp(resData, cal, resContext);
        }
    }

    /**
     * {@inheritDoc}
     */
    public final InputStream getAsciiStream(String columnName) throws SQLException
    {
        // Every name-based getter resolves the name through findColumn on each call, which is a
        // linear metadata scan, and then delegates to the positional getter, so the name and index
        // forms share one conversion path.
        return getAsciiStream(findColumn(columnName));
    }
    /**
     * {@inheritDoc}
     */
    public final BigDecimal getBigDecimal(String columnName) throws SQLException
    {
        return getBigDecimal(findColumn(columnName));
    }
    /**
     * {@inheritDoc}
     */
    public final BigDecimal getBigDecimal(String columnName, int scale) throws SQLException
    {
        return getBigDecimal(findColumn(columnName));
    }
    /**
     * {@inheritDoc}
     */
    public final InputStream getBinaryStream(String columnName) throws SQLException
    {
        return getBinaryStream(findColumn(columnName));
    }
    /**
     * {@inheritDoc}
     */
    public final boolean getBoolean(String columnName) throws SQLException
    {
        return getBoolean(findColumn(columnName));
    }
    /**
     * {@inheritDoc}
     */
    public final byte getByte(String columnName) throws SQLException
    {
        return getByte(findColumn(columnName));
    }
    /**
     * {@inheritDoc}
     */
    public final byte[] getBytes(String columnName) throws SQLException
    {
        return getBytes(findColumn(columnName));
    }
    /**
     * {@inheritDoc}
     */
    public final Reader getCharacterStream(String columnName) throws SQLException
    {
        return getCharacterStream(findColumn(columnName));
    }
    /**
     * {@inheritDoc}
     */
    public final float getFloat(String columnName) throws SQLException
    {
        return getFloat(findColumn(columnName));
    }
    /**
     * {@inheritDoc}
     */
    public final Date getDate(String columnName) throws SQLException
    {
        return getDate(findColumn(columnName));
    }
    /**
     * {@inheritDoc}
     */
    public final Date getDate(String columnName, Calendar cal) throws SQLException
    {
        // The Calendar is forwarded together with the resolved index.
        return getDate(findColumn(columnName), cal);
    }
    /**
     * {@inheritDoc}
     */
    public final double getDouble(String columnName) throws SQLException
    {
        return getDouble(findColumn(columnName));
    }
    /**
     * {@inheritDoc}
     */
    public final int getInt(String columnName) throws SQLException
    {
        return getInt(findColumn(columnName));
    }
    /**
     * {@inheritDoc}
     */
    public final long getLong(String columnName) throws SQLException
    {
        return getLong(findColumn(columnName));
    }
    /**
     * {@inheritDoc}
     */
    public final Object getObject(String columnName) throws SQLException
    {
        return getObject(findColumn(columnName));
    }
    /**
     * {@inheritDoc}
     */
    public final Object getObject(String columnName, Map map) throws SQLException
    {
        return getObject(findColumn(columnName), map);
    }
    /**
     * {@inheritDoc}
     */
    public final short getShort(String columnName) throws SQLException
    {
        return getShort(findColumn(columnName));
    }
    /**
     * {@inheritDoc}
     */
    public final String getString(String columnName) throws SQLException
    {
        return getString(findColumn(columnName));
    }
    /**
     * {@inheritDoc}
     */
    public final Time getTime(String columnName) throws SQLException
    {
        return getTime(findColumn(columnName));
    }
    /**
     * {@inheritDoc}
     */
    public final Time getTime(String columnName, Calendar cal) throws SQLException
    {
        return getTime(findColumn(columnName), cal);
    }
    /**
     * {@inheritDoc}
     */
    public final Timestamp getTimestamp(String columnName) throws SQLException
    {
        return getTimestamp(findColumn(columnName));
    }
    /**
     * {@inheritDoc}
     */
    public final Timestamp getTimestamp(String columnName, Calendar cal) throws SQLException
    {
        return getTimestamp(findColumn(columnName), cal);
    }
    /**
     * {@inheritDoc}
     */
    public final InputStream getUnicodeStream(String columnName) throws SQLException
    {
        // Goes through the positional form, so the UTF-16BE encoding applies here too.
        return getUnicodeStream(findColumn(columnName));
    }
    /**
     * {@inheritDoc}
     */
    public final URL getURL(String columnName) throws SQLException
    {
        return getURL(findColumn(columnName));
    }
    /**
     * {@inheritDoc}
     */
    public final Ref getRef(String columnName) throws SQLException
    {
        return getRef(findColumn(columnName));
    }
    /**
     * {@inheritDoc}
     */
    public final Blob getBlob(String columnName) throws SQLException
    {
        return getBlob(findColumn(columnName));
    }
    /**
     * {@inheritDoc}
     */
    public final Clob getClob(String columnName) throws SQLException
    {
        return getClob(findColumn(columnName));
    }
    /**
     * {@inheritDoc}
     */
    public final Array getArray(String columnName) throws SQLException
    {
        // As in every name-based form, the name is resolved before the positional getter's row
        // check, so an unknown name is reported as colNotFound even when no row is current.
        return getArray(findColumn(columnName));
    }

    /**
     * Fetches the type of the given column by index.
     *
     * @param column    The column's index to search for.
     *
     * @return  The found type.
     */
    public final AbstractType getType(int column)
    {
        // Converts a 1-based column to its array slot. After close resTypes is null, so this
        // throws NullPointerException.
        return resTypes[column - 1];
    }

    /**
     * Fetches the context object of this result-set.
     *
     * @return  This result-set's attached context.
     */
    public final ConversionContext getContext()
    {
        // Returns the live shared context itself, and null once the set is closed.
        return resContext;
    }

    //
    // JDBC 4 METHODS, NOT SUPPORTED
    //

    public int getHoldability() throws SQLException
    {
        // The JDBC 4 methods below are neither final nor abstract, so a subclass may override any
        // of them; otherwise each throws notSupported.
        throw DefaultExceptions.notSupported();
    }

    /**
     * The N-variant getters do not route through the column types; only getString and
     * getCharacterStream do.
     */
    public Reader getNCharacterStream(String columnLabel) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public Reader getNCharacterStream(int columnIndex) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public NClob getNClob(String columnLabel) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public NClob getNClob(int columnIndex) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public String getNString(String columnLabel) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public String getNString(int columnIndex) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    /**
     * The typed getObject is not dispatched to the column types either; getObject(int) and
     * getObject(int, Map) are.
     */
    public <T> T getObject(String columnLabel, Class<T> type) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public <T> T getObject(int columnIndex, Class<T> type) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public RowId getRowId(String columnLabel) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public RowId getRowId(int columnIndex) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public SQLXML getSQLXML(String columnLabel) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public SQLXML getSQLXML(int columnIndex) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public boolean isClosed() throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public boolean isWrapperFor(Class<?> iface) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public <T> T unwrap(Class<T> iface) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    /**
     * Updates taking a long length or no length throw notSupported here. The int-length and plain
     * value updates are not declared in this class and are left to subclasses.
     */
    public void updateAsciiStream(String columnLabel, InputStream x, long length) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public void updateAsciiStream(String columnLabel, InputStream x) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public void updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public void updateBinaryStream(String columnLabel, InputStream x, long length) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public void updateBinaryStream(String columnLabel, InputStream x) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public void updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public void updateBlob(String columnLabel, InputStream x, long length) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public void updateBlob(String columnLabel, InputStream x) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public void updateBlob(int columnIndex, InputStream x, long length) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public void updateBlob(int columnIndex, InputStream x) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public void updateCharacterStream(String columnLabel, Reader reader, long length) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public void updateCharacterStream(String columnLabel, Reader reader) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public void updateCharacterStream(int columnIndex, Reader reader, long length) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public void updateCharacterStream(int columnIndex, Reader reader) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public void updateClob(String columnLabel, Reader reader, long length) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public void updateClob(String columnLabel, Reader reader) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public void updateClob(int columnIndex, Reader reader, long length) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public void updateClob(int columnIndex, Reader reader) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public void updateNCharacterStream(String columnLabel, Reader reader, long length) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public void updateNCharacterStream(String columnLabel, Reader reader) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public void updateNCharacterStream(int columnIndex, Reader reader, long length) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public void updateNCharacterStream(int columnIndex, Reader reader) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public void updateNClob(String columnLabel, Reader reader, long length) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public void updateNClob(String columnLabel, Reader reader) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public void updateNClob(String columnLabel, NClob x) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public void updateNClob(int columnIndex, Reader reader, long length) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public void updateNClob(int columnIndex, Reader reader) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public void updateNClob(int columnIndex, NClob x) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public void updateNString(String columnLabel, String x) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public void updateNString(int columnIndex, String x) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public void updateRowId(String columnLabel, RowId x) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public void updateRowId(int columnIndex, RowId x) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    /**
     * Both reading and updating SQLXML throw notSupported, so SQLXML columns are reachable only if
     * a subclass overrides both.
     */
    public void updateSQLXML(String columnLabel, SQLXML x) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }

    public void updateSQLXML(int columnIndex, SQLXML x) throws SQLException
    {
        throw DefaultExceptions.notSupported();
    }
}
