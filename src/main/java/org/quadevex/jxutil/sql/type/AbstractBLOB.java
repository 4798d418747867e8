package org.quadevex.jxutil.sql.type;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.SQLException;
import org.quadevex.jxutil.sql.AbstractExceptions;

/**
 * convenience implementation for the <code>java.sql.Blob</code> interface.
 * The stream access methods are buffered and implemented in terms of
 * <code>getBytes</code>/{@link #setBytes}.<br>
 * If you have a simple backend implementation, it might be easier to inherit
 * from this class rather than implement <code>java.sql.Blob</code> yourself.
 * 
 */
public abstract class AbstractBLOB 
  implements Blob
{

  /**
   * modify Blob logically.
   * 
   * @param pos start modifying at position <code>pos</code>.
   * @param data set new data
   * @return number of bytes modified
   */
  public abstract int setBytes(long pos, byte[] data) throws SQLException;
  
  /* (non-Javadoc)
   * @see java.sql.Blob#getBinaryStream()
   */
  public InputStream getBinaryStream() throws SQLException {
    // Stream reads go through getBytes one call at a time, with pos as the 1-based position in the
    // data, as in JDBC.
    return new BufferedInputStream(
        new InputStream() {
          private long pos=1;
          public final synchronized int available() throws IOException {
            try {
              // Remaining bytes are truncated to int for very long blobs.
              return (int) (length()-pos+1);
            } catch (SQLException ex) {
              reThrow(ex);
              return 0; // Unreachable
            }
          }
          public final synchronized int read() throws IOException {
            try {
              byte[] data = getBytes(pos, 1);
              // A null or empty chunk is treated as end of stream.
              if (data == null || data.length == 0) {
                return -1;
              }
              pos++;
              return data[0] & 0xff; // don't return negative byte values...
            } catch (SQLException ex) {
              reThrow(ex);
              return 0; // Unreachable
            }
          }
          public final synchronized int read(byte[] buf) throws IOException {
            try {
              byte[] data = getBytes(pos, buf.length);
              // Returns however many bytes getBytes delivered, which may be fewer than requested;
              // an empty chunk is the end of the stream.
              if (data.length == 0 && buf.length > 0) {
                return -1;
              }
              System.arraycopy(data,0,buf,0,data.length);
              pos += data.length;
              return data.length;
            } catch (SQLException ex) {
              reThrow(ex);
              return 0; // Unreachable
            }
          }
          public final synchronized int read(byte[] buf, int ofs, int length) 
          throws IOException {
            try {
              byte[] data = getBytes(pos, length);
              if (data.length == 0 && length > 0) {
                return -1;
              }
              System.arraycopy(data,0,buf,ofs, data.length);
              pos += data.length;
              return data.length;
            } catch (SQLException ex) {
              reThrow(ex);
              return 0; // Unreachable
            }
          }
        }
    );
  }

  /**
   * method to throw an IOException derived from a SQLException
   * @param ex the SQLException to encapsulate as an IOException
   */
  static final void reThrow(SQLException ex) throws IOException {
    // Only the text of the SQLException is kept in the IOException.
    throw new IOException("..." + ex);
  }

  /* (non-Javadoc)
   * @see java.sql.Blob#setBinaryStream(long)
   */
  public OutputStream setBinaryStream(final long opos) throws SQLException {
    // Writes are buffered, so data reaches setBytes only on flush or close.
    return new BufferedOutputStream(
        new OutputStream() {
          private long pos = opos;
          public final synchronized void write(int b) throws IOException {
            try {
              setBytes(pos, new byte[] {(byte)b});
              pos++;
            } catch (SQLException ex) {
              reThrow(ex);
            }
          }
          public final synchronized void write(byte[] buf) throws IOException {
            try {
              setBytes(pos, buf);
              pos += buf.length;
            } catch (SQLException ex) {
              reThrow(ex);
            }
          }
          public final synchronized void write(byte[] buf, int ofs, int length) 
          throws IOException 
          {
            try {
              // Copies the slice because setBytes takes a whole array.
              byte[] data = new byte[length];
              System.arraycopy(buf, ofs, data, 0, length);
              setBytes(pos, data);
              pos += length;
            } catch (SQLException ex) {
              reThrow(ex);
            }
          }
        }
    );
  }

  public void free() throws SQLException {
    throw AbstractExceptions.notSupported();
  }

  public InputStream getBinaryStream(long pos, long length) throws SQLException {
    throw AbstractExceptions.notSupported();
  }
}
