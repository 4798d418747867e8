/*
 * Reads a Clob as characters through getSubString, keeping a 1-based cursor that moves by the
 * number of characters each call returns; a null or empty substring marks the end. Reading methods
 * synchronize on this reader so fetching and advancing stay together, and close leaves the Clob
 * untouched.
 */
package org.quadevex.jxdbcon;

import java.io.IOException;
import java.io.Reader;
import java.sql.SQLException;

final class CharacterReader
    extends Reader {

    // positions count from 1, as in JDBC
    private long pos = 1;

    final AbstractClob clob;

    CharacterReader(AbstractClob clob) {
        this.clob = clob;
    }

    /**
     * Reader declares no available method, so this one is reached only through the concrete type.
     * It counts characters from the cursor to the end, so length 10 and pos 4 give 7.
     */
    public final synchronized int available()
        throws IOException {
        try {
            return (int) (clob.length() - pos + 1);
        } catch (SQLException ex) {
            AbstractClob.reThrow(ex);
        }
        return 0;
    }

    public final synchronized int read()
        throws IOException {
        try {
            String dataString = clob.getSubString(pos, 1);

            if (dataString == null || dataString.length() == 0) {
                return -1;
            }

            pos++;

            // The char widens to an int from 0 to 65535, so no character collides with the -1 end
            // marker.
            return dataString.charAt(0);

        } catch (SQLException ex) {
            AbstractClob.reThrow(ex);
        }

        return 0; // never
    }

    public final synchronized int read(char[] buf)
        throws IOException {
        // An empty buffer returns 0 before any Clob call.
        if (buf.length == 0)
            return 0;
        try {
            String dataString = clob.getSubString(pos, buf.length);

            if (dataString == null || dataString.length() == 0) {
                return -1;
            }

            int strSize = dataString.length();

            // Copies only the characters actually returned, which can be fewer than requested near
            // the end, and the cursor moves by that same count.
            dataString.getChars(0, strSize, buf, 0);
            pos += strSize;

            return strSize;

        } catch (SQLException ex) {
            AbstractClob.reThrow(ex);
        }

        return 0; // never
    }

    public final synchronized int read(char[] buf, int ofs, int length)
        throws IOException {
        if (length == 0)
            return 0;
        try {
            String dataString = clob.getSubString(pos, length);

            if (dataString == null || dataString.length() == 0) {
                return -1;
            }

            int strSize = dataString.length();

            // Fills buf from ofs; ofs plus the returned count must fit in buf, or getChars throws
            // IndexOutOfBoundsException.
            dataString.getChars(0, strSize, buf, ofs);
            pos += strSize;

            return strSize;

        } catch (SQLException ex) {
            AbstractClob.reThrow(ex);
        }

        return 0; // never
    }

    /**
     * No resources are held and there is no closed flag, so closing does nothing and later reads
     * still work.
     */
    public final void close() {
        // nothing - just GC
    }

}
