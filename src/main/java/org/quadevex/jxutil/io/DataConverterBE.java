/*
 * Big-endian byte order: the most significant byte sits at ofs, and each later byte is less
 * significant.
 */
package org.quadevex.jxutil.io;

public class DataConverterBE extends DataConverter 
{
public static final DataConverter instance = new DataConverterBE();

// Singleton -- use DataConverterBE.instance
DataConverterBE() {}


/**
 * Only the first byte is left unmasked, so its sign carries into the result: bytes 0xff, 0xfe give
 * (-1 << 8) + 254 = -2.
 */
public short getShort(byte[] buf, int ofs) 
 {return((short)((buf[ofs] << 8) + (buf[ofs+1] & 0xff)));}


public int getInt(byte[] buf, int ofs) 
 {return((buf[ofs] << 24) + ((buf[ofs+1] & 0xff) << 16) + 
         ((buf[ofs+2] & 0xff) << 8) + (buf[ofs+3] & 0xff));}


/**
 * The first byte is cast to long before shifting, so it lands in bits 56 to 63 with its sign.
 */
public long getLong(byte[] buf, int ofs) 
 {return((((long)buf[ofs] << 56) + 
         ((long)(buf[ofs+1] & 0xff) << 48) + 
         ((long)(buf[ofs+2] & 0xff) << 40) + 
         ((long)(buf[ofs+3] & 0xff) << 32) + 
         ((long)(buf[ofs+4] & 0xff) << 24) + 
         ((long)(buf[ofs+5] & 0xff) << 16) + 
         ((long)(buf[ofs+6] & 0xff) << 8) + 
         ((long)(buf[ofs+7] & 0xff) << 0)));}


/**
 * Each (byte) cast keeps only the low 8 bits of the shifted value.
 */
public void setShort(short x, byte[] buf, int ofs) 
 {buf[ofs++] = (byte)(x >> 8); buf[ofs] = (byte)(x & 0xff);}


public void setInt(int x, byte[] buf, int ofs) 
 {buf[ofs++] = (byte)(x >> 24); buf[ofs++] = (byte)(x >> 16);
  buf[ofs++] = (byte)(x >> 8); buf[ofs] = (byte)x;}


public void setLong(long x, byte[] buf, int ofs) 
 {buf[ofs++] = (byte)(x >> 56); buf[ofs++] = (byte)(x >> 48);
  buf[ofs++] = (byte)(x >> 40); buf[ofs++] = (byte)(x >> 32);
  buf[ofs++] = (byte)(x >> 24); buf[ofs++] = (byte)(x >> 16);
  buf[ofs++] = (byte)(x >> 8);  buf[ofs] = (byte)x;}


}
