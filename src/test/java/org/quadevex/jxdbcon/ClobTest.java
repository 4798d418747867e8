/*
 * Checks that AbstractClob's stream methods work on a subclass that supplies only length,
 * getSubString and setString. The ASCII stream and the character stream each read the whole text.
 * The writers, started at a position, overwrite the text from that position on.
 */
package org.quadevex.jxdbcon;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import org.junit.Test;
import org.quadevex.jxutil.io.IOUtil;

public class ClobTest {

    /** A driver's Clob over a String: positions count from 1, as JDBC says. */
    static class StringClob extends AbstractClob {
        StringBuilder text;

        StringClob(String text) {
            this.text = new StringBuilder(text);
        }

        public long length() {
            return text.length();
        }

        public String getSubString(long pos, int length) {
            // JDBC position 1 is StringBuilder index 0, and the end is clamped to the length, so a
            // read past the end gives the rest.
            int from = (int) pos - 1;
            return text.substring(from, Math.min(text.length(), from + length));
        }

        public int setString(long pos, String str) {
            int from = (int) pos - 1;
            // Overwrites in place and appends whatever runs past the end: "there" at position 8 of
            // "Hello, world" replaces indexes 7 to 12, which hold "world".
            text.replace(from, Math.min(text.length(), from + str.length()), str);
            return str.length();
        }

        public long position(String pattern, long start) { return 0; }
        public long position(java.sql.Clob pattern, long start) { return 0; }
        public void truncate(long len) {}
    }

    @Test
    public void streamsReadAndWriteTheText() throws Exception {
        StringClob clob = new StringClob("Hello, world");
        InputStream in = clob.getAsciiStream();
        assertEquals(12, in.available());
        assertEquals("Hello, world", new String(IOUtil.readFully(in), "ASCII"));
        Reader r = clob.getCharacterStream();
        char[] all = new char[12];
        IOUtil.readFully(r, all);
        assertEquals("Hello, world", new String(all));
        assertEquals(-1, r.read());

        OutputStream out = clob.setAsciiStream(8);
        out.write("there".getBytes("ASCII"));
        out.close();
        assertEquals("Hello, there", clob.text.toString());
        Writer w = clob.setCharacterStream(1);
        w.write("J");
        w.close();
        // Writes the 3 characters of "xabcx" from offset 1, that is "abc", at position 2, turning
        // "Jello, there" into "Jabco, there".
        assertEquals(3, clob.setString(2, "xabcx", 1, 3));
        assertEquals("Jabco, there", clob.text.toString());
    }
}
