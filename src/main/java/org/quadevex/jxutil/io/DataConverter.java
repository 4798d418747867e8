/*
 * Converts between primitive values and byte arrays in one fixed byte order. Subclasses supply
 * only the order-dependent 2-, 4- and 8-byte getters and setters. The unsigned, float and double
 * methods, the offset-0 forms and the array-returning forms are all built on those.
 * getInstance(boolean) returns one shared instance per byte order, and the subclasses keep no
 * per-instance state.
 */
package org.quadevex.jxutil.io;

import java.math.BigInteger;

/**
 * Specifies a conversion between (multibyte) data types and byte arrays.
 */
public abstract class DataConverter 
{
// Use only concrete subclass instances.
DataConverter() {}


/**
 * Not available; always throws InternalError.
 */
 public static DataConverter getInstance() 
  {throw new InternalError();}


/**
 * Return native byte order instance corresponding to desired byte order.
 */
 public static DataConverter getInstance(boolean bigEndian)
  {return(bigEndian ? DataConverterBE.instance : DataConverterLE.instance);}


/**
 * A single byte has no byte order, so the byte methods are final here and index the array
 * directly; ofs must lie within buf.
 */
public final byte getByte(byte[] buf, int ofs) 
 {return(buf[ofs]);}
public final int getUnsignedByte(byte[] buf, int ofs) 
 {return(buf[ofs] & 0xff);}
public abstract short getShort(byte[] buf, int ofs);
/**
 * getShort sign-extends, so the mask restores the unsigned value: a short of -1 becomes 0xffff, or
 * 65535.
 */
public final int getUnsignedShort(byte[] buf, int ofs) 
 {return(getShort(buf, ofs) & 0xffff);}
public abstract int getInt(byte[] buf, int ofs);
/**
 * The mask is a long literal, so the int is widened first and -1 becomes 4294967295 instead of
 * staying negative.
 */
public final long getUnsignedInt(byte[] buf, int ofs) 
 {return(getInt(buf, ofs) & 0xffffffffL);}
public abstract long getLong(byte[] buf, int ofs);
public final BigInteger getUnsignedLong(byte[] buf, int ofs) 
 {throw new InternalError();}
/**
 * Floats and doubles go through the int and long bit patterns, so they follow the subclass's byte
 * order.
 */
public final float getFloat(byte[] buf, int ofs) 
 {return(Float.intBitsToFloat(getInt(buf, ofs)));}
public final double getDouble(byte[] buf, int ofs) 
 {return(Double.longBitsToDouble(getLong(buf, ofs)));}

/**
 * The single-argument forms work at offset 0.
 */
public final byte getByte(byte[] buf) 
 {return(buf[0]);}
public final int getUnsignedByte(byte[] buf) 
 {return(buf[0] & 0xff);}
public final short getShort(byte[] buf) 
 {return(getShort(buf, 0));}
public final int getUnsignedShort(byte[] buf) 
 {return(getShort(buf, 0) & 0xffff);}
public final int getInt(byte[] buf) 
 {return(getInt(buf, 0));}
public final long getUnsignedInt(byte[] buf) 
 {return(getInt(buf, 0) & 0xffffffffL);}
public final long getLong(byte[] buf) 
 {return(getLong(buf, 0));}
public final BigInteger getUnsignedLong(byte[] buf) 
 {throw new InternalError();}
public final float getFloat(byte[] buf) 
 {return(Float.intBitsToFloat(getInt(buf, 0)));}
public final double getDouble(byte[] buf) 
 {return(Double.longBitsToDouble(getLong(buf, 0)));}

public final void setByte(byte x, byte[] buf, int ofs) 
 {buf[ofs] = x;}
public final void setUnsignedByte(int x, byte[] buf, int ofs) 
 {buf[ofs] = (byte)x;}
public abstract void setShort(short x, byte[] buf, int ofs);
/**
 * The cast keeps the low 16 bits and drops the rest, so 65535 is stored as (short)-1, which is the
 * same two 0xff bytes.
 */
public final void setUnsignedShort(int x, byte[] buf, int ofs) 
 {setShort((short)x, buf, ofs);}
public abstract void setInt(int x, byte[] buf, int ofs);
/**
 * Likewise only the low 32 bits of x are written, so 4294967295L is stored as the int -1.
 */
public final void setUnsignedInt(long x, byte[] buf, int ofs) 
 {setInt((int)x, buf, ofs);}
public abstract void setLong(long x, byte[] buf, int ofs);
public final void setUnsignedLong(BigInteger x, byte[] buf, int ofs) 
 {throw new InternalError();}
/**
 * floatToIntBits maps every NaN to one canonical bit pattern, so NaN payloads are not preserved;
 * setDouble does the same through doubleToLongBits.
 */
public final void setFloat(float x, byte[] buf, int ofs) 
 {setInt(Float.floatToIntBits(x), buf, ofs);}
public final void setDouble(double x, byte[] buf, int ofs) 
 {setLong(Double.doubleToLongBits(x), buf, ofs);}

public final void setByte(byte x, byte[] buf) 
 {buf[0] = x;}
public final void setUnsignedByte(int x, byte[] buf) 
 {buf[0] = (byte)x;}
public final void setShort(short x, byte[] buf) 
 {setShort(x, buf, 0);}
public final void setUnsignedShort(int x, byte[] buf) 
 {setUnsignedShort(x, buf, 0);}
public final void setInt(int x, byte[] buf) 
 {setInt(x, buf, 0);}
public final void setUnsignedInt(long x, byte[] buf) 
 {setUnsignedInt(x, buf, 0);}
public final void setLong(long x, byte[] buf) 
 {setLong(x, buf, 0);}
public final void setUnsignedLong(BigInteger x, byte[] buf) 
 {setUnsignedLong(x, buf, 0);}
public final void setFloat(float x, byte[] buf) 
 {setInt(Float.floatToIntBits(x), buf, 0);}
public final void setDouble(double x, byte[] buf) 
 {setLong(Double.doubleToLongBits(x), buf, 0);}

/**
 * These forms allocate a new array of exactly the value's width and fill it from offset 0.
 */
public final byte[] setByte(byte x) 
 {byte[] buf = new byte[1]; buf[0] = x; return(buf);}
public final byte[] setUnsignedByte(int x) 
 {byte[] buf = new byte[1]; buf[0] = (byte)x; return(buf);}
public final byte[] setShort(short x) 
 {byte[] buf = new byte[2]; setShort(x, buf, 0); return(buf);}
public final byte[] setUnsignedShort(int x) 
 {byte[] buf = new byte[2]; setUnsignedShort(x, buf, 0); return(buf);}
public final byte[] setInt(int x) 
 {byte[] buf = new byte[4]; setInt(x, buf, 0); return(buf);}
public final byte[] setUnsignedInt(long x) 
 {byte[] buf = new byte[4]; setUnsignedInt(x, buf, 0); return(buf);}
public final byte[] setLong(long x) 
 {byte[] buf = new byte[8]; setLong(x, buf, 0); return(buf);}
public final byte[] setUnsignedLong(BigInteger x) 
 {byte[] buf = new byte[8]; setUnsignedLong(x, buf, 0); return(buf);}
public final byte[] setFloat(float x) 
 {byte[] buf = new byte[4]; setFloat(x, buf, 0); return(buf);}
public final byte[] setDouble(double x) 
 {byte[] buf = new byte[8]; setDouble(x, buf, 0); return(buf);}

}
