package org.quadevex.jxutil.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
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
   * back if any statement touches other than exactly one row.
   */
  public boolean writeData(RowSetInternal caller) throws SQLException {
    XCachedRowSet xcrs = (XCachedRowSet)caller;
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
    Connection conn = caller.getConnection();
    // Auto-commit is off so a failed batch can be rolled back as a whole.
    conn.setAutoCommit(false);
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

    // Prepare DELETE Statement
    sb = new StringBuffer("DELETE FROM ");
    sb.append(tabName).append(" WHERE ");
    for (int i=1; i<=cc; i++) {
      sb.append(colNames[i]).append("=? AND ");
    }
    // Cuts "AND " from the tail, leaving one trailing space; the WHERE clause matches on every
    // column's value.
    sb.setLength(sb.length()-4);
    PreparedStatement deleteStmt = conn.prepareStatement(sb.toString());

    // Prepare UPDATE Statements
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
        int xx = insertStmt.executeUpdate();
        if (1 != xx) {
          failed = true;
        }
      } else if (xcrs.rowDeleted()) {
        for (int i=1; i<=cc; i++) {
          deleteStmt.setObject(i, xcrs.getObject(i));
        }
        int xx = deleteStmt.executeUpdate();
        if (1 != xx) {
          failed = true;
        }
      } else if (xcrs.rowUpdated()) {
        // The original row set is advanced in step for updated and unchanged rows only, so
        // inserted and deleted rows must have no counterpart in it.
        orgRows.next();
        // updMask bit n marks column n+1 as changed; one statement is prepared and cached per
        // distinct mask.
        BitSet updMask = xcrs.curRow.updMask;
        PreparedStatement updateStmt =
          (PreparedStatement) updateMap.get(updMask);
        if (updateStmt == null) {
          sb = new StringBuffer("UPDATE ");
          sb.append(tabName).append(" SET ");
          for (int idx = updMask.nextSetBit(0);
            idx >= 0;
            idx = updMask.nextSetBit(idx+1)) {
            sb.append(colNames[idx+1]).append("=?,");
          }
          sb.setLength(sb.length()-1);
          sb.append(" WHERE ");
          for (int i=1; i<=cc; i++) {
            sb.append(colNames[i]).append("=? AND ");
          }
          sb.setLength(sb.length()-4);
          updateStmt = conn.prepareStatement(sb.toString());
          updateMap.put(updMask, updateStmt);
        }
        // Parameters are the changed values first, then every original value for the WHERE clause;
        // with two changed columns of five, indexes 1-2 are SET and 3-7 are WHERE.
        int x=1;
        for (int idx = updMask.nextSetBit(0);
          idx >= 0;
          idx = updMask.nextSetBit(idx+1)) {
          updateStmt.setObject(x++, xcrs.getObject(idx+1));
        }
        for (int i=1; i<=cc; i++) {
          updateStmt.setObject(x++, orgRows.getObject(i));
        }
        int xx = updateStmt.executeUpdate();
        if (1 != xx) {
          failed = true;
        }
      } else {
        System.err.println("nothing special");
        orgRows.next();
      }
    }
    if (failed) {
      conn.rollback();
    }
    // Restored without an explicit commit, so success relies on the switch back to auto-commit
    // committing the pending work.
    conn.setAutoCommit(true);
    return !failed;
  }
}
