/*
 * Supplies the stream and writer views of a Clob on top of length, getSubString and
 * setString(long, String), which a concrete subclass provides. Readers and input streams pull
 * characters through getSubString from a cursor starting at position 1. Writers and output streams
 * push characters through setString from a caller-chosen start. Each view is wrapped in its
 * buffered counterpart, and reThrow turns SQLExceptions inside the views into IOExceptions, since
 * stream methods may only throw IOException.
 */
package org.quadevex.jxdbcon;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.sql.Clob;
import java.sql.SQLException;

/**
 * An implementation of Clob which provides Ascii and Character streams
 * over generic <code>String</code> accessor methods.
 */
public abstract class AbstractClob
    implements Clob {

    /*-------------------------------------------
        Reader and Input streams
    --------------------------------------------*/

    public InputStream getAsciiStream()
        throws SQLException {
        // Each call builds a fresh stream with its own cursor at position 1, so two streams over
        // one Clob read independently. The buffer lets bulk reads reach getSubString in chunks
        // rather than one character at a time.
        return new BufferedInputStream(new AsciiInputStream(this));
    }

    public Reader getCharacterStream()
        throws SQLException {
        return new BufferedReader(new CharacterReader(this));
    }

    /*-------------------------------------------
        String setters
    --------------------------------------------*/

    public abstract int setString(long pos, String str)
        throws SQLException;

    public OutputStream setAsciiStream(long opos)
        throws SQLException {
        // The buffered wrapper holds written bytes until it fills, is flushed or is closed, so
        // data reaches setString only then. opos is the position where the first byte lands.
        return new BufferedOutputStream(new AsciiOutputStream(
                                            this, opos));
    }

    public Writer setCharacterStream(long opos)
        throws SQLException {
        return new BufferedWriter(new CharacterWriter(
                                        this, opos));
    }

    public int setString(long pos, String str,
                         int offset, int len)
        throws SQLException {
        // Cuts the chunk with substring(offset, offset + len), so offset 2 and len 3 on "abcdefg"
        // write "cde". An out-of-range slice throws StringIndexOutOfBoundsException and a null str
        // throws NullPointerException, both before setString runs.
        return setString(pos, str.substring(offset, offset + len));
    }

    static final void reThrow(SQLException ex)
        throws IOException {
        // Always throws and never returns, which is why each stream caller follows it with an
        // unreachable return. The message carries the SQLException's toString text.
        throw new IOException("..." + ex);
    }

    public void free() throws SQLException {
        // Unsupported: it throws the not-supported exception, so callers cannot release resources
        // through this JDBC call.
        throw DefaultExceptions.notSupported();
    }

    public Reader getCharacterStream(long pos, long length) throws SQLException {
        throw DefaultExceptions.notSupported();
    }
}
