package org.quadevex.jxutil.io;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.IOException;
import java.io.InputStream;

/**
 * Byte array input stream whose buffer can be replaced.
 */
public final class FramedByteArrayInputStream extends ByteArrayInputStream
{
// Used for initialization
private static final byte[] EMPTY = new byte[0];

/**
 * Create one that is EOF.  You must use readFrom() before reading.
 */
public FramedByteArrayInputStream()
 {super(EMPTY);}


/**
 * Restart at the beginning with the given buffer.
 */
public synchronized void readFrom(byte[] buf)
 {this.buf = buf; pos = 0; mark = 0; count = buf.length;}


/**
 * Restart at the beginning with a freshly read buffer.
 */
public synchronized void readFrom(int len, DataInput in) throws IOException
 {
  // buf is replaced only after the whole frame is read, so a failed read leaves the old frame.
  byte[] frame = new byte[len];
  in.readFully(frame);
  buf = frame;
  // mark is reset along with pos, so reset() returns to the start of the new frame rather than
  // into the old buffer.
  pos = 0; mark = 0; count = buf.length;
 }


/**
 * Restart at the beginning with a freshly read buffer.
 */
public synchronized void readFrom(int len, InputStream in) throws IOException
 {
  byte[] frame = new byte[len];
  IOUtil.readFully(in, frame);
  buf = frame;
  pos = 0; mark = 0; count = buf.length;
 }


/**
 * Return the current buffer.
 */
public synchronized byte[] getBuf()
 {return(buf);}


}
