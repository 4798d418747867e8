/*
 * Exposes a live JDBC ResultSet as a row set by forwarding cursor, getter, updater and property
 * calls to it. execute obtains a connection and a prepared statement through the superclass,
 * replays the stored parameters onto the statement, runs the query, keeps the ResultSet in rs and
 * fires a row set change event. Every method other than execute and close first calls
 * validateResultSet, so any of them called before a successful execute throws the exception built
 * by AbstractExceptions.noRS instead of a NullPointerException. Cursor moves report through
 * cursorMoved or fireCursorMove, and deleteRow, insertRow and updateRow fire a row change event
 * once the driver call returns.
 */
package org.quadevex.jxutil.sql;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

import javax.sql.RowSetEvent;

public class XRSProxyRowSet extends XAbstractRowSet {
	/**
	 * The driver's ResultSet from the last successful execute, or null before one. Every method
	 * reads it and, within this class, only execute assigns it, so rows, cursor position and
	 * pending updates all live in the driver object rather than here.
	 */
	ResultSet rs;

	/**
	 * The parameters are replayed before executeQuery so the query runs with the values bound on
	 * this row set. The change event fires only after rs is set, so listeners that react to it can
	 * already read rows through this object. If any step throws, rs keeps its earlier value and no
	 * event fires.
	 */
	public void execute() throws SQLException {
		Connection conn = prepareConnection();
		PreparedStatement stmt = prepareStatement(conn);
		replayParameters(stmt);
		rs = stmt.executeQuery();
		fireRowSetChange(new RowSetEvent(this));
	}

	/**
	 * Fetch hints go to the ResultSet rather than the statement, so they can only be set after
	 * execute; called earlier, they throw like any other forwarded call.
	 */
	public void setFetchDirection(int direction) throws SQLException {
		validateResultSet();
		rs.setFetchDirection(direction);
	}

	/**
	 * The size is only a hint to the driver, and under JDBC a size of 0 leaves the number of rows
	 * fetched at a time to the driver.
	 */
	public void setFetchSize(int size) throws SQLException {
		validateResultSet();
		rs.setFetchSize(size);
	}

	/**
	 * Unlike the other methods this one tolerates a missing result and does nothing before
	 * execute. It leaves rs set, so later calls pass validateResultSet and reach the closed
	 * ResultSet, where JDBC has most methods throw SQLException; isClosed then answers true.
	 */
	public void close() throws SQLException {
		if (rs != null) {
			rs.close();
		}
	}

	/**
	 * Shared guard for the forwarding methods; it checks only that execute has produced a
	 * ResultSet, not that the ResultSet is still open.
	 */
	void validateResultSet() throws SQLException {
		if (rs == null) {
			throw AbstractExceptions.noRS();
		}
	}

	public void clearWarnings() throws SQLException {
		validateResultSet();
		rs.clearWarnings();
	}

	/**
	 * Concurrency, cursor name, fetch settings, type and warnings are all read from the driver's
	 * ResultSet, so they describe the query as it was run.
	 */
	public int getConcurrency() throws SQLException {
		validateResultSet();
		return rs.getConcurrency();
	}

	public String getCursorName() throws SQLException {
		validateResultSet();
		return rs.getCursorName();
	}

	public int getFetchDirection() throws SQLException {
		validateResultSet();
		return rs.getFetchDirection();
	}

	public int getFetchSize() throws SQLException {
		validateResultSet();
		return rs.getFetchSize();
	}

	public ResultSetMetaData getMetaData() throws SQLException {
		validateResultSet();
		return rs.getMetaData();
	}

	/**
	 * Returns the statement that produced rs, which is the PreparedStatement created in execute.
	 */
	public Statement getStatement() throws SQLException {
		validateResultSet();
		return rs.getStatement();
	}

	public int getType() throws SQLException {
		validateResultSet();
		return rs.getType();
	}

	/**
	 * The warning chain is the driver's for this ResultSet and is emptied by clearWarnings above.
	 */
	public SQLWarning getWarnings() throws SQLException {
		validateResultSet();
		return rs.getWarnings();
	}

	/**
	 * Column names are resolved by the driver, as are the names passed to the name-based getters
	 * and updaters below; an unknown name makes the driver throw SQLException.
	 */
	public int findColumn(String columnName) throws SQLException {
		validateResultSet();
		return rs.findColumn(columnName);
	}

	/**
	 * These row-state flags come from the driver and reflect only what it can detect for the
	 * current row; this class keeps no record of its own deletes, inserts or updates.
	 */
	public boolean rowDeleted() throws SQLException {
		validateResultSet();
		return rs.rowDeleted();
	}

	public boolean rowInserted() throws SQLException {
		validateResultSet();
		return rs.rowInserted();
	}

	public boolean rowUpdated() throws SQLException {
		validateResultSet();
		return rs.rowUpdated();
	}

	public boolean isBeforeFirst() throws SQLException {
		validateResultSet();
		return rs.isBeforeFirst();
	}

	public boolean isAfterLast() throws SQLException {
		validateResultSet();
		return rs.isAfterLast();
	}

	public boolean isFirst() throws SQLException {
		validateResultSet();
		return rs.isFirst();
	}

	public boolean isLast() throws SQLException {
		validateResultSet();
		return rs.isLast();
	}

	/**
	 * Row numbers are 1-based as in JDBC, and 0 means there is no current row, for example before
	 * the first or after the last row.
	 */
	public int getRow() throws SQLException {
		validateResultSet();
		return rs.getRow();
	}

	/**
	 * The driver's boolean goes through cursorMoved, whose return value becomes the result; at the
	 * end of the data rs.next returns false and that false is what cursorMoved receives.
	 */
	public boolean next() throws SQLException {
		validateResultSet();
		return cursorMoved(rs.next());
	}

	/**
	 * previous, first, last, absolute and relative follow the same pattern; on a forward-only
	 * ResultSet the driver throws, and the exception passes up before cursorMoved is reached.
	 */
	public boolean previous() throws SQLException {
		validateResultSet();
		return cursorMoved(rs.previous());
	}

	/**
	 * ResultSet.beforeFirst returns nothing, so there is no success flag for cursorMoved and the
	 * cursor event is fired directly; it fires only if the driver call did not throw.
	 */
	public void beforeFirst() throws SQLException {
		validateResultSet();
		rs.beforeFirst();
		fireCursorMove(new RowSetEvent(this));
	}

	/**
	 * Same as beforeFirst, with the cursor placed after the last row.
	 */
	public void afterLast() throws SQLException {
		validateResultSet();
		rs.afterLast();
		fireCursorMove(new RowSetEvent(this));
	}

	public boolean first() throws SQLException {
		validateResultSet();
		return cursorMoved(rs.first());
	}

	public boolean last() throws SQLException {
		validateResultSet();
		return cursorMoved(rs.last());
	}

	/**
	 * A negative row counts from the end, so absolute(-1) lands on the last row, and absolute(0)
	 * leaves the cursor before the first row and returns false.
	 */
	public boolean absolute(int row) throws SQLException {
		validateResultSet();
		return cursorMoved(rs.absolute(row));
	}

	/**
	 * The move is counted from the current row, so relative(0) stays put and relative(-1) acts
	 * like previous.
	 */
	public boolean relative(int rows) throws SQLException {
		validateResultSet();
		return cursorMoved(rs.relative(rows));
	}

	/**
	 * Discards pending column updates on the current row; no event fires because nothing reached
	 * the database.
	 */
	public void cancelRowUpdates() throws SQLException {
		validateResultSet();
		rs.cancelRowUpdates();
	}

	/**
	 * The row change event fires only after the driver has deleted the row; if deleteRow throws,
	 * listeners hear nothing.
	 */
	public void deleteRow() throws SQLException {
		validateResultSet();
		rs.deleteRow();
		fireRowChange(new RowSetEvent(this));
	}

	/**
	 * The cursor must be on the insert row, reached through moveToInsertRow and filled with the
	 * update methods, before this is called; afterwards moveToCurrentRow returns to the row the
	 * cursor was on before.
	 */
	public void insertRow() throws SQLException {
		validateResultSet();
		rs.insertRow();
		fireRowChange(new RowSetEvent(this));
	}

	/**
	 * Leaving the insert row is only a cursor change, and no event is fired for it here.
	 */
	public void moveToCurrentRow() throws SQLException {
		validateResultSet();
		rs.moveToCurrentRow();
	}

	public void moveToInsertRow() throws SQLException {
		// The driver remembers the current position so moveToCurrentRow can return to it; under
		// JDBC only updaters, getters and insertRow are allowed while on the insert row.
		validateResultSet();
		rs.moveToInsertRow();
	}

	/**
	 * Rereads the current row from the database; its values can change, but no row event is fired.
	 */
	public void refreshRow() throws SQLException {
		validateResultSet();
		rs.refreshRow();
	}

	/**
	 * Writes the column updates of the current row to the database, then fires the row change
	 * event.
	 */
	public void updateRow() throws SQLException {
		validateResultSet();
		rs.updateRow();
		fireRowChange(new RowSetEvent(this));
	}

	/**
	 * Refers to the last column read through any getter of this object, since all of them read the
	 * same ResultSet.
	 */
	public boolean wasNull() throws SQLException {
		validateResultSet();
		return rs.wasNull();
	}

	/**
	 * Each getter returns exactly what the driver returns for the current row. Stream values must
	 * be read fully before another column is read, as JDBC lets the driver close them when the
	 * cursor or column changes.
	 */
	public InputStream getAsciiStream(int columnIndex) throws SQLException {
		validateResultSet();
		return rs.getAsciiStream(columnIndex);
	}

	public BigDecimal getBigDecimal(int columnIndex) throws SQLException {
		validateResultSet();
		return rs.getBigDecimal(columnIndex);
	}

	public InputStream getBinaryStream(int columnIndex) throws SQLException {
		validateResultSet();
		return rs.getBinaryStream(columnIndex);
	}

	public boolean getBoolean(int columnIndex) throws SQLException {
		validateResultSet();
		return rs.getBoolean(columnIndex);
	}

	public byte getByte(int columnIndex) throws SQLException {
		validateResultSet();
		return rs.getByte(columnIndex);
	}

	public byte[] getBytes(int columnIndex) throws SQLException {
		validateResultSet();
		return rs.getBytes(columnIndex);
	}

	public Reader getCharacterStream(int columnIndex) throws SQLException {
		validateResultSet();
		return rs.getCharacterStream(columnIndex);
	}

	/**
	 * Without a calendar the driver builds the date in the default time zone of the JVM.
	 */
	public Date getDate(int columnIndex) throws SQLException {
		validateResultSet();
		return rs.getDate(columnIndex);
	}

	public double getDouble(int columnIndex) throws SQLException {
		validateResultSet();
		return rs.getDouble(columnIndex);
	}

	public float getFloat(int columnIndex) throws SQLException {
		validateResultSet();
		return rs.getFloat(columnIndex);
	}

	public int getInt(int columnIndex) throws SQLException {
		validateResultSet();
		return rs.getInt(columnIndex);
	}

	public long getLong(int columnIndex) throws SQLException {
		validateResultSet();
		return rs.getLong(columnIndex);
	}

	/**
	 * The driver picks the Java type from the column's SQL type; no conversion happens here.
	 */
	public Object getObject(int columnIndex) throws SQLException {
		validateResultSet();
		return rs.getObject(columnIndex);
	}

	public short getShort(int columnIndex) throws SQLException {
		validateResultSet();
		return rs.getShort(columnIndex);
	}

	public String getString(int columnIndex) throws SQLException {
		validateResultSet();
		return rs.getString(columnIndex);
	}

	public Time getTime(int columnIndex) throws SQLException {
		validateResultSet();
		return rs.getTime(columnIndex);
	}

	public Timestamp getTimestamp(int columnIndex) throws SQLException {
		validateResultSet();
		return rs.getTimestamp(columnIndex);
	}

	public InputStream getUnicodeStream(int columnIndex) throws SQLException {
		validateResultSet();
		return rs.getUnicodeStream(columnIndex);
	}

	public URL getURL(int columnIndex) throws SQLException {
		validateResultSet();
		return rs.getURL(columnIndex);
	}

	public Array getArray(int columnIndex) throws SQLException {
		validateResultSet();
		return rs.getArray(columnIndex);
	}

	public Blob getBlob(int columnIndex) throws SQLException {
		validateResultSet();
		return rs.getBlob(columnIndex);
	}

	public Clob getClob(int columnIndex) throws SQLException {
		validateResultSet();
		return rs.getClob(columnIndex);
	}

	public Ref getRef(int columnIndex) throws SQLException {
		validateResultSet();
		return rs.getRef(columnIndex);
	}

	/**
	 * The scale is the number of digits after the decimal point the driver is asked to return.
	 */
	public BigDecimal getBigDecimal(int columnIndex, int scale)
			throws SQLException {
		validateResultSet();
		return rs.getBigDecimal(columnIndex, scale);
	}

	/**
	 * The calendar supplies the time zone the driver uses to build the value when the database
	 * stores none.
	 */
	public Date getDate(int columnIndex, Calendar cal) throws SQLException {
		validateResultSet();
		return rs.getDate(columnIndex, cal);
	}

	/**
	 * The map, raw as declared, is handed to the driver unchanged to map SQL user-defined types to
	 * Java classes.
	 */
	public Object getObject(int columnIndex, Map map) throws SQLException {
		validateResultSet();
		return rs.getObject(columnIndex, map);
	}

	public Time getTime(int columnIndex, Calendar cal) throws SQLException {
		validateResultSet();
		return rs.getTime(columnIndex, cal);
	}

	public Timestamp getTimestamp(int columnIndex, Calendar cal)
			throws SQLException {
		validateResultSet();
		return rs.getTimestamp(columnIndex, cal);
	}

	/**
	 * The name-based getters mirror the index-based ones above, with the driver resolving each
	 * name as findColumn does.
	 */
	public InputStream getAsciiStream(String columnName) throws SQLException {
		validateResultSet();
		return rs.getAsciiStream(columnName);
	}

	public BigDecimal getBigDecimal(String columnName) throws SQLException {
		validateResultSet();
		return rs.getBigDecimal(columnName);
	}

	public BigDecimal getBigDecimal(String columnName, int scale)
			throws SQLException {
		validateResultSet();
		return rs.getBigDecimal(columnName, scale);
	}

	public InputStream getBinaryStream(String columnName) throws SQLException {
		validateResultSet();
		return rs.getBinaryStream(columnName);
	}

	public boolean getBoolean(String columnName) throws SQLException {
		validateResultSet();
		return rs.getBoolean(columnName);
	}

	public byte getByte(String columnName) throws SQLException {
		validateResultSet();
		return rs.getByte(columnName);
	}

	public byte[] getBytes(String columnName) throws SQLException {
		validateResultSet();
		return rs.getBytes(columnName);
	}

	public Reader getCharacterStream(String columnName) throws SQLException {
		validateResultSet();
		return rs.getCharacterStream(columnName);
	}

	public float getFloat(String columnName) throws SQLException {
		validateResultSet();
		return rs.getFloat(columnName);
	}

	public Date getDate(String columnName) throws SQLException {
		validateResultSet();
		return rs.getDate(columnName);
	}

	public Date getDate(String columnName, Calendar cal) throws SQLException {
		validateResultSet();
		return rs.getDate(columnName, cal);
	}

	public double getDouble(String columnName) throws SQLException {
		validateResultSet();
		return rs.getDouble(columnName);
	}

	public int getInt(String columnName) throws SQLException {
		validateResultSet();
		return rs.getInt(columnName);
	}

	public long getLong(String columnName) throws SQLException {
		validateResultSet();
		return rs.getLong(columnName);
	}

	public Object getObject(String columnName) throws SQLException {
		validateResultSet();
		return rs.getObject(columnName);
	}

	public Object getObject(String columnName, Map map) throws SQLException {
		validateResultSet();
		return rs.getObject(columnName, map);
	}

	public short getShort(String columnName) throws SQLException {
		validateResultSet();
		return rs.getShort(columnName);
	}

	public String getString(String columnName) throws SQLException {
		validateResultSet();
		return rs.getString(columnName);
	}

	public Time getTime(String columnName) throws SQLException {
		validateResultSet();
		return rs.getTime(columnName);
	}

	public Time getTime(String columnName, Calendar cal) throws SQLException {
		validateResultSet();
		return rs.getTime(columnName, cal);
	}

	public Timestamp getTimestamp(String columnName) throws SQLException {
		validateResultSet();
		return rs.getTimestamp(columnName);
	}

	public Timestamp getTimestamp(String columnName, Calendar cal)
			throws SQLException {
		validateResultSet();
		return rs.getTimestamp(columnName, cal);
	}

	public InputStream getUnicodeStream(String columnName) throws SQLException {
		validateResultSet();
		return rs.getUnicodeStream(columnName);
	}

	public URL getURL(String columnName) throws SQLException {
		validateResultSet();
		return rs.getURL(columnName);
	}

	public Ref getRef(String columnName) throws SQLException {
		validateResultSet();
		return rs.getRef(columnName);
	}

	public Blob getBlob(String columnName) throws SQLException {
		validateResultSet();
		return rs.getBlob(columnName);
	}

	public Clob getClob(String columnName) throws SQLException {
		validateResultSet();
		return rs.getClob(columnName);
	}

	public Array getArray(String columnName) throws SQLException {
		validateResultSet();
		return rs.getArray(columnName);
	}

	/**
	 * Updaters change only the current row or the insert row inside rs; nothing is written to the
	 * database, and no event fires, until updateRow or insertRow is called.
	 */
	public void updateAsciiStream(int columnIndex, InputStream x, int length)
			throws SQLException {
		validateResultSet();
		rs.updateAsciiStream(columnIndex, x, length);
	}

	public void updateBigDecimal(int columnIndex, BigDecimal x)
			throws SQLException {
		validateResultSet();
		rs.updateBigDecimal(columnIndex, x);
	}

	public void updateBinaryStream(int columnIndex, InputStream x, int length)
			throws SQLException {
		validateResultSet();
		rs.updateBinaryStream(columnIndex, x, length);
	}

	public void updateBoolean(int columnIndex, boolean x) throws SQLException {
		validateResultSet();
		rs.updateBoolean(columnIndex, x);
	}

	public void updateByte(int columnIndex, byte x) throws SQLException {
		validateResultSet();
		rs.updateByte(columnIndex, x);
	}

	public void updateBytes(int columnIndex, byte[] x) throws SQLException {
		validateResultSet();
		rs.updateBytes(columnIndex, x);
	}

	public void updateCharacterStream(int columnIndex, Reader x, int length)
			throws SQLException {
		validateResultSet();
		rs.updateCharacterStream(columnIndex, x, length);
	}

	public void updateDate(int columnIndex, Date x) throws SQLException {
		validateResultSet();
		rs.updateDate(columnIndex, x);
	}

	public void updateDouble(int columnIndex, double x) throws SQLException {
		validateResultSet();
		rs.updateDouble(columnIndex, x);
	}

	public void updateFloat(int columnIndex, float x) throws SQLException {
		validateResultSet();
		rs.updateFloat(columnIndex, x);
	}

	public void updateInt(int columnIndex, int x) throws SQLException {
		validateResultSet();
		rs.updateInt(columnIndex, x);
	}

	public void updateLong(int columnIndex, long x) throws SQLException {
		validateResultSet();
		rs.updateLong(columnIndex, x);
	}

	/**
	 * Sets the column to SQL NULL in the pending row values.
	 */
	public void updateNull(int columnIndex) throws SQLException {
		validateResultSet();
		rs.updateNull(columnIndex);
	}

	public void updateShort(int columnIndex, short x) throws SQLException {
		validateResultSet();
		rs.updateShort(columnIndex, x);
	}

	public void updateString(int columnIndex, String x) throws SQLException {
		validateResultSet();
		rs.updateString(columnIndex, x);
	}

	public void updateTime(int columnIndex, Time x) throws SQLException {
		validateResultSet();
		rs.updateTime(columnIndex, x);
	}

	public void updateTimestamp(int columnIndex, Timestamp x)
			throws SQLException {
		validateResultSet();
		rs.updateTimestamp(columnIndex, x);
	}

	public void updateObject(int columnIndex, Object x) throws SQLException {
		validateResultSet();
		rs.updateObject(columnIndex, x);
	}

	public void updateArray(int columnIndex, Array x) throws SQLException {
		validateResultSet();
		rs.updateArray(columnIndex, x);
	}

	public void updateBlob(int columnIndex, Blob x) throws SQLException {
		validateResultSet();
		rs.updateBlob(columnIndex, x);
	}

	public void updateClob(int columnIndex, Clob x) throws SQLException {
		validateResultSet();
		rs.updateClob(columnIndex, x);
	}

	public void updateRef(int columnIndex, Ref x) throws SQLException {
		validateResultSet();
		rs.updateRef(columnIndex, x);
	}

	/**
	 * For DECIMAL and NUMERIC columns the scale gives the digits after the decimal point; for
	 * other types JDBC has the driver ignore it.
	 */
	public void updateObject(int columnIndex, Object x, int scale)
			throws SQLException {
		validateResultSet();
		rs.updateObject(columnIndex, x, scale);
	}

	/**
	 * Name-based updaters behave like the index-based ones; the int length is the number of bytes
	 * or characters the driver reads from the stream.
	 */
	public void updateAsciiStream(String columnName, InputStream x, int length)
			throws SQLException {
		validateResultSet();
		rs.updateAsciiStream(columnName, x, length);
	}

	public void updateBigDecimal(String columnName, BigDecimal x)
			throws SQLException {
		validateResultSet();
		rs.updateBigDecimal(columnName, x);
	}

	public void updateBinaryStream(String columnName, InputStream x, int length)
			throws SQLException {
		validateResultSet();
		rs.updateBinaryStream(columnName, x, length);
	}

	public void updateBoolean(String columnName, boolean x)
			throws SQLException {
		validateResultSet();
		rs.updateBoolean(columnName, x);
	}

	public void updateByte(String columnName, byte x) throws SQLException {
		validateResultSet();
		rs.updateByte(columnName, x);
	}

	public void updateBytes(String columnName, byte[] x) throws SQLException {
		validateResultSet();
		rs.updateBytes(columnName, x);
	}

	public void updateCharacterStream(String columnName, Reader reader,
			int length) throws SQLException {
		validateResultSet();
		rs.updateCharacterStream(columnName, reader, length);
	}

	public void updateDate(String columnName, Date x) throws SQLException {
		validateResultSet();
		rs.updateDate(columnName, x);
	}

	public void updateDouble(String columnName, double x) throws SQLException {
		validateResultSet();
		rs.updateDouble(columnName, x);
	}

	public void updateFloat(String columnName, float x) throws SQLException {
		validateResultSet();
		rs.updateFloat(columnName, x);
	}

	public void updateInt(String columnName, int x) throws SQLException {
		validateResultSet();
		rs.updateInt(columnName, x);
	}

	public void updateLong(String columnName, long x) throws SQLException {
		validateResultSet();
		rs.updateLong(columnName, x);
	}

	public void updateNull(String columnName) throws SQLException {
		validateResultSet();
		rs.updateNull(columnName);
	}

	public void updateObject(String columnName, Object x) throws SQLException {
		validateResultSet();
		rs.updateObject(columnName, x);
	}

	public void updateObject(String columnName, Object x, int scale)
			throws SQLException {
		validateResultSet();
		rs.updateObject(columnName, x, scale);
	}

	public void updateShort(String columnName, short x) throws SQLException {
		validateResultSet();
		rs.updateShort(columnName, x);
	}

	public void updateString(String columnName, String x) throws SQLException {
		validateResultSet();
		rs.updateString(columnName, x);
	}

	public void updateTime(String columnName, Time x) throws SQLException {
		validateResultSet();
		rs.updateTime(columnName, x);
	}

	public void updateTimestamp(String columnName, Timestamp x)
			throws SQLException {
		validateResultSet();
		rs.updateTimestamp(columnName, x);
	}

	public void updateArray(String columnName, Array x) throws SQLException {
		validateResultSet();
		rs.updateArray(columnName, x);
	}

	public void updateBlob(String columnName, Blob x) throws SQLException {
		validateResultSet();
		rs.updateBlob(columnName, x);
	}

	public void updateClob(String columnName, Clob x) throws SQLException {
		validateResultSet();
		rs.updateClob(columnName, x);
	}

	public void updateRef(String columnName, Ref x) throws SQLException {
		validateResultSet();
		rs.updateRef(columnName, x);
	}

	// JDBC 4 methods, forwarded to the ResultSet

	public int getHoldability() throws SQLException {
		// Holdability of the driver's ResultSet, which says whether it stays open when the
		// transaction commits.
		validateResultSet();
		return rs.getHoldability();
	}

	/**
	 * The N variants read national character data and reach the driver unchanged like the rest.
	 */
	public Reader getNCharacterStream(String columnLabel) throws SQLException {
		validateResultSet();
		return rs.getNCharacterStream(columnLabel);
	}

	public Reader getNCharacterStream(int columnIndex) throws SQLException {
		validateResultSet();
		return rs.getNCharacterStream(columnIndex);
	}

	public NClob getNClob(String columnLabel) throws SQLException {
		validateResultSet();
		return rs.getNClob(columnLabel);
	}

	public NClob getNClob(int columnIndex) throws SQLException {
		validateResultSet();
		return rs.getNClob(columnIndex);
	}

	public String getNString(String columnLabel) throws SQLException {
		validateResultSet();
		return rs.getNString(columnLabel);
	}

	public String getNString(int columnIndex) throws SQLException {
		validateResultSet();
		return rs.getNString(columnIndex);
	}

	/**
	 * The driver converts the column to the requested class and throws SQLException when it
	 * cannot.
	 */
	public <T> T getObject(String columnLabel, Class<T> type) throws SQLException {
		validateResultSet();
		return rs.getObject(columnLabel, type);
	}

	public <T> T getObject(int columnIndex, Class<T> type) throws SQLException {
		validateResultSet();
		return rs.getObject(columnIndex, type);
	}

	public RowId getRowId(String columnLabel) throws SQLException {
		validateResultSet();
		return rs.getRowId(columnLabel);
	}

	public RowId getRowId(int columnIndex) throws SQLException {
		validateResultSet();
		return rs.getRowId(columnIndex);
	}

	public SQLXML getSQLXML(String columnLabel) throws SQLException {
		validateResultSet();
		return rs.getSQLXML(columnLabel);
	}

	public SQLXML getSQLXML(int columnIndex) throws SQLException {
		validateResultSet();
		return rs.getSQLXML(columnIndex);
	}

	/**
	 * Still guarded, so before execute this throws instead of answering; after close it reports
	 * the driver's state, which is true.
	 */
	public boolean isClosed() throws SQLException {
		validateResultSet();
		return rs.isClosed();
	}

	/**
	 * Both questions go to the driver's ResultSet, so they are answered about that object and not
	 * about this row set.
	 */
	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		validateResultSet();
		return rs.isWrapperFor(iface);
	}

	public <T> T unwrap(Class<T> iface) throws SQLException {
		validateResultSet();
		return rs.unwrap(iface);
	}

	/**
	 * The long-length overloads pass a 64-bit length; the overloads without a length let the
	 * driver read the stream to its end.
	 */
	public void updateAsciiStream(String columnLabel, InputStream x, long length) throws SQLException {
		validateResultSet();
		rs.updateAsciiStream(columnLabel, x, length);
	}

	public void updateAsciiStream(String columnLabel, InputStream x) throws SQLException {
		validateResultSet();
		rs.updateAsciiStream(columnLabel, x);
	}

	public void updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLException {
		validateResultSet();
		rs.updateAsciiStream(columnIndex, x, length);
	}

	public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException {
		validateResultSet();
		rs.updateAsciiStream(columnIndex, x);
	}

	public void updateBinaryStream(String columnLabel, InputStream x, long length) throws SQLException {
		validateResultSet();
		rs.updateBinaryStream(columnLabel, x, length);
	}

	public void updateBinaryStream(String columnLabel, InputStream x) throws SQLException {
		validateResultSet();
		rs.updateBinaryStream(columnLabel, x);
	}

	public void updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLException {
		validateResultSet();
		rs.updateBinaryStream(columnIndex, x, length);
	}

	public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException {
		validateResultSet();
		rs.updateBinaryStream(columnIndex, x);
	}

	/**
	 * The Blob, Clob and NClob stream overloads have the driver build the new value from the
	 * stream instead of taking a ready object.
	 */
	public void updateBlob(String columnLabel, InputStream x, long length) throws SQLException {
		validateResultSet();
		rs.updateBlob(columnLabel, x, length);
	}

	public void updateBlob(String columnLabel, InputStream x) throws SQLException {
		validateResultSet();
		rs.updateBlob(columnLabel, x);
	}

	public void updateBlob(int columnIndex, InputStream x, long length) throws SQLException {
		validateResultSet();
		rs.updateBlob(columnIndex, x, length);
	}

	public void updateBlob(int columnIndex, InputStream x) throws SQLException {
		validateResultSet();
		rs.updateBlob(columnIndex, x);
	}

	public void updateCharacterStream(String columnLabel, Reader reader, long length) throws SQLException {
		validateResultSet();
		rs.updateCharacterStream(columnLabel, reader, length);
	}

	public void updateCharacterStream(String columnLabel, Reader reader) throws SQLException {
		validateResultSet();
		rs.updateCharacterStream(columnLabel, reader);
	}

	public void updateCharacterStream(int columnIndex, Reader reader, long length) throws SQLException {
		validateResultSet();
		rs.updateCharacterStream(columnIndex, reader, length);
	}

	public void updateCharacterStream(int columnIndex, Reader reader) throws SQLException {
		validateResultSet();
		rs.updateCharacterStream(columnIndex, reader);
	}

	public void updateClob(String columnLabel, Reader reader, long length) throws SQLException {
		validateResultSet();
		rs.updateClob(columnLabel, reader, length);
	}

	public void updateClob(String columnLabel, Reader reader) throws SQLException {
		validateResultSet();
		rs.updateClob(columnLabel, reader);
	}

	public void updateClob(int columnIndex, Reader reader, long length) throws SQLException {
		validateResultSet();
		rs.updateClob(columnIndex, reader, length);
	}

	public void updateClob(int columnIndex, Reader reader) throws SQLException {
		validateResultSet();
		rs.updateClob(columnIndex, reader);
	}

	public void updateNCharacterStream(String columnLabel, Reader reader, long length) throws SQLException {
		validateResultSet();
		rs.updateNCharacterStream(columnLabel, reader, length);
	}

	public void updateNCharacterStream(String columnLabel, Reader reader) throws SQLException {
		validateResultSet();
		rs.updateNCharacterStream(columnLabel, reader);
	}

	public void updateNCharacterStream(int columnIndex, Reader reader, long length) throws SQLException {
		validateResultSet();
		rs.updateNCharacterStream(columnIndex, reader, length);
	}

	public void updateNCharacterStream(int columnIndex, Reader reader) throws SQLException {
		validateResultSet();
		rs.updateNCharacterStream(columnIndex, reader);
	}

	public void updateNClob(String columnLabel, Reader reader, long length) throws SQLException {
		validateResultSet();
		rs.updateNClob(columnLabel, reader, length);
	}

	public void updateNClob(String columnLabel, Reader reader) throws SQLException {
		validateResultSet();
		rs.updateNClob(columnLabel, reader);
	}

	/**
	 * Takes a ready NClob rather than a stream; the object is passed straight to the driver.
	 */
	public void updateNClob(String columnLabel, NClob x) throws SQLException {
		validateResultSet();
		rs.updateNClob(columnLabel, x);
	}

	public void updateNClob(int columnIndex, Reader reader, long length) throws SQLException {
		validateResultSet();
		rs.updateNClob(columnIndex, reader, length);
	}

	public void updateNClob(int columnIndex, Reader reader) throws SQLException {
		validateResultSet();
		rs.updateNClob(columnIndex, reader);
	}

	public void updateNClob(int columnIndex, NClob x) throws SQLException {
		validateResultSet();
		rs.updateNClob(columnIndex, x);
	}

	public void updateNString(String columnLabel, String x) throws SQLException {
		validateResultSet();
		rs.updateNString(columnLabel, x);
	}

	public void updateNString(int columnIndex, String x) throws SQLException {
		validateResultSet();
		rs.updateNString(columnIndex, x);
	}

	/**
	 * RowId and SQLXML values are passed straight to the driver as well, and whether they are
	 * supported depends on the driver and database.
	 */
	public void updateRowId(String columnLabel, RowId x) throws SQLException {
		validateResultSet();
		rs.updateRowId(columnLabel, x);
	}

	public void updateRowId(int columnIndex, RowId x) throws SQLException {
		validateResultSet();
		rs.updateRowId(columnIndex, x);
	}

	public void updateSQLXML(String columnLabel, SQLXML x) throws SQLException {
		validateResultSet();
		rs.updateSQLXML(columnLabel, x);
	}

	public void updateSQLXML(int columnIndex, SQLXML x) throws SQLException {
		validateResultSet();
		rs.updateSQLXML(columnIndex, x);
	}
}
