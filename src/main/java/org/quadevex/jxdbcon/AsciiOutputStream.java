/*
 * Writes bytes into a Clob through setString, starting at the position given by the creator. Each
 * write decodes its bytes as ASCII into one String, stores it at the cursor, then advances the
 * cursor by the byte count. That count equals the character count, because ASCII decoding maps
 * each byte to one character. Writes synchronize on the stream, and a failed setString leaves the
 * cursor unmoved before the error surfaces as an IOException.
 */
package org.quadevex.jxdbcon;

import java.io.IOException;
import java.io.OutputStream;
import java.sql.SQLException;

final class AsciiOutputStream
    extends OutputStream {

    long pos;

    final AbstractClob clob;

    AsciiOutputStream(AbstractClob clob, long pos) {
        this.clob = clob;
        this.pos = pos;
    }

    public final synchronized void write(int b)
        throws IOException {
        try {
            // The cast keeps only the low 8 bits of b, as OutputStream.write(int) specifies. A
            // value over 127 decodes to a replacement character rather than failing.
            clob.setString(pos, new String(
                new byte[] { (byte) b }, "ASCII"));
            pos++;
        } catch (SQLException ex) {
            AbstractClob.reThrow(ex);
        }
    }

    public final synchronized void write(byte[] buf)
        throws IOException {
        try {
            clob.setString(pos, new String(buf, "ASCII"));
            pos += buf.length;
        } catch (SQLException ex) {
            AbstractClob.reThrow(ex);
        }
    }

    public final synchronized void write(byte[] buf, int ofs, int length)
        throws IOException {
        try {
            clob.setString(pos, new String(buf, ofs,
                                      length, "ASCII"));
            // Advances by length rather than by the decoded string's length; the two match because
            // each ASCII byte decodes to one character.
            pos += length;
        } catch (SQLException ex) {
            AbstractClob.reThrow(ex);
        }
    }
}
