/*
 * Tests the column type classes by storing values into a four-slot Object row through one type and
 * reading them back through the same or another type, with one shared ConversionContext pointing
 * at the slot in use. Narrowing on a write is expected to throw a RuntimeException whose cause is
 * a DataTruncation. Narrowing on a read is expected to return a value and leave a DataTruncation
 * warning on the context. ProxyType is built from the metadata of an in-memory Derby query, and
 * the remaining tests cover SQL literal quoting and DefaultBLOB reads.
 */
package org.quadevex.jxutil.sql.type;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DataTruncation;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.junit.Test;

public class TypesTest {

    /**
     * Shared by every step of a test; the four slots match the indexes 0 to 3 used in
     * valuesStoredAndReadAsOtherTypes.
     */
    private final Object[] row = new Object[4];
    private final ConversionContext ctx = new ConversionContext(null);

    /**
     * Clears the warnings before pointing the context at index, so a getWarnings after the next
     * call sees only that call's warning; it returns the same shared ctx.
     */
    private ConversionContext at(int index) {
        ctx.clearWarnings();
        ctx.set(index);
        return ctx;
    }

    /**
     * Only a RuntimeException is caught, so the AssertionError from fail escapes when the write
     * returns normally.
     */
    private static void assertWriteTruncates(Runnable write) {
        try {
            write.run();
            fail("no DataTruncation");
        } catch (RuntimeException ex) {
            assertTrue(ex.getCause() instanceof DataTruncation);
        }
    }

    private interface Write { void run() throws SQLException; }

    /**
     * Write lets a lambda throw SQLException; w wraps it in a RuntimeException so
     * assertWriteTruncates can check getCause.
     */
    private static Runnable w(Write x) {
        return () -> {
            try {
                x.run();
            } catch (SQLException ex) {
                throw new RuntimeException(ex);
            }
        };
    }

    @Test
    public void valuesStoredAndReadAsOtherTypes() throws Exception {
        // Each slot is written through a different type: "42" is stored as an Integer, and int 7
        // is stored as the String "7".
        DefaultINTEGER.instance.setString(row, "42", at(0));
        new DefaultVARCHAR(10).setInt(row, 7, at(1));
        DefaultDOUBLE.instance.setDouble(row, 2.5, at(2));
        DefaultBIGINT.instance.setNull(row, at(3));

        assertEquals(Integer.valueOf(42), row[0]);
        assertEquals(new BigDecimal(42), DefaultINTEGER.instance.getBigDecimal(row, at(0)));
        assertEquals("42", DefaultINTEGER.instance.getString(row, at(0)));
        assertEquals(7L, new DefaultVARCHAR(10).getLong(row, at(1)));
        assertEquals("7", row[1]);

        // Reading 2.5 as an int gives 2 and drops the fraction, so a read warning is expected; its
        // index is 3 for slot 2, so warning indexes are one-based.
        assertEquals(2, DefaultDOUBLE.instance.getInt(row, at(2)));
        DataTruncation warning = (DataTruncation) ctx.getWarnings();
        assertEquals(3, warning.getIndex());
        assertFalse(warning.getParameter());
        assertTrue(warning.getRead());

        // A null slot reads as 0 and sets wasNull, and getObject returns null.
        assertEquals(0, DefaultBIGINT.instance.getLong(row, at(3)));
        assertTrue(ctx.wasNull());
        assertNull(DefaultBIGINT.instance.getObject(row, at(3)));

        // The refused write leaves the earlier 42 in place.
        assertWriteTruncates(w(() -> DefaultINTEGER.instance.setDouble(row, 2.5, at(0))));
        assertEquals(Integer.valueOf(42), row[0]);

        // Literals are written bare for numbers, quoted for strings, and as NULL for null.
        assertEquals("42", DefaultINTEGER.instance.getLiteral(row, at(0)));
        assertEquals("'7'", new DefaultVARCHAR(10).getLiteral(row, at(1)));
        assertEquals("NULL", DefaultBIGINT.instance.getLiteral(row, at(3)));
        assertEquals(Types.INTEGER, DefaultINTEGER.instance.getJDBCType());
    }

    @Test
    public void proxyTypeFromRealMetaData() throws Exception {
        // The create=true option builds an in-memory Derby database on connect, so Derby must be
        // on the class path.
        try (Connection c = DriverManager.getConnection("jdbc:derby:memory:types;create=true")) {
            ResultSet rs = c.createStatement().executeQuery(
                "SELECT 5, CAST('ab' AS VARCHAR(12)) FROM SYSIBM.SYSDUMMY1");
            // Column numbers are one-based, as in ResultSetMetaData.
            ProxyType i = new ProxyType(rs.getMetaData(), 1);
            ProxyType v = new ProxyType(rs.getMetaData(), 2);
            assertEquals(Types.INTEGER, i.getJDBCType());
            assertEquals(Types.VARCHAR, v.getJDBCType());
            assertEquals(12, v.getPrecision());
            assertEquals("'", v.getLiteralPrefix());
            // The metadata checks run before next(); the row is then filled from the first result
            // row.
            rs.next();
            row[0] = Integer.valueOf(rs.getInt(1));
            row[1] = rs.getString(2);
            assertEquals("5", i.getString(row, at(0)));
            assertEquals("'ab'", v.getLiteral(row, at(1)));
        }
    }

    @Test
    public void bigintKeepsAllDigits() throws Exception {
        // 9007199254740993 is 2^53 + 1, which a double cannot hold exactly, so these assertions
        // show that BIGINT keeps every digit in both directions.
        row[0] = Long.valueOf(9007199254740993L);
        assertEquals(new BigDecimal("9007199254740993"), DefaultBIGINT.instance.getBigDecimal(row, at(0)));
        row[0] = Long.valueOf(Long.MAX_VALUE);
        assertEquals(BigDecimal.valueOf(Long.MAX_VALUE), DefaultBIGINT.instance.getBigDecimal(row, at(0)));
        DefaultBIGINT.instance.setBigDecimal(row, new BigDecimal("9007199254740993"), at(0));
        assertEquals(Long.valueOf(9007199254740993L), row[0]);
    }

    @Test
    public void narrowingAtTheBound() throws Exception {
        // 2^63 is one past Long.MAX_VALUE, and 2147483648f is 2^31, one past Integer.MAX_VALUE.
        // Writes at these bounds throw, but DOUBLE stores 2^63 and only warns when it is read as a
        // long. -2147483648f equals Integer.MIN_VALUE exactly, so it is stored unchanged.
        final double two63 = Math.pow(2, 63);
        assertWriteTruncates(w(() -> DefaultINTEGER.instance.setFloat(row, 2147483648f, at(0))));
        assertWriteTruncates(w(() -> DefaultBIGINT.instance.setFloat(row, (float) two63, at(0))));
        assertWriteTruncates(w(() -> DefaultBIGINT.instance.setDouble(row, two63, at(0))));
        DefaultDOUBLE.instance.setDouble(row, two63, at(0));
        DefaultDOUBLE.instance.getLong(row, at(0));
        assertTrue(ctx.getWarnings() instanceof DataTruncation);
        DefaultINTEGER.instance.setFloat(row, -2147483648f, at(1));
        assertEquals(Integer.valueOf(Integer.MIN_VALUE), row[1]);
    }

    @Test
    public void realReadsWarnAtTheBoundAndRejectHugeDecimals() throws Exception {
        // RealColumn stores Float values, so these checks reach only the conversions AbstractREAL
        // builds on getFloat and setFloat; 1e100 is beyond the float range.
        RealColumn real = new RealColumn();
        row[0] = Float.valueOf(2147483648f);
        real.getInt(row, at(0));
        assertTrue(ctx.getWarnings() instanceof DataTruncation);
        row[0] = Float.valueOf((float) Math.pow(2, 63));
        real.getLong(row, at(0));
        assertTrue(ctx.getWarnings() instanceof DataTruncation);
        assertWriteTruncates(w(() -> real.setBigDecimal(row, new BigDecimal("1e100"), at(0))));
    }

    @Test
    public void literalDoublesQuotes() throws Exception {
        // A single quote inside the value is doubled inside the quoted literal.
        row[0] = "it's";
        assertEquals("'it''s'", new DefaultVARCHAR(10).getLiteral(row, at(0)));
    }

    @Test
    public void blobReadWholeFromPositionOne() throws Exception {
        // Positions are one-based. A length past the end returns only the remaining bytes (2, 5
        // gives {2, 3}), and a position past the end returns an empty array.
        DefaultBLOB blob = new DefaultBLOB(new byte[] { 1, 2, 3 });
        assertArrayEquals(new byte[] { 1, 2, 3 }, blob.getBytes(1, 3));
        assertArrayEquals(new byte[] { 2, 3 }, blob.getBytes(2, 5));
        assertEquals(0, blob.getBytes(9, 1).length);
        InputStream in = new BufferedInputStream(blob.getBinaryStream());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The two-byte buffer makes the three-byte stream take more than one read.
        byte[] buf = new byte[2];
        for (int n; (n = in.read(buf)) != -1;) out.write(buf, 0, n);
        assertArrayEquals(new byte[] { 1, 2, 3 }, out.toByteArray());
    }

    /** A REAL column stored as Float, as a driver would write it. */
    static class RealColumn extends AbstractREAL {
        RealColumn() {
            super("RealColumn");
        }

        /**
         * A null slot returns 0 and sets the null flag, which the inherited conversions then see.
         */
        public float getFloat(Object row, ConversionContext ctx) {
            Float f = (Float) ((Object[]) row)[ctx.getIndex()];
            ctx.setNull(f == null);
            return f == null ? 0 : f.floatValue();
        }

        public void setFloat(Object row, float val, ConversionContext ctx) {
            ((Object[]) row)[ctx.getIndex()] = Float.valueOf(val);
        }

        public void setNull(Object row, ConversionContext ctx) {
            ((Object[]) row)[ctx.getIndex()] = null;
        }
    }
}
