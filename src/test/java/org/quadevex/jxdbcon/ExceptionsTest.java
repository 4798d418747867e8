/*
 * Checks that the exception factories and the I18n exception, warning and batch classes take their
 * text from message bundles with the arguments filled in. It also checks that getLocalizedMessage
 * gives the same text. colNotFound is reached both through AbstractExceptions and through
 * DefaultExceptions.
 */
package org.quadevex.jxdbcon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.quadevex.jxutil.sql.AbstractExceptions;
import org.quadevex.jxutil.sql.I18nBatchUpdateException;
import org.quadevex.jxutil.sql.I18nSQLWarning;

public class ExceptionsTest {

    @Test
    public void messagesComeFromTheBundlesWithTheirArguments() {
        assertEquals("Illegal argument: fetch direction 7",
            DefaultExceptions.illegalArgument("fetch direction 7").getMessage());
        assertEquals("Column not found: NAME",
            AbstractExceptions.colNotFound("NAME").getMessage());
        assertEquals("Column not found: NAME",
            DefaultExceptions.colNotFound("NAME").getLocalizedMessage());
    }

    @Test
    public void warningsAndBatchExceptionsCarryBundleText() {
        // The result goes unchecked, so this line fails the test only if the factory throws.
        DefaultExceptions.notAllowed();
        I18nSQLWarning w = new I18nSQLWarning("noConversion", new Object[] { "getInt", "NAME", "VARCHAR" });
        assertEquals("getInt cannot convert column NAME of type VARCHAR", w.getMessage());
        assertEquals(w.getMessage(), w.getLocalizedMessage());
        // The batch exception takes the key, one argument, a null third value and the update
        // counts, and gives the counts back through getUpdateCounts.
        I18nBatchUpdateException b = new I18nBatchUpdateException("illegalArgument", "row 2", null,
            new int[] { 1, 0 });
        assertEquals("Illegal argument: row 2", b.getLocalizedMessage());
        assertArrayEquals(new int[] { 1, 0 }, b.getUpdateCounts());
    }
}
