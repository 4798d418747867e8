/*
 * Holds the settings of a row set, keeps its RowSetListeners and turns the settings into a
 * configured Connection and PreparedStatement, on top of the positional parameter recording
 * inherited from ParameterContainer. The accessor fields are read only when prepareConnection and
 * prepareStatement run, so they must be set before those calls. The connection from
 * prepareConnection is meant to be handed to prepareStatement, and the inherited replayParameters
 * can then copy the recorded parameters onto that statement. Listener dispatch copies the listener
 * list before each loop. The JDBC 4 methods at the end each throw what
 * AbstractExceptions.notSupported returns.
 */
package org.quadevex.jxutil.sql;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;
import java.util.Vector;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;
import javax.sql.RowSet;
import javax.sql.RowSetEvent;
import javax.sql.RowSetListener;

public abstract class XAbstractRowSet extends ParameterContainer
	implements RowSet {

	/**
	 * SQL text handed unchanged to conn.prepareStatement; it is not checked here, so a null
	 * command reaches the driver as is.
	 */
	protected String command;
	protected int concurrency = ResultSet.CONCUR_READ_ONLY;
	/**
	 * JNDI name of a DataSource; when non-null it wins over url in prepareConnection, even if url
	 * is also set.
	 */
	protected String dataSourceName;
	/**
	 * Defaults to false and, unlike the limits below, is passed to every statement, so escape
	 * processing stays off unless setEscapeProcessing(true) is called.
	 */
	protected boolean escapeProcessing;
	/**
	 * 0 means the limit is never sent to the statement, leaving the driver's own default in place;
	 * the same rule holds for maxRows and queryTimeout.
	 */
	protected int maxFieldSize;
	protected int maxRows;
	/**
	 * Passed together with username to both DataSource.getConnection and
	 * DriverManager.getConnection; both may be null.
	 */
	protected String password;
	protected int queryTimeout;
	/**
	 * Applied to every connection, so the default false is also sent.
	 */
	protected boolean readOnly;
	/**
	 * TRANSACTION_NONE doubles as the "not set" value: with it, prepareConnection leaves the
	 * connection's isolation as the driver gave it.
	 */
	protected int transactionIsolation = Connection.TRANSACTION_NONE;
	protected int type = ResultSet.TYPE_FORWARD_ONLY;
	/**
	 * Null means no type map is installed on the connection.
	 */
	protected Map typeMap;
	/**
	 * JDBC URL for DriverManager, used only when dataSourceName is null.
	 */
	protected String url;
	protected String username;

	/**
	 * Created lazily by the first addRowSetListener; until then null, and every fire method
	 * returns at once.
	 */
	Vector listeners;

	protected XAbstractRowSet() {
	}
	
	public String getCommand() {
		return command;
	}
	
	public void setCommand(String command) {
		this.command = command;
	}
	
	public void setConcurrency(int concurrency) {
		this.concurrency = concurrency;
	}
	
	public String getDataSourceName() {
		return dataSourceName;
	}

	public void setDataSourceName(String dataSourceName) {
		this.dataSourceName = dataSourceName;
	}

	public boolean getEscapeProcessing() {
		return escapeProcessing;
	}

	public void setEscapeProcessing(boolean escapeProcessing) {
		this.escapeProcessing = escapeProcessing;
	}

	public int getMaxFieldSize() {
		return maxFieldSize;
	}
	
	public void setMaxFieldSize(int maxFieldSize) {
		this.maxFieldSize = maxFieldSize;
	}
	
	public int getMaxRows() {
		return maxRows;
	}
	
	public void setMaxRows(int maxRows) {
		this.maxRows = maxRows;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public int getQueryTimeout() {
		return queryTimeout;
	}
	
	public void setQueryTimeout(int queryTimeout) {
		this.queryTimeout = queryTimeout;
	}
	
	public boolean isReadOnly() {
		return readOnly;
	}
	
	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	public int getTransactionIsolation() {
		return transactionIsolation;
	}

	/**
	 * Passing Connection.TRANSACTION_NONE turns isolation setting off again for later connections.
	 */
	public void setTransactionIsolation(int transactionIsolation) {
		this.transactionIsolation = transactionIsolation;
	}

	public void setType(int type) {
		this.type = type;
	}
	
	public java.util.Map getTypeMap() {
		return typeMap;
	}

	/**
	 * Stored by reference, so changes made to the map before prepareConnection runs are seen by
	 * that connection.
	 */
	public void setTypeMap(java.util.Map typeMap) {
		this.typeMap = typeMap;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * Vector.add keeps duplicates, so a listener added twice is notified twice per event.
	 */
	public void addRowSetListener(RowSetListener listener) {
		if (listeners == null)
			listeners = new Vector();
		listeners.add(listener);
	}
	
	/**
	 * Vector.remove drops only the first matching entry; a listener added twice needs two calls to
	 * be gone.
	 */
	public void removeRowSetListener(RowSetListener listener) {
		if (listeners == null)
			return;
		listeners.remove(listener);
	}
	
	public void fireCursorMove(RowSetEvent ev) {
		if (listeners == null)
			return;
		// The array is a snapshot: a listener that adds or removes listeners inside its callback
		// affects only later events. An exception from one listener stops delivery to the ones
		// after it.
		Object[] o = listeners.toArray();
		for (int i = 0; i < o.length; i++) {
			((RowSetListener) o[i]).cursorMoved(ev);
		}
	}

	/** Tells the listeners that the cursor moved, and hands back whether it is on a row. */
	boolean cursorMoved(boolean onRow) {
		// Fires even when onRow is false, and returns the flag unchanged, so a caller can pass a
		// move result straight through, for example cursorMoved(false) notifies listeners and
		// yields false.
		fireCursorMove(new RowSetEvent(this));
		return onRow;
	}

	public void fireRowChange(RowSetEvent ev) {
		if (listeners == null)
			return;
		// Snapshot copy, as in fireCursorMove, so removals during dispatch do not shift the loop.
		Object[] o = listeners.toArray();
		for (int i = 0; i < o.length; i++) {
			((RowSetListener) o[i]).rowChanged(ev);
		}
	}

	public void fireRowSetChange(RowSetEvent ev) {
		if (listeners == null)
			return;
		// Same snapshot rule; each listener sees the same event object.
		Object[] o = listeners.toArray();
		for (int i = 0; i < o.length; i++) {
			((RowSetListener) o[i]).rowSetChanged(ev);
		}
	}

	/**
	 * Prepare a <code>Connection</code>, either from the named data source
	 * or from the URL.
	 *
	 * @throws SQLException
	 * @return the configured connection
	 */
	protected Connection prepareConnection() throws SQLException {
		// Stays null only on paths that throw, so the code after the if chain always has a
		// connection.
		Connection conn = null;
		if (dataSourceName != null) {
			try {
				// Built with the default JNDI environment, so the lookup depends on how the
				// running platform configures naming.
				InitialContext ctx = new InitialContext();
				// A bound object that is not a DataSource fails here with a ClassCastException,
				// which is not wrapped like the NamingException below.
				DataSource ds = (DataSource) ctx.lookup(dataSourceName);
				conn = ds.getConnection(username, password);
			}
			catch (NamingException ex) {
				// Turns the checked NamingException into what AbstractExceptions.wrap returns, so
				// the method's throws clause stays SQLException.
				throw AbstractExceptions.wrap(ex);
			}
		}
		else
		if (url != null) {
			conn = DriverManager.getConnection(url, username, password);
		}
		else {
			// Neither a data source name nor a URL: nothing is opened and the error from
			// AbstractExceptions.needDSorURL is thrown.
			throw AbstractExceptions.needDSorURL();
		}
		// Read-only is applied on every connection, including false. Isolation and the type map
		// are applied only when they were set. A connection that refuses them is closed.
		try {
			conn.setReadOnly(readOnly);
			if (transactionIsolation != Connection.TRANSACTION_NONE) {
				conn.setTransactionIsolation(transactionIsolation);
			}
			if (typeMap != null) {
				conn.setTypeMap(typeMap);
			}
		}
		catch (SQLException ex) {
			// If close itself throws, that exception replaces the original one from the setter.
			conn.close();
			throw ex;
		}
		// The caller owns the returned connection and must close it; this class keeps no reference
		// to it.
		return conn;
	}

	/**
	 * Prepare a <code>PreparedStatement</code>.
	 *
	 * @param conn the connection to prepare the command on
	 * @throws SQLException
	 * @return the configured statement
	 */
	protected PreparedStatement prepareStatement(Connection conn) throws SQLException {
		// type and concurrency are passed to the driver unchanged. Unless set through setType and
		// setConcurrency they are those of a plain prepareStatement: forward only, read only.
		PreparedStatement pstmt = conn.prepareStatement(command, type, concurrency);
		// Sent unconditionally, so the field's default false overrides the driver default on every
		// statement.
		pstmt.setEscapeProcessing(escapeProcessing);
		// Zero guards: 0 is also the JDBC meaning of "no limit", so skipping the call keeps the
		// driver's value; for example maxRows 50 caps the result at 50 rows, maxRows 0 sends
		// nothing.
		if (maxFieldSize != 0) {
			pstmt.setMaxFieldSize(maxFieldSize);
		}
		if (maxRows != 0) {
			pstmt.setMaxRows(maxRows);
		}
		// queryTimeout is in seconds, as the JDBC setter expects.
		if (queryTimeout != 0) {
			pstmt.setQueryTimeout(queryTimeout);
		}
		// The caller owns the statement and closes it; parameters are not set here, so
		// replayParameters must follow before execution.
		return pstmt;
	}

	// JDBC 4 methods, not supported by the row sets of this package

	public int getHoldability() throws SQLException {
		// From here on every method fails through AbstractExceptions.notSupported, whatever its
		// arguments, and none of them touches the row set's state.
		throw AbstractExceptions.notSupported();
	}

	public Reader getNCharacterStream(String columnLabel) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public Reader getNCharacterStream(int columnIndex) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public NClob getNClob(String columnLabel) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public NClob getNClob(int columnIndex) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public String getNString(String columnLabel) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public String getNString(int columnIndex) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	/**
	 * The typed getObject overloads throw, so callers must use the untyped column getters
	 * implemented elsewhere.
	 */
	public <T> T getObject(String columnLabel, Class<T> type) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public <T> T getObject(int columnIndex, Class<T> type) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public RowId getRowId(String columnLabel) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public RowId getRowId(int columnIndex) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public SQLXML getSQLXML(String columnLabel) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public SQLXML getSQLXML(int columnIndex) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	/**
	 * Throws instead of answering, so code that probes isClosed before use gets an exception, not
	 * false.
	 */
	public boolean isClosed() throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	/**
	 * Both wrapper methods throw, so this row set cannot be unwrapped to a driver-specific type.
	 */
	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	/**
	 * All setters whose first argument is a String parameter name throw; only the int-indexed
	 * setters inherited from ParameterContainer record values.
	 */
	public void setAsciiStream(String parameterName, InputStream x, int length) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setAsciiStream(String parameterName, InputStream x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	/**
	 * Stream setters without a length throw; the overloads taking an int length in
	 * ParameterContainer are the working ones.
	 */
	public void setAsciiStream(int parameterIndex, InputStream x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setBigDecimal(String parameterName, BigDecimal x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setBinaryStream(String parameterName, InputStream x, int length) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setBinaryStream(String parameterName, InputStream x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setBinaryStream(int parameterIndex, InputStream x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	/**
	 * Blob from a stream is refused; setBlob(int, Blob) in ParameterContainer records a Blob
	 * object instead.
	 */
	public void setBlob(String parameterName, InputStream x, long length) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setBlob(String parameterName, InputStream x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setBlob(String parameterName, Blob x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setBlob(int parameterIndex, InputStream x, long length) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setBlob(int parameterIndex, InputStream x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	/**
	 * Named primitive setters throw; use the int-indexed form, for example setBoolean(1, true),
	 * which is stored as Types.BIT.
	 */
	public void setBoolean(String parameterName, boolean x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setByte(String parameterName, byte x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setBytes(String parameterName, byte[] x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setCharacterStream(String parameterName, Reader reader, int x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setCharacterStream(String parameterName, Reader reader) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setCharacterStream(int parameterIndex, Reader reader) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setClob(String parameterName, Reader reader, long length) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setClob(String parameterName, Reader reader) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setClob(String parameterName, Clob x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	/**
	 * Clob from a Reader is refused; setClob(int, Clob) or setCharacterStream(int, Reader, int)
	 * record values instead.
	 */
	public void setClob(int parameterIndex, Reader reader, long length) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setClob(int parameterIndex, Reader reader) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setDate(String parameterName, Date x, Calendar cal) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setDate(String parameterName, Date x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setDouble(String parameterName, double x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setFloat(String parameterName, float x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setInt(String parameterName, int x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setLong(String parameterName, long length) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	/**
	 * The national-character stream setters all throw, by index as well as by name.
	 */
	public void setNCharacterStream(String parameterName, Reader reader, long length) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setNCharacterStream(String parameterName, Reader reader) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setNCharacterStream(int parameterIndex, Reader reader, long length) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setNCharacterStream(int parameterIndex, Reader reader) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setNClob(String parameterName, Reader reader, long length) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setNClob(String parameterName, Reader reader) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setNClob(String parameterName, NClob x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setNClob(int parameterIndex, Reader reader, long length) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setNClob(int parameterIndex, Reader reader) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setNClob(int parameterIndex, NClob x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setNString(String parameterName, String x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	/**
	 * setNString by index throws; setString(int, String) records a plain string that is replayed
	 * with PreparedStatement.setString.
	 */
	public void setNString(int parameterIndex, String x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	/**
	 * Named null setters throw; setNull(int, int) and setNull(int, int, String) in
	 * ParameterContainer record typed nulls.
	 */
	public void setNull(String parameterName, int sqlType, String typeName) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setNull(String parameterName, int x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setObject(String parameterName, Object x, int targetSqlType, int scale) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setObject(String parameterName, Object x, int targetSqlType) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setObject(String parameterName, Object x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setRowId(String parameterName, RowId x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	/**
	 * RowId parameters are refused in both forms.
	 */
	public void setRowId(int parameterIndex, RowId x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setSQLXML(String parameterName, SQLXML x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	/**
	 * SQLXML parameters are refused; no XML value can be bound through this row set.
	 */
	public void setSQLXML(int parameterIndex, SQLXML x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setShort(String parameterName, short x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setString(String parameterName, String x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setTime(String parameterName, Time x, Calendar cal) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setTime(String parameterName, Time x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setTimestamp(String parameterName, Timestamp x, Calendar cal) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void setTimestamp(String parameterName, Timestamp x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	/**
	 * Throws, matching isWrapperFor above.
	 */
	public <T> T unwrap(Class<T> iface) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	/**
	 * The JDBC 4 column update methods that take streams or readers all throw, whether the column
	 * is given by label or by index.
	 */
	public void updateAsciiStream(String columnLabel, InputStream x, long length) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void updateAsciiStream(String columnLabel, InputStream x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void updateBinaryStream(String columnLabel, InputStream x, long length) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void updateBinaryStream(String columnLabel, InputStream x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void updateBlob(String columnLabel, InputStream x, long length) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void updateBlob(String columnLabel, InputStream x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void updateBlob(int columnIndex, InputStream x, long length) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void updateBlob(int columnIndex, InputStream x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void updateCharacterStream(String columnLabel, Reader reader, long length) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void updateCharacterStream(String columnLabel, Reader reader) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void updateCharacterStream(int columnIndex, Reader reader, long length) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void updateCharacterStream(int columnIndex, Reader reader) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void updateClob(String columnLabel, Reader reader, long length) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void updateClob(String columnLabel, Reader reader) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void updateClob(int columnIndex, Reader reader, long length) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void updateClob(int columnIndex, Reader reader) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	/**
	 * National-character updates throw in every form listed below.
	 */
	public void updateNCharacterStream(String columnLabel, Reader reader, long length) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void updateNCharacterStream(String columnLabel, Reader reader) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void updateNCharacterStream(int columnIndex, Reader reader, long length) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void updateNCharacterStream(int columnIndex, Reader reader) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void updateNClob(String columnLabel, Reader reader, long length) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void updateNClob(String columnLabel, Reader reader) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void updateNClob(String columnLabel, NClob x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void updateNClob(int columnIndex, Reader reader, long length) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void updateNClob(int columnIndex, Reader reader) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void updateNClob(int columnIndex, NClob x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void updateNString(String columnLabel, String x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void updateNString(int columnIndex, String x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	/**
	 * RowId updates are refused, matching the refused RowId getters and setters.
	 */
	public void updateRowId(String columnLabel, RowId x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void updateRowId(int columnIndex, RowId x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	public void updateSQLXML(String columnLabel, SQLXML x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}

	/**
	 * SQLXML updates throw, so no SQLXML value can be read, bound or updated through this class.
	 */
	public void updateSQLXML(int columnIndex, SQLXML x) throws SQLException {
		throw AbstractExceptions.notSupported();
	}
}
