/*
 * Checks that AbstractResultSetRO gives a subclass every getter. The subclass only moves a cursor
 * over in-memory rows by setting resData. The base finds columns by name regardless of case,
 * converts the stored values through the column types in TYPES, tracks wasNull and refuses
 * updates. The test also checks the errors for reading after the last row, for an unknown column
 * and for a closed result set.
 */
package org.quadevex.jxdbcon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.Test;
import org.quadevex.jxutil.sql.AbstractExceptions;
import org.quadevex.jxutil.sql.AbstractResultSetMetaData;
import org.quadevex.jxutil.sql.type.AbstractType;
import org.quadevex.jxutil.sql.type.ConversionContext;
import org.quadevex.jxutil.sql.type.DefaultDATE;
import org.quadevex.jxutil.sql.type.DefaultINTEGER;
import org.quadevex.jxutil.sql.type.DefaultNUMERIC;
import org.quadevex.jxutil.sql.type.DefaultVARCHAR;

public class ResultSetTest {

    /**
     * Column types in column order; the constructor and the metadata both read this array, so
     * index 0 describes column 1.
     */
    static final AbstractType[] TYPES = { DefaultINTEGER.instance, new DefaultVARCHAR(10),
        new DefaultNUMERIC(5, 2), DefaultDATE.instance };

    /** The smallest read-only result set a driver would write: rows in memory, a cursor over them. */
    static class Rows extends AbstractResultSetRO {
        final Object[][] rows;
        /**
         * Cursor index, -1 before the first row; getRow reports it 1-based.
         */
        int row = -1;

        Rows(Object[][] rows) {
            super(FETCH_FORWARD, TYPE_FORWARD_ONLY, new ConversionContext(null), TYPES);
            this.rows = rows;
        }

        public boolean next() {
            // After the last row resData becomes null, and the later getInt call turns that into
            // the no-current-row error.
            resData = ++row < rows.length ? rows[row] : null;
            return resData != null;
        }

        public ResultSetMetaData getMetaData() {
            return new AbstractResultSetMetaData(new String[] { "ID", "NAME", "PRICE", "DAY" }, null) {
                protected AbstractType getType(int column) {
                    return TYPES[column - 1];
                }
            };
        }

        public Statement getStatement() { return null; }
        public String getCursorName() { return null; }
        public boolean absolute(int row) { return false; }
        public boolean first() { return false; }
        public boolean isAfterLast() { return row >= rows.length; }
        public boolean isBeforeFirst() { return row < 0; }
        public boolean isFirst() { return row == 0; }
        public boolean isLast() { return row == rows.length - 1; }
        public boolean last() { return false; }
        public boolean previous() { return false; }
        public boolean relative(int rows) { return false; }
        public int getRow() { return row + 1; }
        public void afterLast() {}
        public void beforeFirst() {}
    }

    /**
     * fail throws an AssertionError, which this catch does not take, so a call that returns
     * normally fails the test; a RuntimeException passes only if its cause carries the expected
     * message.
     */
    private static void assertFails(String message, Runnable r) {
        try {
            r.run();
            fail();
        } catch (RuntimeException ex) {
            assertEquals(message, ex.getCause().getMessage());
        }
    }

    private interface Call { Object run() throws SQLException; }

    /**
     * Wraps a call that may throw SQLException as a Runnable, carrying the checked exception as
     * the cause that assertFails reads.
     */
    private static Runnable of(Call c) {
        return () -> {
            try {
                c.run();
            } catch (SQLException ex) {
                throw new RuntimeException(ex);
            }
        };
    }

    @Test
    public void subclassGetsEveryGetter() throws Exception {
        Date day = Date.valueOf("2024-02-29");
        // DATE values are stored as the long milliseconds of the date, and getDate turns them back
        // into the same day.
        ResultSet rs = new Rows(new Object[][] {
            { 1, "one", new BigDecimal("1.50"), day.getTime() },
            { 2, null, new BigDecimal("2.00"), day.getTime() },
            { 3, "three", null, day.getTime() } });
        assertTrue(rs.next());
        assertEquals(1, rs.getInt(1));
        // The lower-case "name" still finds the NAME column.
        assertEquals("one", rs.getString("name"));
        assertEquals(new BigDecimal("1.50"), rs.getBigDecimal("PRICE"));
        assertEquals(day.toString(), rs.getDate(4).toString());
        assertEquals("1", rs.getString("ID"));
        assertTrue(rs.next());
        assertNull(rs.getObject(2));
        assertTrue(rs.wasNull());
        assertEquals(2, rs.getObject("ID"));
        assertFalse(rs.wasNull());
        assertTrue(rs.next());
        // A null NUMERIC read as an int gives 0, and wasNull is what tells it apart from a real
        // zero.
        assertEquals(0, rs.getInt("PRICE"));
        assertTrue(rs.wasNull());
        assertFalse(rs.next());

        // The expected messages come from the same factories, so these checks compare the kind of
        // error, not a fixed wording.
        assertFails(AbstractExceptions.noCurrentRow().getMessage(), of(() -> rs.getInt(1)));
        assertFails(AbstractExceptions.colNotFound("NOPE").getMessage(), of(() -> rs.findColumn("NOPE")));
        assertFails(DefaultExceptions.notAllowed().getMessage(), of(() -> { rs.updateInt(1, 5); return null; }));
        assertFails(DefaultExceptions.notAllowed().getMessage(), of(() -> { rs.deleteRow(); return null; }));
        rs.close();
        // Once the result set is closed, even wasNull fails with the closed-set error.
        assertFails(AbstractExceptions.setClosed().getMessage(), of(() -> rs.wasNull()));
    }
}
