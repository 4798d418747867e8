/*
 * Little-endian byte order: the least significant byte sits at ofs, mirroring the big-endian
 * converter.
 */
package org.quadevex.jxutil.io;

public class DataConverterLE extends DataConverter 
{
public static final DataConverter instance = new DataConverterLE();

// Singleton -- use DataConverterLE.instance
DataConverterLE() {}


public short getShort(byte[] buf, int ofs) 
 {return((short)((buf[ofs+1] << 8) + (buf[ofs] & 0xff)));}


/**
 * The sign comes from the last byte, the only one not masked: bytes 0x01, 0x00, 0x00, 0x80 give 1
 * + (-128 << 24) = -2147483647.
 */
public int getInt(byte[] buf, int ofs) 
 {return((buf[ofs] & 0xff) + ((buf[ofs+1] & 0xff) << 8) + 
         ((buf[ofs+2] & 0xff) << 16) + (buf[ofs+3] << 24));}


/**
 * Only the byte at ofs+7 is cast without a mask, so it alone carries the sign into bits 56 to 63.
 */
public long getLong(byte[] buf, int ofs) 
 {return(((long)(buf[ofs] & 0xff) + 
         ((long)(buf[ofs+1] & 0xff) << 8) + 
         ((long)(buf[ofs+2] & 0xff) << 16) + 
         ((long)(buf[ofs+3] & 0xff) << 24) + 
         ((long)(buf[ofs+4] & 0xff) << 32) + 
         ((long)(buf[ofs+5] & 0xff) << 40) + 
         ((long)(buf[ofs+6] & 0xff) << 48) + 
         ((long)buf[ofs+7] << 56)));}


public void setShort(short x, byte[] buf, int ofs) 
 {buf[ofs++] = (byte)(x & 0xff); buf[ofs] = (byte)(x >> 8);}


/**
 * Bytes are written low first; each cast keeps only the low 8 bits of the shifted value.
 */
public void setInt(int x, byte[] buf, int ofs) 
 {buf[ofs++] = (byte)x; buf[ofs++] = (byte)(x >> 8);
  buf[ofs++] = (byte)(x >> 16); buf[ofs++] = (byte)(x >> 24);}


public void setLong(long x, byte[] buf, int ofs) 
 {buf[ofs++] = (byte)x;       buf[ofs++] = (byte)(x >> 8);
  buf[ofs++] = (byte)(x >> 16); buf[ofs++] = (byte)(x >> 24);
  buf[ofs++] = (byte)(x >> 32); buf[ofs++] = (byte)(x >> 40);
  buf[ofs++] = (byte)(x >> 48); buf[ofs++] = (byte)(x >> 56);}


}
