package org.quadevex.jxutil.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;

/**
 * Adds functions for reading the FDOCA types to an InputStream.
 */
public class FDOCAInputStream extends FilterInputStream
{

/**
 * Create the wrapper around an input stream.
 */
public FDOCAInputStream(InputStream in)
 {super(in);}


public byte[] readByteString(int length) throws IOException
 {
  byte[] buf = new byte[length];
  IOUtil.readFully(in, buf);
  return(buf);
 }


/**
 * The length is a signed big-endian 2-byte prefix. A prefix of 0x8000 or above is negative, and
 * the allocation then throws NegativeArraySizeException.
 */
public byte[] readByteStringM1(int maxlen) throws IOException
 {
  int len = readSignedBinaryInteger2();
  byte[] buf = new byte[len];
  IOUtil.readFully(in, buf);
  return(buf);
 }


/**
 * The length comes from one unsigned byte, so 0 to 255 bytes are read.
 */
public byte[] readShortByteStringM1(int maxlen) throws IOException
 {
  int len = readUnsignedBinaryInteger1();
  byte[] buf = new byte[len];
  IOUtil.readFully(in, buf);
  return(buf);
 }


/**
 * The bytes are decoded with the platform default charset.
 */
public String readCharString(int len) throws IOException
 {
  byte[] buf = new byte[len];
  IOUtil.readFully(in, buf);
  return(new String(buf));
 }


public String readCharStringM1(int maxlen) throws IOException
 {
  int len = readSignedBinaryInteger2();
  byte[] buf = new byte[len];
  IOUtil.readFully(in, buf);
  return(new String(buf));
 }


/**
 * Returns -1 at end of stream.
 */
public int readUnsignedBinaryInteger1() throws IOException
 {
  return(in.read());
 }


/**
 * Big-endian: bytes 0x12 0x34 give 0x1234.
 */
public int readUnsignedBinaryInteger2() throws IOException
 {
  int x0 = in.read();
  int x1 = in.read();
  return((x0 << 8) + x1);
 }


public long readUnsignedBinaryInteger4() throws IOException
 {
  int x0 = in.read();
  int x1 = in.read();
  int x2 = in.read();
  int x3 = in.read();
  // x0 is widened to long so that a first byte of 0x80 or above stays positive. The other terms
  // stay below bit 31 of an int.
  return(((long)x0 << 24) + (x1 << 16) + (x2 << 8) + x3);
 }


public long readUnsignedBinaryInteger8() throws IOException
 {
  long x0 = readUnsignedBinaryInteger4();
  long x1 = readUnsignedBinaryInteger4();
  // The result is 64 unsigned bits held in a long, so a first byte of 0x80 or above gives a
  // negative value.
  return((x0 << 32) + x1);
 }


public byte readSignedBinaryInteger1() throws IOException
 {
  return((byte)in.read());
 }


public short readSignedBinaryInteger2() throws IOException
 {
  int x0 = in.read();
  int x1 = in.read();
  return((short)((x0 << 8) + x1));
 }


public int readSignedBinaryInteger4() throws IOException
 {
  int x0 = in.read();
  int x1 = in.read();
  int x2 = in.read();
  int x3 = in.read();
  return((x0 << 24) + (x1 << 16) + (x2 << 8) + x3);
 }


public long readSignedBinaryInteger8() throws IOException
 {
  long x0 = readSignedBinaryInteger4();
  // the low word carries no sign
  long x1 = readUnsignedBinaryInteger4();
  return((x0 << 32) + x1);
 }


public byte readSignedBinaryIntegerPC1() throws IOException
 {
  return((byte)in.read());
 }


/**
 * The PC variants read the low byte first.
 */
public short readSignedBinaryIntegerPC2() throws IOException
 {
  int x0 = in.read();
  int x1 = in.read();
  return((short)((x1 << 8) + x0));
 }


public int readSignedBinaryIntegerPC4() throws IOException
 {
  int x0 = in.read();
  int x1 = in.read();
  int x2 = in.read();
  int x3 = in.read();
  return((x3 << 24) + (x2 << 16) + (x1 << 8) + x0);
 }


public long readSignedBinaryIntegerPC8() throws IOException
 {
  // the low word carries no sign
  long x0 = readSignedBinaryIntegerPC4() & 0xffffffffL;
  long x1 = readSignedBinaryIntegerPC4();
  return((x1 << 32) + x0);
 }


/**
 * Packed decimal: two digits per byte, high nibble first, with the last nibble as the sign. The
 * digits and the sign fill whole bytes, so prec 5 reads 3 bytes: five digits plus the sign, and
 * prec 4 reads 3 bytes too: a leading zero, four digits and the sign.
 */
public BigDecimal readDecimalFixedPointM0(int prec, int scale) throws IOException
 {
  prec = prec / 2 + 1;
  char[] cha = new char[1 + prec * 2];
  int i = 1;
  for(; prec > 0; prec--)
   {
    int b = in.read();
    // Nibbles above 9 become the characters ':' through '?'.
    cha[i++] = (char)('0' + (b >> 4));
    cha[i++] = (char)('0' + (0xf & b));
   }

  // Handle the sign, rightmost nibble of the last byte
  i--;
  // An odd sign nibble other than 0xF means negative. For example, bytes 0x12 0x3D with prec 3 and
  // scale 1 give -12.3. The sign char itself is dropped from the string that is parsed.
  cha[0] = ('?' != cha[i] && 1 == (1 & cha[i])) ? '-' : '+';
  BigDecimal bd = new BigDecimal(new String(cha, 0, cha.length - 1));
  // Moves the point left so the result has scale digits after it. A scale of 0 leaves an integer.
  return(bd.movePointLeft(scale));
 }


}
