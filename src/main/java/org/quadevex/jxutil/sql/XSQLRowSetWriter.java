package org.quadevex.jxutil.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.BitSet;
import java.util.HashMap;

import javax.sql.RowSetInternal;
import javax.sql.RowSetWriter;

/**
 * Synchronize Data with the database.
 */
public class XSQLRowSetWriter implements RowSetWriter {
  /**
   * Works only for an XCachedRowSet whose columns all come from one table; returns false and rolls
   * back if any statement touches other than exactly one row, or throws, which is rethrown.
   */
  public boolean writeData(RowSetInternal caller) throws SQLException {
    XCachedRowSet xcrs = (XCachedRowSet)caller;
    Connection conn = caller.getConnection();
    // Auto-commit is off so a failed batch can be rolled back as a whole.
    conn.setAutoCommit(false);
    boolean showsDeleted = xcrs.getReturnsDeletedRows();
    boolean written = false;
    try {
      written = writeRows(xcrs, conn);
    } finally {
      if (!written) {
        conn.rollback();
      }
      // Switching back to auto-commit commits what was written. The connection was opened for
      // this write, and closing it closes the statements prepared on it.
      conn.setAutoCommit(true);
      xcrs.setReturnsDeletedRows(showsDeleted);
      conn.close();
    }
    return written;
  }

  /** Issues one statement for each changed row; false when one touches other than one row. */
  boolean writeRows(XCachedRowSet xcrs, Connection conn) throws SQLException {
    ResultSetMetaData rsMeta = xcrs.getMetaData();
    String tabName = null;
    // Column names are kept 1-based to match JDBC indexes, so slot 0 stays unused.
    int cc = rsMeta.getColumnCount();
    String[] colNames = new String[cc+1];
    for (int i=1; i<=cc; i++) {
      colNames[i] = rsMeta.getColumnName(i);
      String colTabName = rsMeta.getTableName(i);
      // Columns with an empty table name, such as computed ones, are ignored here but still appear
      // in every generated statement.
      if (colTabName.length() > 0) {
        if (tabName == null) {
          tabName = colTabName;
        } else if (!tabName.equalsIgnoreCase(colTabName)) {
          throw AbstractExceptions.oneTabOnly();
        }
      }
    }
    if (tabName == null) {
      throw new IllegalArgumentException("no table name");
    }
    // Prepare INSERT Statement
    StringBuffer sb = new StringBuffer("INSERT INTO ");
    sb.append(tabName).append('(');
    for (int i=1; i<=cc; i++) {
      sb.append(colNames[i]).append(',');
    }
    // Drops the trailing comma after the last column name.
    sb.setLength(sb.length()-1);
    sb.append(')').append(" VALUES (?");
    for (int i=2; i<=cc; i++) {
      sb.append(",?");
    }
    sb.append(')');
    PreparedStatement insertStmt = conn.prepareStatement(sb.toString());

    // DELETE and UPDATE Statements, one per text: their WHERE clause depends on which of the
    // row's values are NULL
    HashMap updateMap = new HashMap();
    // The UPDATE-Statements all follow the same pattern:
    // "UPDATE <tablename> SET col1=?, col2=? WHERE col1=? AND col2=? 
    // but we don't know which columns were updated until we actually
    // walk through xcrs.... So we generate individual update statements
    // for each pattern of updated columns.

    XCachedRowSet orgRows = (XCachedRowSet) xcrs.getOriginal();
    xcrs.beforeFirst();
    // Deleted rows must be visible so their DELETE can be issued.
    xcrs.setReturnsDeletedRows(true);
    boolean failed = false;
    while (xcrs.next() && !failed) {
      if (xcrs.rowInserted()) {
        for (int i=1; i<=cc; i++) {
          insertStmt.setObject(i, xcrs.getObject(i));
        }
        int rowCount = insertStmt.executeUpdate();
        if (1 != rowCount) {
          failed = true;
        }
      } else if (xcrs.rowDeleted()) {
        orgRows.next();
        sb = new StringBuffer("DELETE FROM ");
        sb.append(tabName);
        appendWhere(sb, colNames, xcrs);
        PreparedStatement deleteStmt = prepare(conn, updateMap, sb.toString());
        setWhere(deleteStmt, 1, cc, xcrs);
        int rowCount = deleteStmt.executeUpdate();
        if (1 != rowCount) {
          failed = true;
        }
      } else if (xcrs.rowUpdated()) {
        // The original row set is advanced in step for deleted, updated and unchanged rows, so
        // only inserted rows have no counterpart in it.
        orgRows.next();
        // updMask bit n marks column n+1 as changed; one statement is prepared and cached per
        // distinct mask.
        BitSet updMask = xcrs.curRow.updMask;
        sb = new StringBuffer("UPDATE ");
        sb.append(tabName).append(" SET ");
        for (int idx = updMask.nextSetBit(0);
          idx >= 0;
          idx = updMask.nextSetBit(idx+1)) {
          sb.append(colNames[idx+1]).append("=?,");
        }
        sb.setLength(sb.length()-1);
        appendWhere(sb, colNames, orgRows);
        PreparedStatement updateStmt = prepare(conn, updateMap, sb.toString());
        // Parameters are the changed values first, then every original value that is not NULL for
        // the WHERE clause; with two changed columns of five, indexes 1-2 are SET and 3-7 are WHERE.
        int x=1;
        for (int idx = updMask.nextSetBit(0);
          idx >= 0;
          idx = updMask.nextSetBit(idx+1)) {
          updateStmt.setObject(x++, xcrs.getObject(idx+1));
        }
        setWhere(updateStmt, x, cc, orgRows);
        int rowCount = updateStmt.executeUpdate();
        if (1 != rowCount) {
          failed = true;
        }
      } else {
        System.err.println("nothing special");
        orgRows.next();
      }
    }
    return !failed;
  }

  /**
   * Appends a WHERE clause that matches every column of the current row: "col=?" for a value,
   * "col IS NULL" for a NULL, which "col=?" would never match.
   */
  static void appendWhere(StringBuffer sb, String[] colNames, ResultSet row) throws SQLException {
    sb.append(" WHERE ");
    for (int i=1; i<colNames.length; i++) {
      sb.append(colNames[i]).append(row.getObject(i) == null ? " IS NULL AND " : "=? AND ");
    }
    // Cuts "AND " from the tail, leaving one trailing space.
    sb.setLength(sb.length()-4);
  }

  /**
   * Sets the values of the current row that are not NULL as the parameters of appendWhere's
   * clause, starting at parameter x.
   */
  static void setWhere(PreparedStatement stmt, int x, int cc, ResultSet row) throws SQLException {
    for (int i=1; i<=cc; i++) {
      Object value = row.getObject(i);
      if (value != null) {
        stmt.setObject(x++, value);
      }
    }
  }

  /** Prepares each statement text once. */
  static PreparedStatement prepare(Connection conn, HashMap stmts, String sql) throws SQLException {
    PreparedStatement stmt = (PreparedStatement) stmts.get(sql);
    if (stmt == null) {
      stmt = conn.prepareStatement(sql);
      stmts.put(sql, stmt);
    }
    return stmt;
  }
}
