/*
 * Reads a Clob as bytes through getSubString, holding a 1-based cursor that advances by the number
 * of characters each call returns; a null or empty substring means end of data. Each character is
 * encoded as ASCII into exactly one byte, which keeps the byte count equal to the character count.
 * All reading methods synchronize on the stream, so fetching and moving the cursor happen as one
 * step.
 */
package org.quadevex.jxdbcon;

import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;

final class AsciiInputStream
    extends InputStream {

    // positions count from 1, as in JDBC
    private long pos = 1;

    final AbstractClob clob;

    AsciiInputStream(AbstractClob clob) {
        this.clob = clob;
    }

    public final synchronized int available()
        throws IOException {
        try {
            // Counts the characters left from the cursor to the end: length 10 and pos 4 give 7,
            // and pos 11 gives 0. The long result is cast to int.
            return (int) (clob.length() - pos + 1);
        } catch (SQLException ex) {
            AbstractClob.reThrow(ex);
        }
        // Not reached, since reThrow always throws; the compiler still needs a return.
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

            // Encoding one character as ASCII yields one byte from 0 to 127, with non-ASCII
            // characters turned into '?'. The value is therefore never negative and never mistaken
            // for the -1 end marker.
            return dataString.getBytes("ASCII")[0];

        } catch (SQLException ex) {
            AbstractClob.reThrow(ex);
        }

        return 0; // never
    }

    public final synchronized int read(byte[] buf)
        throws IOException {
        // An empty buffer returns 0 without touching the Clob or the cursor, as InputStream
        // requires for zero-length reads.
        if (buf.length == 0)
            return 0;
        try {
            // Asks for as many characters as the buffer holds. getSubString may return fewer near
            // the end, and only the count returned is copied and added to pos.
            String dataString = clob.getSubString(pos, buf.length);

            if (dataString == null || dataString.length() == 0) {
                return -1;
            }

            int strSize = dataString.length();

            byte[] dataBytes = dataString.getBytes("ASCII");
            System.arraycopy(dataBytes, 0, buf, 0,
                             dataBytes.length);

            pos += strSize;

            return strSize;

        } catch (SQLException ex) {
            AbstractClob.reThrow(ex);
        }

        return 0; // never
    }

    public final synchronized int read(byte[] buf, int ofs, int length)
        throws IOException {
        if (length == 0)
            return 0;
        try {
            // Same as read(byte[]) but fills buf from ofs. Room for the returned bytes must exist
            // after ofs, or arraycopy throws IndexOutOfBoundsException.
            String dataString = clob.getSubString(pos, length);

            if (dataString == null || dataString.length() == 0) {
                return -1;
            }

            int strSize = dataString.length();

            byte[] dataBytes = dataString.getBytes("ASCII");
            System.arraycopy(dataBytes, 0, buf, ofs,
                             dataBytes.length);

            pos += strSize;

            return strSize;

        } catch (SQLException ex) {
            AbstractClob.reThrow(ex);
        }

        return 0; // never
    }
}
