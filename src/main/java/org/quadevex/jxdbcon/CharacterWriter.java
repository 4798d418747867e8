/*
 * Writes characters into a Clob through setString, at a cursor that starts where the creator says
 * and advances by the number of characters written. Each write sends its whole chunk as one String
 * in a single setString call under the writer's lock. The cursor moves only after that call
 * succeeds.
 */
package org.quadevex.jxdbcon;

import java.io.IOException;
import java.io.Writer;
import java.sql.SQLException;

final class CharacterWriter
    extends Writer {

    long pos;

    final AbstractClob clob;

    CharacterWriter(AbstractClob clob, long pos) {
        this.clob = clob;
        this.pos = pos;
    }

    public final synchronized void write(int b)
        throws IOException {
        try {
            // The cast keeps the low 16 bits of b, as Writer.write(int) specifies, so 0x10041
            // writes 'A'.
            clob.setString(pos, new String(new char[] {(char) b}));
            pos++;
        } catch (SQLException ex) {
            AbstractClob.reThrow(ex);
        }
    }

    public final synchronized void write(char[] buf)
        throws IOException {
        try {
            // Writes the whole array and advances by its length; a null array throws
            // NullPointerException from the String constructor before setString is reached.
            clob.setString(pos, new String(buf));
            pos += buf.length;
        } catch (SQLException ex) {
            AbstractClob.reThrow(ex);
        }
    }

    public final synchronized void write(char[] buf, int ofs, int length)
        throws IOException {
        try {
            clob.setString(pos, new String(buf, ofs,
                                      length));
            pos += length;
        } catch (SQLException ex) {
            AbstractClob.reThrow(ex);
        }
    }

    /**
     * Nothing is buffered here because each write already called setString. The BufferedWriter
     * wrapping this writer keeps its own buffer, which its flush or close pushes down into these
     * write methods.
     */
    public final void flush() {
        // nothing
    }

    public final void close() {
        // nothing
    }
}
