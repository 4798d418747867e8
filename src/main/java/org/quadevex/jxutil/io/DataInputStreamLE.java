/*
 * Reads little-endian primitives from the wrapped stream, taking bytes one at a time with the low
 * byte first. Every multibyte read throws EOFException if the stream ends partway through a value.
 * readUTF passes this object to DataInputStream.readUTF, so the UTF length prefix is read by this
 * class's readUnsignedShort, low byte first.
 */
package org.quadevex.jxutil.io;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Implements the DataInputStream functions of the DataInput interface
 * as permitted on Intel-formatted (Little Endian) data.  
 */
public final class DataInputStreamLE extends FilterInputStream implements DataInput 
{

/**
 * Create a little-endian DataInput wrapper of an input stream.
 */
public DataInputStreamLE(InputStream in) 
 {super(in);}



public final void readFully(byte[] buf) throws IOException
 {readFully(buf, 0, buf.length);}


/**
 * Reads until len bytes have arrived, moving off past each partial read. If the stream ends first,
 * EOFException is thrown; len 0 returns at once.
 */
public final void readFully(byte[] buf, int off, int len) throws IOException 
 {
  if(len < 0)
   throw new IndexOutOfBoundsException();
  int n = 0;
  while (n < len) 
   {
    int count = in.read(buf, off, len - n);
    if (count < 0)
     throw new EOFException();
    n += count;
    off += count;
   }
 }


/**
 * Skips over and discards num bytes of data from the input stream. Returns the actual number of bytes skipped.
 */
public final int skipBytes(int num) throws IOException
 {
  long skip, count;
  // skip may stop short, so it is repeated for the remainder. A result of 0 or less ends the loop,
  // so the returned total can be below num.
  for(skip = 0L; skip < num; skip += count)
   {
    count = in.skip(num - skip);
    if(count <= 0L) 
     break;
   }
  return((int)skip);
 }


public final boolean readBoolean() throws IOException
 {
  int x = in.read();
  if(x < 0) throw new EOFException();
  // Any nonzero byte is true, not only 1.
  if(0 != x) 
   return(true);
  return(false);
 }


public final byte readByte() throws IOException
 {
  int x = in.read();
  if(x < 0) throw new EOFException();
  return((byte)x);
 }


public final int readUnsignedByte() throws IOException
 {
  int x = in.read();
  if(x < 0) throw new EOFException();
  return(x);
 }


public final short readShort() throws IOException
 {
  int x0 = in.read();
  if(x0 < 0) throw new EOFException();
  int x1 = in.read();
  if(x1 < 0) throw new EOFException();
  // The second byte is the high one: 0x34, 0x12 give 0x1234, and the cast to short supplies the
  // sign.
  return((short)((x1 << 8) + (x0 << 0)));
 }


public final int readUnsignedShort() throws IOException
 {
  int x0 = in.read();
  if(x0 < 0) throw new EOFException();
  int x1 = in.read();
  if(x1 < 0) throw new EOFException();
  return((x1 << 8) + (x0 << 0));
 }


public final char readChar() throws IOException
 {
  int x0 = in.read();
  if(x0 < 0) throw new EOFException();
  int x1 = in.read();
  if(x1 < 0) throw new EOFException();
  return((char)((x1 << 8) + (x0 << 0)));
 }


public final int readInt() throws IOException
 {
  int x0 = in.read();
  if(x0 < 0) throw new EOFException();
  int x1 = in.read();
  if(x1 < 0) throw new EOFException();
  int x2 = in.read();
  if(x2 < 0) throw new EOFException();
  int x3 = in.read();
  if(x3 < 0) throw new EOFException();
  // Shifting x3 reaches bit 31, which sets the sign: 0x78, 0x56, 0x34, 0x12 give 0x12345678.
  return((x3 << 24) + (x2 << 16) + (x1 << 8) + (x0 << 0));
 }


public final long readLong() throws IOException
 {
  long y0 = readInt();
  long y1 = readInt();
  // The first int is the low word. Masking drops its sign extension, so a low word of -1 adds
  // 0xffffffff instead of subtracting one.
  return((y1 << 32) + (y0 & 0xffffffffL));
 }


public final float readFloat() throws IOException
 {return(Float.intBitsToFloat(readInt()));}

public final double readDouble() throws IOException
 {return(Double.longBitsToDouble(readLong()));}


public final String readLine() throws IOException
 {throw new InternalError();}


public final String readUTF() throws IOException
 {return(DataInputStream.readUTF(this));}

}
