package org.quadevex.jxutil.sql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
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

	protected String command;
	protected int concurrency;
	protected String dataSourceName;
	protected boolean escapeProcessing;
	protected int maxFieldSize;
	protected int maxRows;
	protected String password;
	protected int queryTimeout;
	protected boolean readOnly;
	/**
	 * TRANSACTION_NONE serves as "not configured". With that value, prepareConnection leaves the
	 * connection's isolation level as the driver set it.
	 */
	protected int transactionIsolation = Connection.TRANSACTION_NONE;
	protected int type;
	protected Map typeMap;
	protected String url;
	protected String username;

	/**
	 * Created on the first addRowSetListener call. While it is null, the fire and remove methods
	 * do nothing.
	 */
	Vector listeners;

	/**
	 * The connection and statement settings below are only stored here. They take effect when
	 * prepareConnection and prepareStatement are called.
	 */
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

	public void setTransactionIsolation(int transactionIsolation) {
		this.transactionIsolation = transactionIsolation;
	}

	public void setType(int type) {
		this.type = type;
	}
	
	public java.util.Map getTypeMap() {
		return typeMap;
	}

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

	public void addRowSetListener(RowSetListener listener) {
		if (listeners == null)
			listeners = new Vector();
		listeners.add(listener);
	}
	
	public void removeRowSetListener(RowSetListener listener) {
		if (listeners == null)
			return;
		listeners.remove(listener);
	}
	
	public void fireCursorMove(RowSetEvent ev) {
		if (listeners == null)
			return;
		// Listeners are notified from a copy taken at this moment. A listener that adds or removes
		// listeners during the callback changes later dispatches, not this one.
		Object[] o = listeners.toArray();
		for (int i = 0; i < o.length; i++) {
			((RowSetListener) o[i]).cursorMoved(ev);
		}
	}

	public void fireRowChange(RowSetEvent ev) {
		if (listeners == null)
			return;
		Object[] o = listeners.toArray();
		for (int i = 0; i < o.length; i++) {
			((RowSetListener) o[i]).rowChanged(ev);
		}
	}

	public void fireRowSetChange(RowSetEvent ev) {
		if (listeners == null)
			return;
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
		Connection conn = null;
		// A data source name takes precedence over the URL whenever both are set. The data source
		// is looked up through JNDI on every call.
		if (dataSourceName != null) {
			try {
				InitialContext ctx = new InitialContext();
				DataSource ds = (DataSource) ctx.lookup(dataSourceName);
				conn = ds.getConnection(username, password);
			}
			catch (NamingException ex) {
				// A failed lookup is rethrown in the SQLException form this method declares.
				throw AbstractExceptions.wrap(ex);
			}
		}
		else
		if (url != null) {
			conn = DriverManager.getConnection(url, username, password);
		}
		else {
			// With neither a data source name nor a URL, no connection is attempted.
			throw AbstractExceptions.needDSorURL();
		}
		// Read-only is applied on every connection, including false. Isolation and the type map
		// are applied only when they were set.
		conn.setReadOnly(readOnly);
		if (transactionIsolation != Connection.TRANSACTION_NONE) {
			conn.setTransactionIsolation(transactionIsolation);
		}
		if (typeMap != null) {
			conn.setTypeMap(typeMap);
		}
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
		// type and concurrency are passed to the driver unchanged. They are 0 unless set through
		// setType and setConcurrency.
		PreparedStatement pstmt = conn.prepareStatement(command, type, concurrency);
		pstmt.setEscapeProcessing(escapeProcessing);
		// A value of zero leaves the statement's driver default. Zero is also the initial field
		// value, so these limits apply only when they were set.
		if (maxFieldSize != 0) {
			pstmt.setMaxFieldSize(maxFieldSize);
		}
		if (maxRows != 0) {
			pstmt.setMaxRows(maxRows);
		}
		if (queryTimeout != 0) {
			pstmt.setQueryTimeout(queryTimeout);
		}
		return pstmt;
	}

}
