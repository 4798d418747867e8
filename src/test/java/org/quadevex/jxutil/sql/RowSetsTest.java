/*
 * Exercises the row-set classes and SQL helpers against an in-memory database built fresh for each
 * test with a three-row ITEMS table that holds one null NAME and one null QTY. Most tests load a
 * cached row set, move its cursor, change, insert or delete rows in memory, and then call
 * acceptChanges and read the table back through the plain connection to see what was written.
 * Other tests cover listener events, the proxy row set that reads a live result set, metadata,
 * replay of recorded parameters, and the SQLUtil conversions.
 */
package org.quadevex.jxutil.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import javax.sql.RowSetEvent;
import javax.sql.RowSetListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** RowSets, parameter replay and SQLUtil, each test on an embedded Derby database of its own. */
public class RowSetsTest {

    static int databases;

    /**
     * JUnit makes a new instance for each test, and the pre-increment of the static counter gives
     * each instance its own database name, so no test sees another's rows.
     */
    final String URL = "jdbc:derby:memory:rowsets" + ++databases;

    Connection conn;

    @Before
    public void createTable() throws SQLException {
        conn = DriverManager.getConnection(URL + ";create=true");
        Statement st = conn.createStatement();
        st.executeUpdate("CREATE TABLE ITEMS (ID INT NOT NULL, NAME VARCHAR(20), QTY INT)");
        st.executeUpdate("INSERT INTO ITEMS VALUES (1, 'one', 10), (2, NULL, 20), (3, 'three', NULL)");
    }

    @After
    public void close() throws SQLException {
        conn.close();
    }

    XCachedRowSet load() throws SQLException {
        XCachedRowSet rs = new XCachedRowSet();
        rs.setUrl(URL);
        // The parameter set below is 1, so all three rows are selected, in ID order.
        rs.setCommand("SELECT ID, NAME, QTY FROM ITEMS WHERE ID >= ? ORDER BY ID");
        rs.setInt(1, 1);
        rs.execute();
        return rs;
    }

    List<String> table() throws SQLException {
        List<String> rows = new ArrayList<>();
        // The table is read through the test's own connection, independent of any row set, and
        // concatenation turns SQL NULL into the text null.
        ResultSet rs = conn.createStatement().executeQuery("SELECT ID, NAME, QTY FROM ITEMS ORDER BY ID");
        while (rs.next()) rows.add(rs.getInt(1) + ":" + rs.getString(2) + ":" + rs.getString(3));
        return rows;
    }

    @Test
    public void cachedRowSetChangesAreWrittenBack() throws Exception {
        XCachedRowSet rs = load();
        assertTrue(rs.last());
        assertEquals(3, rs.getInt("ID"));
        // getInt answers 0 for SQL NULL, so only wasNull tells the null of row 3 apart from a real
        // zero.
        assertEquals(0, rs.getInt("QTY"));
        assertTrue(rs.wasNull());
        assertTrue(rs.previous());
        assertNull(rs.getString(2));
        assertEquals("20", rs.getString("QTY"));
        rs.updateString(2, "two");
        rs.updateRow();
        rs.moveToInsertRow();
        rs.updateInt(1, 4);
        rs.updateString(2, "four");
        rs.updateInt(3, 40);
        rs.insertRow();
        rs.moveToCurrentRow();
        // moveToCurrentRow returned to row 2, so next reaches the original row 3, which is
        // deleted; the inserted row does not sit between them.
        assertTrue(rs.next());
        rs.deleteRow();
        assertEquals(3, rs.getOriginalRow().findColumn("QTY"));
        ResultSet original = rs.getOriginal();
        // Before acceptChanges the original data still holds the three loaded rows, with ID 3
        // last.
        assertTrue(original.absolute(3));
        assertEquals(3, original.getInt("ID"));
        assertFalse(original.next());
        assertEquals("VARCHAR", rs.getMetaData().getColumnTypeName(2));
        assertTrue(rs.acceptChanges());
        assertEquals(List.of("1:one:10", "2:two:20", "4:four:40"), table());
        assertFalse(rs.getReturnsDeletedRows());
        // After acceptChanges the original data is rebuilt from the accepted state: the update to
        // row 2, no row 3, and the inserted row 4.
        original = rs.getOriginal();
        assertTrue(original.absolute(2));
        assertEquals("two", original.getString("NAME"));
        assertTrue(original.next());
        assertEquals(4, original.getInt("ID"));

        assertTrue(rs.first());
        rs.updateInt(3, 11);
        rs.updateRow();
        // Only changes made since the last acceptChanges are written; the rows accepted earlier
        // come back unchanged.
        assertTrue(rs.acceptChanges());
        assertEquals(List.of("1:one:11", "2:two:20", "4:four:40"), table());
    }

    @Test
    public void deleteBeforeUpdateAndInsertsFromAfterLast() throws Exception {
        List<Connection> opened = new ArrayList<>();
        // The override keeps every connection the row set opens so the test can count them and
        // check they were closed.
        XCachedRowSet rs = new XCachedRowSet() {
            protected Connection prepareConnection() throws SQLException {
                opened.add(super.prepareConnection());
                return opened.get(opened.size() - 1);
            }
        };
        rs.setUrl(URL);
        rs.setCommand("SELECT ID, NAME, QTY FROM ITEMS ORDER BY ID");
        rs.execute();
        assertTrue(rs.first());
        rs.deleteRow();
        assertTrue(rs.next());
        rs.updateInt(3, 21);
        rs.updateRow();
        // Starting from after the last row, both inserts go at the end in the order they were
        // made.
        rs.afterLast();
        rs.moveToInsertRow();
        rs.updateInt(1, 5);
        rs.insertRow();
        // The insert row keeps its values after insertRow; only ID changes here, and NAME and QTY
        // were never set, so both inserted rows store nulls.
        rs.updateInt(1, 6);
        rs.insertRow();
        rs.moveToCurrentRow();
        assertTrue(rs.isAfterLast());
        assertTrue(rs.previous());
        assertEquals(6, rs.getInt(1));
        ResultSet original = rs.getOriginal();
        assertTrue(original.last());
        assertEquals(3, original.getRow());
        assertTrue(rs.acceptChanges());
        assertEquals(2, opened.size());
        for (Connection c : opened) assertTrue(c.isClosed());
        assertEquals(List.of("2:null:21", "3:three:null", "5:null:null", "6:null:null"), table());
    }

    @Test
    public void originalRowOfTheCurrentRow() throws Exception {
        XCachedRowSet rs = load();
        try {
            // Before the first next there is no current row, so getOriginalRow must throw.
            rs.getOriginalRow();
            fail();
        } catch (SQLException noCurrentRow) {
        }
        assertTrue(rs.first());
        rs.updateString(2, "uno");
        rs.updateRow();
        ResultSet row = rs.getOriginalRow();
        assertTrue(row.next());
        assertEquals("one", row.getString(2));
        assertFalse(row.next());
        rs.moveToInsertRow();
        rs.updateInt(1, 7);
        rs.insertRow();
        rs.moveToCurrentRow();
        assertTrue(rs.last());
        // A row inserted in memory has no original, so its original row set is empty.
        assertFalse(rs.getOriginalRow().next());
    }

    @Test
    public void failedWriteIsRolledBack() throws Exception {
        // The primary key makes the inserted ID 2 a duplicate, so writing it fails.
        conn.createStatement().executeUpdate("ALTER TABLE ITEMS ADD PRIMARY KEY (ID)");
        XCachedRowSet rs = load();
        assertTrue(rs.first());
        rs.updateString(2, "uno");
        rs.updateRow();
        rs.moveToInsertRow();
        rs.updateInt(1, 2);
        rs.insertRow();
        rs.moveToCurrentRow();
        try {
            rs.acceptChanges();
            fail();
        } catch (SQLException duplicateKey) {
            assertEquals("23505", duplicateKey.getSQLState());
        }
        // The update of row 1 made before the failing insert is gone too, so all changes of one
        // acceptChanges are undone together.
        assertEquals(List.of("1:one:10", "2:null:20", "3:three:null"), table());
    }

    @Test
    public void listenersHearExecuteMovesAndRowChanges() throws Exception {
        List<String> heard = new ArrayList<>();
        RowSetListener listener = new RowSetListener() {
            public void rowSetChanged(RowSetEvent ev) { heard.add("execute"); }
            public void cursorMoved(RowSetEvent ev) { heard.add("move"); }
            public void rowChanged(RowSetEvent ev) { heard.add("row"); }
        };
        for (XAbstractRowSet rs : new XAbstractRowSet[] { new XCachedRowSet(), new XRSProxyRowSet() }) {
            heard.clear();
            rs.addRowSetListener(listener);
            rs.setUrl(URL);
            rs.setConcurrency(ResultSet.CONCUR_UPDATABLE);
            rs.setCommand("SELECT ID, QTY FROM ITEMS");
            rs.execute();
            assertTrue(rs.next());
            rs.updateInt(2, 5);
            rs.updateRow();
            // For both row-set kinds, execute, one next and one updateRow must give exactly these
            // three events in this order.
            assertEquals(List.of("execute", "move", "row"), heard);
            rs.close();
        }
    }

    @Test
    public void cursorAtZeroAndInsertedRowDeletedAgain() throws Exception {
        XCachedRowSet rs = load();
        assertTrue(rs.absolute(2));
        // absolute(0) returns false and leaves the cursor before the first row, where reading a
        // column throws the no-current-row error.
        assertFalse(rs.absolute(0));
        assertTrue(rs.isBeforeFirst());
        try {
            rs.getInt(1);
            fail();
        } catch (SQLException ex) {
            assertEquals(AbstractExceptions.noCurrentRow().getMessage(), ex.getMessage());
        }
        rs.moveToInsertRow();
        rs.updateInt(1, 9);
        rs.insertRow();
        rs.moveToCurrentRow();
        assertTrue(rs.last());
        assertEquals(9, rs.getInt(1));
        // Deleting a row that was inserted and never written removes it outright, so last is again
        // ID 3 and acceptChanges leaves three rows.
        rs.deleteRow();
        assertTrue(rs.first());
        assertTrue(rs.last());
        assertEquals(3, rs.getInt(1));
        assertFalse(rs.next());
        try {
            rs.getInt(1);
            fail();
        } catch (SQLException noCurrentRow) {
        }
        assertTrue(rs.acceptChanges());
        assertEquals(3, table().size());
    }

    @Test
    public void metaDataAnswersWhatItWasDescribedWith() throws Exception {
        XRowSetMetaData meta = (XRowSetMetaData) load().getMetaData();
        assertEquals("INTEGER", meta.getColumnTypeName(1));
        assertEquals(Types.INTEGER, meta.getColumnType(1));
        // A new cached row set reports the forward-only type until it is set otherwise.
        assertEquals(ResultSet.TYPE_FORWARD_ONLY, new XCachedRowSet().type);
        meta.setColumnType(3, Types.BIGINT);
        meta.setNullable(3, java.sql.ResultSetMetaData.columnNoNulls);
        assertEquals(Types.BIGINT, meta.getColumnType(3));
        assertEquals(java.sql.ResultSetMetaData.columnNoNulls, meta.isNullable(3));
        XRowSetMetaData described = new XRowSetMetaData();
        described.setColumnCount(1);
        described.setColumnType(1, Types.VARCHAR);
        assertEquals(Types.VARCHAR, described.getColumnType(1));
        XCachedRowSet prices = new XCachedRowSet();
        prices.populate(conn.createStatement().executeQuery("VALUES CAST(12.5 AS DECIMAL(6,2))"));
        assertTrue(prices.next());
        // BigDecimal.equals compares scale, so this only passes if populate keeps the column's
        // scale of 2: 12.50, not 12.5.
        assertEquals(new java.math.BigDecimal("12.50"), prices.getBigDecimal(1));
    }

    @Test
    public void proxyRowSetReadsTheLiveResultSet() throws Exception {
        XRSProxyRowSet rs = new XRSProxyRowSet();
        rs.setUrl(URL);
        rs.setCommand("SELECT NAME FROM ITEMS WHERE QTY = ?");
        // QTY = 10 matches only row 1, so one next succeeds and the second returns false.
        rs.setInt(1, 10);
        rs.execute();
        assertTrue(rs.next());
        assertEquals("one", rs.getString("NAME"));
        assertFalse(rs.next());
        rs.close();
    }

    @Test
    public void parametersAreReplayed() throws Exception {
        // Set calls are recorded by index and replayed onto the PreparedStatement, including the
        // typed null for parameter 3.
        ParameterContainer params = new ParameterContainer();
        params.setInt(1, 5);
        params.setString(2, "five");
        params.setNull(3, Types.INTEGER);
        PreparedStatement ps = conn.prepareStatement("INSERT INTO ITEMS VALUES (?, ?, ?)");
        params.replayParameters(ps);
        assertEquals(1, ps.executeUpdate());
        // Index 3 is the fourth row in ID order, the new row with ID 5.
        assertEquals("5:five:null", table().get(3));
    }

    @Test
    public void sqlUtilTurnsResultSetsIntoCollectionsAndMaps() throws Exception {
        ResultSet rs = conn.createStatement().executeQuery("SELECT NAME FROM ITEMS ORDER BY ID");
        // Passing true puts the column label NAME first, ahead of the values of column 1,
        // including row 2's null.
        assertEquals(java.util.Arrays.asList("NAME", "one", null, "three"),
            new ArrayList<>(SQLUtil.rs2Collection(rs, true, 1)));
        rs = conn.createStatement().executeQuery("SELECT ID, QTY FROM ITEMS ORDER BY ID");
        // rs2Map12 maps column 1 to column 2 for each row, so ID 2 maps to its QTY of 20.
        assertEquals(20, SQLUtil.rs2Map12(rs).get(2));
        rs = conn.createStatement().executeQuery("SELECT ID, NAME FROM ITEMS WHERE ID = 1");
        // The single selected row becomes a map from column name to value.
        assertEquals("one", SQLUtil.rs2Map(rs).get("NAME"));
        assertEquals("INTEGER", SQLUtil.getName(Types.INTEGER));
        assertEquals(Types.VARCHAR, SQLUtil.getType("VARCHAR"));
        // Both answers are the names of the classes given by the codes' first two characters, 22
        // and 23.
        assertEquals("data exception", SQLUtil.expandSQLState("22012"));
        assertEquals("integrity constraint violation", SQLUtil.expandSQLState("23505"));
        assertEquals("2200G", SQLState.DATA_EXCEPTION_MOST_SPECIFIC_TYPE_MISMATCH);
        assertEquals("22002", SQLState.DATA_EXCEPTION_NULL_VALUE_NO_INDICATOR_PARAMETER);
    }
}
