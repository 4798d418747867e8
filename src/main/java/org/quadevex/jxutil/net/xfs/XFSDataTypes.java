/*
 * Models X Font Server wire values as nested classes sharing the bytes counter of XFSDataType.
 * Each decoding constructor takes a DataConverter, a byte array and a start offset, reads its
 * fields in order and sets bytes to the length it consumed; value constructors take fields
 * directly and leave bytes at 0. The set and getBuf methods write the same layouts back. Composite
 * types nest smaller ones: XFONTINFO decodes RANGE, CHAR2B, two XCHARINFO and a PROPINFO, whose
 * PROPOFFSET entries are OFFSET32 pairs indexing its string data. Field-less classes fix the type
 * hierarchy or carry flag constants, and dump renders objects by reflection.
 */
package org.quadevex.jxutil.net.xfs;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.quadevex.jxutil.io.DataConverter;

/**
 * X Font Server protocol data types.
 */
public final
class XFSDataTypes
{
	/**
	 * ACCESSCONTEXT data type.
	 */
	public static final class ACCESSCONTEXT extends ID
	{
	}

	/**
	 * ALTERNATESERVER data type.
	 */
	public static final class ALTERNATESERVER extends XFSDataType
	{
		public final String name;
		public final boolean subset;

		public
		ALTERNATESERVER(String name, boolean subset)
		{
			this.name=name;
			this.subset=subset;
		}

		public
		String toString()
		{
			// Example: name "fs" and subset false give ALTERNATESERVER:fs,no subset; a null name
			// prints as null.
			return new StringBuffer("ALTERNATESERVER:")
				.append(name).append(",").append(
					subset?"subset":"no subset"
				).toString();
		}
	}

	/**
	 * AUTH data type.
	 */
	public static final class AUTH extends XFSDataType
	{
		public final String name;
		public final byte[] data;

		public
		AUTH(String name, byte[] data)
		{
			this.name=name;
			// Keeps the caller's array itself, not a copy, so later changes to it show in this
			// object.
			this.data=data;
		}

		public
		String toString()
		{
			// The bytes are decoded with the platform default charset; a null data throws
			// NullPointerException here.
			return new StringBuffer("AUTH:")
				.append(name).append(",").append(
					new String(data)
				).toString();
		}
	}

	/**
	 * BITMAPFORMAT data type.
	 */
	public static final class BITMAPFORMAT extends CARD32
	{
		/**
		 * Bit layout of the CARD32 value: bit 0 byte order, bit 1 bit order, bits 2-3 image
		 * rectangle, bits 8-9 scanline pad, bits 12-13 scanline unit; the zero-valued constants
		 * are the settings with no bit set.
		 */
		public static final int ByteOrderMSB=1;
		public static final int BitOrderMSB=1<<1;
		public static final int ImageRectMin=0;
		public static final int ImageRectMaxWidth=1<<2;
		public static final int ImageRectMax=1<<3;
		public static final int ScanlinePad8=0;
		public static final int ScanlinePad16=1<<8;
		public static final int ScanlinePad32=1<<9;
		/**
		 * Both pad bits set: 0x100 + 0x200 = 0x300; ScanlineUnit64 likewise is 0x1000 + 0x2000 =
		 * 0x3000.
		 */
		public static final int ScanlinePad64=(1<<8)+(1<<9);
		public static final int ScanlineUnit8=0;
		public static final int ScanlineUnit16=1<<12;
		public static final int ScanlineUnit32=1<<13;
		public static final int ScanlineUnit64=(1<<12)+(1<<13);
	}

	/**
	 * BITMAPFORMATMASK data type.
	 */
	public static final class BITMAPFORMATMASK extends XFSDataType
	{
		/**
		 * One bit per BITMAPFORMAT field, bits 0 to 4, even for the fields that span two bits
		 * there.
		 */
		public static final int ByteOrderMask=1;
		public static final int BitOrderMask=1<<1;
		public static final int ImageRectMask=1<<2;
		public static final int ScanlinePadMask=1<<3;
		public static final int ScanlineUnitMask=1<<4;
	}

	/**
	 * BOOL data type.
	 */
	public static final class BOOL extends CARD8
	{
	}

	/**
	 * BYTE data type.
	 */
	public static final class BYTE extends XFSDataType
	{
	}

	/**
	 * CARD8 data type.
	 */
	public static
	class CARD8 extends XFSDataType
	{
	}

	/**
	 * CARD16 data type.
	 */
	public static final class CARD16 extends XFSDataType
	{
	}

	/**
	 * CARD32 data type.
	 */
	public static
	class CARD32 extends XFSDataType
	{
	}

	/**
	 * CHAR2B data type.
	 */
	public static final class CHAR2B extends XFSDataType
	{
		public final int byte1;
		public final int byte2;

		public
		CHAR2B(DataConverter conv, byte[] data, int ofs)
		{
			// Bytes are read unsigned, high byte first whatever the byte order; conv is not used.
			byte1=data[ofs]&0xFF;
			byte2=data[ofs+1]&0xFF;
			// Only this decoding constructor records the 2 bytes consumed; the value constructor
			// leaves bytes at 0.
			bytes=2;
		}

		public CHAR2B(int byte1, int byte2)
		{
			// Stored as given with no range check; set keeps only the low 8 bits of each.
			this.byte1=byte1;
			this.byte2=byte2;
		}

		/**
		 * Mirrors the decoding constructor: byte1 at ofs, byte2 at ofs+1, conv unused; e.g. byte1
		 * 0x141 writes 0x41.
		 */
		public final
		void set(DataConverter conv, byte[] data, int ofs)
		{
			data[ofs]=(byte)byte1;
			data[ofs+1]=(byte)byte2;
		}

		public final int toInt()
		{
			// Example: bytes 0x01,0x41 give 0x141 = 321.
			return (byte1<<8)+byte2;
		}

		public final String toString()
		{
			return new StringBuffer("CHAR2B(")
				.append(byte1)
				.append(",")
				.append(byte2)
				.append(")").toString();
		}
	}

	/**
	 * EVENTMASK data type.
	 */
	public static final class EVENTMASK extends CARD32
	{
		public static final int CatalogueListChangeMask=1;
		public static final int FontListChangeMask=1<<1;
	}

	/**
	 * FONTID data type.
	 */
	public static final class FONTID extends ID
	{
	}

	/**
	 * ID data type.
	 */
	public static
	class ID extends CARD32
	{
	}

	/**
	 * INT8 data type.
	 */
	public static final class INT8 extends XFSDataType
	{
	}

	/**
	 * INT16 data type.
	 */
	public final static class INT16 extends XFSDataType
	{
	}

	/**
	 * INT32 data type.
	 */
	public static final class INT32 extends XFSDataType
	{
	}

	/**
	 * OFFSET32 data type.
	 */
	public static final class OFFSET32 extends XFSDataType
	{
		public final long position;
		public final long length;

		public
		OFFSET32(DataConverter conv, byte[] data, int ofs)
		{
			// position then length, each a 4-byte value read through conv in its byte order, 8
			// bytes in all.
			position=conv.getUnsignedInt(data,ofs);
			ofs+=4;
			length=conv.getUnsignedInt(data,ofs);
			ofs+=4;
			bytes=8;
		}

		public OFFSET32(long position, long length)
		{
			this.position=position;
			this.length=length;
		}

		public final
		void set(DataConverter conv, byte[] data, int ofs)
		{
			// Writes the 8-byte layout the decoding constructor reads: position at ofs, length at
			// ofs+4.
			conv.setUnsignedInt(position,data,ofs);
			conv.setUnsignedInt(length,data,ofs+4);
		}

		public final
		String toString()
		{
			return new StringBuffer("OFFSET32:")
				.append(position)
				.append(",")
				.append(length)
				.toString();
		}
	}

	/**
	 * PROPINFO data type.
	 */
	public static final class PROPINFO extends XFSDataType
	{
		public final PROPOFFSET[] propo;
		public final byte[] prod;

		public
		PROPINFO(DataConverter conv, byte[] data, int ofs)
		{
			int i;

			// Header: a 4-byte count of 20-byte PROPOFFSET entries, then a 4-byte length of the
			// string data that follows them.
			int propolen=conv.getInt(data,ofs);
			ofs+=4;
			int prodatlen=conv.getInt(data,ofs);
			ofs+=4;
			// Rejects negative counts and any total past the end of data; 20L widens the product
			// to long so a huge count cannot overflow int and pass. Example: 2 entries and 10
			// string bytes need 50 bytes after the header.
			if (propolen<0 || prodatlen<0
				|| 20L*propolen+prodatlen>(long)(data.length-ofs))
			{
				throw new IndexOutOfBoundsException();
			}
			propo=new PROPOFFSET[propolen];
			for (i=0; i<propolen; i++)
			{
				propo[i]=new PROPOFFSET(conv,data,ofs);
				// Entries sit 20 bytes apart although PROPOFFSET reads only 17, so the three bytes
				// after each type byte are skipped.
				ofs+=20;
			}
			prod=new byte[prodatlen];
			// The string data starts right after the last entry; names and string values are
			// offsets into this copy.
			System.arraycopy(data,ofs,prod,0,prodatlen);
			// Example: 8 header bytes + 2*20 entry bytes + 10 string bytes = 58 bytes consumed.
			bytes=8+20*propolen+prodatlen;
		}

		public
		PROPINFO(PROPOFFSET[] propo, byte[] prod)
		{
			// Both arrays are stored without copying or size checks; getBuf takes their lengths as
			// the header counts.
			this.propo=propo;
			this.prod=prod;
		}

		/**
		 * The two counts, the entries, then the string data, as the decoding constructor reads
		 * them.
		 */
		public final
		byte[] getBuf(DataConverter conv)
		{
			byte[] data=new byte[8+20*propo.length+prod.length];
			conv.setInt(propo.length,data,0);
			conv.setInt(prod.length,data,4);
			int ofs=8;
			// Bytes 17 to 19 of each entry stay zero from the new array, the bytes the decoder
			// skips.
			for (int i=0; i<propo.length; i++, ofs+=20)
			{
				propo[i].name.set(conv,data,ofs);
				propo[i].value.set(conv,data,ofs+8);
				// Only the low 8 bits of type are kept.
				data[ofs+16]=(byte)propo[i].type;
			}
			// ofs is now 8+20*n, where the decoder expects the string data.
			System.arraycopy(prod,0,data,ofs,prod.length);
			return data;
		}

		public final
		Object get(String key)
		{
			// Scans entries in order and returns the value of the first whose name equals key, or
			// null if none does; a null key matches nothing, and an entry with an unknown type
			// throws from getValue.
			for (int i=0; i<propo.length; i++)
			{
				if (propo[i].getName(prod).equals(key))
				{
					return propo[i].getValue(prod);
				}
			}

			return null;
		}

		public final
		Map getMap()
		{
			Map v=new HashMap();

			// A name that repeats keeps the value of its last entry, whereas get returns the
			// first.
			for (int i=0; i<propo.length; i++)
			{
				v.put(
					propo[i].getName(prod),
					propo[i].getValue(prod)
				);
			}

			return v;
		}

		public final
		String toString()
		{
			// Goes through getMap, so output follows HashMap order, not entry order, and a
			// repeated name shows once.
			return new StringBuffer("PROPINFO:")
				.append(getMap())
				.toString();
		}
	}

	/**
	 * PROPOFFSET data type.
	 */
	public static final class PROPOFFSET extends XFSDataType
	{
		/**
		 * Values of the type byte, which picks how getValue reads value.
		 */
		public static final int PropTypeString=0x00;
		public static final int PropTypeUnsigned=0x01;
		public static final int PropTypeSigned=0x02;

		/**
		 * name always points into the PROPINFO string data; value does so only for string
		 * properties, otherwise value.position holds the number itself.
		 */
		public final OFFSET32 name;
		public final OFFSET32 value;
		public final int type;

		public
		PROPOFFSET(DataConverter conv, byte[] data, int ofs)
		{
			name=new OFFSET32(conv,data,ofs);
			ofs+=8;
			value=new OFFSET32(conv,data,ofs);
			ofs+=8;
			// Read as a signed byte, so 0x80 to 0xFF become negative and getValue rejects them.
			type=data[ofs];
			// Records 20 bytes though only 17 are read, matching the entry stride in PROPINFO.
			bytes=20;
		}

		public
		PROPOFFSET(OFFSET32 name, OFFSET32 value, int type)
		{
			this.name=name;
			this.value=value;
			this.type=type;
		}

		final
		Object getName(byte[] data)
		{
			// Offsets are cast to int and decoded with the platform default charset; a range
			// outside data makes the String constructor throw IndexOutOfBoundsException.
			return new String(data,(int)name.position,(int)name.length);
		}

		final
		Object getValue(byte[] data)
		{
			switch (type)
			{
				case PropTypeString:
					return new String(data,(int)value.position,(int)value.length);
				case PropTypeUnsigned:
					// position is taken as the number; a negative one is moved up by 2^32, e.g. -1
					// becomes 4294967295.
					if (value.position<0L)
					{
						return new Long(0x1_0000_0000L+value.position);
					} else {
						return new Long(value.position);
					}
				case PropTypeSigned:
					// The int cast keeps the low 32 bits, e.g. 4294967295 becomes -1.
					return new Integer((int)value.position);
				default:
					// Any other type byte, including negative ones from the decoder, is rejected.
					throw new IllegalArgumentException();
			}
		}

		public final
		String toString()
		{
			return new StringBuffer("PROPOFFSET:")
				.append(name).append(value).append(type).toString();
		}
	}

	/**
	 * RANGE data type.
	 */
	public static final class RANGE extends XFSDataType
	{
		public final int minimum_character_code;
		public final int maximum_character_code;

		/**
		 * Each code is two unsigned bytes, high byte first whatever the byte order.
		 */
		public
		RANGE(DataConverter conv, byte[] data, int ofs)
		{
			minimum_character_code=new CHAR2B(conv,data,ofs).toInt();
			ofs+=2;
			maximum_character_code=new CHAR2B(conv,data,ofs).toInt();
			ofs+=2;
			bytes=4;
		}

		public
		RANGE(int min, int max)
		{
			minimum_character_code=min;
			maximum_character_code=max;
		}

		public final
		void set(DataConverter conv, byte[] data, int ofs)
		{
			// Splits each code into its high byte (>>8) and low byte, and CHAR2B.set keeps 8 bits
			// of each; e.g. 0x141 writes 0x01,0x41, and bits above 16 are lost.
			new CHAR2B(minimum_character_code>>8,minimum_character_code).set(conv,data,ofs);
			new CHAR2B(maximum_character_code>>8,maximum_character_code).set(conv,data,ofs+2);
		}

		public
		String toString()
		{
			return new StringBuffer("RANGE(")
				.append(minimum_character_code)
				.append(",")
				.append(maximum_character_code)
				.append(")").toString();
		}
	}

	/**
	 * RESOLUTION data type.
	 */
	public static final class RESOLUTION extends XFSDataType
	{
		public final short x_resolution_ppi;
		public final short y_resolution_ppi;
		public final short point_size_dp;

		public
		RESOLUTION(short x, short y, short p)
		{
			x_resolution_ppi=x;
			y_resolution_ppi=y;
			point_size_dp=p;
		}
		public
		RESOLUTION(DataConverter conv, byte[] data, int ofs)
		{
			// Three signed 2-byte values in conv's byte order, 6 bytes in all, in the same x, y,
			// point size order set writes.
			x_resolution_ppi=conv.getShort(data,ofs);
			ofs+=2;
			y_resolution_ppi=conv.getShort(data,ofs);
			ofs+=2;
			point_size_dp=conv.getShort(data,ofs);
			bytes=6;
		}

		public final
		void set(DataConverter conv, byte[] data, int ofs)
		{
			conv.setShort(x_resolution_ppi,data,ofs);
			ofs+=2;
			conv.setShort(y_resolution_ppi,data,ofs);
			ofs+=2;
			conv.setShort(point_size_dp,data,ofs);
			ofs+=2;
		}

		public final
		String toString()
		{
			// dump walks superclasses too, so the inherited bytes field is listed; it shows 0 for
			// instances built by the value constructor.
			return XFSDataTypes.dump(this);
		}
	}

	/**
	 * STRING8 data type.
	 */
	public static final class STRING8 extends XFSDataType
	{
	}

	/**
	 * TIMESTAMP data type.
	 */
	public static final class TIMESTAMP extends CARD32
	{
	}

	/**
	 * XCHARINFO data type.
	 */
	public static final class XCHARINFO extends XFSDataType
	{
		public final short left_bearing;
		public final short right_bearing;
		public final short width;
		public final short ascent;
		public final short descent;
		public final short attributes;

		public
		XCHARINFO(DataConverter conv, byte[] data, int ofs)
		{
			// Six signed 2-byte values in order, 12 bytes in all; set writes them back at ofs
			// through ofs+10.
			left_bearing=conv.getShort(data,ofs);
			ofs+=2;
			right_bearing=conv.getShort(data,ofs);
			ofs+=2;
			width=conv.getShort(data,ofs);
			ofs+=2;
			ascent=conv.getShort(data,ofs);
			ofs+=2;
			descent=conv.getShort(data,ofs);
			ofs+=2;
			attributes=conv.getShort(data,ofs);
			ofs+=2;
			bytes=12;
		}

		public
		XCHARINFO(
			short left_bearing,
			short right_bearing,
			short width,
			short ascent,
			short descent,
			short attributes)
		{
			this.left_bearing=left_bearing;
			this.right_bearing=right_bearing;
			this.width=width;
			this.ascent=ascent;
			this.descent=descent;
			this.attributes=attributes;
		}

		public final
		void set(DataConverter conv, byte[] data, int ofs)
		{
			conv.setShort(left_bearing,data,ofs);
			conv.setShort(right_bearing,data,ofs+2);
			conv.setShort(width,data,ofs+4);
			conv.setShort(ascent,data,ofs+6);
			conv.setShort(descent,data,ofs+8);
			conv.setShort(attributes,data,ofs+10);
		}

		public final
		String toString()
		{
			return XFSDataTypes.dump(this);
		}
	}

	/**
	 * XFONTINFO data type.
	 */
	public static final class XFONTINFO extends XFSDataType
	{
		public final int flags;
		public static final int
			FontInfoAllCharsExist=1,
			FontInfoInkInside=1<<1,
			FontInfoHorizontalOverlap=1<<2;

		public final int drawing_direction;
		public static final int
			LeftToRightDrawDirection=0, // CARD8
			RightToLeftDrawDirection=1; // CARD8
		public final RANGE range_of_characters_in_font;
		public final CHAR2B default_character;
		public final XCHARINFO minimum_bounds;
		public final XCHARINFO maximum_bounds;
		public final short font_ascent;
		public final short font_descent;
		public final PROPINFO property_data;

		public
		XFONTINFO(DataConverter conv, byte[] data, int ofs)
		{
			// Fixed layout: flags 0-3, range 4-7, direction 8, a skipped byte 9, default character
			// 10-11, minimum bounds 12-23, maximum bounds 24-35, ascent 36-37, descent 38-39,
			// property data from 40.
			flags=conv.getInt(data,ofs);
			ofs+=4;
			range_of_characters_in_font=new RANGE(conv,data,ofs);
			ofs+=4;
			// A signed byte, so values 0x80 to 0xFF come out negative.
			drawing_direction=data[ofs++];
			ofs++; // padding
			default_character=new CHAR2B(conv,data,ofs);
			ofs+=2;
			minimum_bounds=new XCHARINFO(conv,data,ofs);
			ofs+=12;
			maximum_bounds=new XCHARINFO(conv,data,ofs);
			ofs+=12;
			font_ascent=conv.getShort(data,ofs);
			ofs+=2;
			font_descent=conv.getShort(data,ofs);
			ofs+=2;
			property_data=new PROPINFO(conv,data,ofs);
			// Example: property data of 58 bytes gives 40 + 58 = 98 bytes consumed.
			bytes=40+property_data.bytes;
		}

		public
		XFONTINFO(
			int flags,
			RANGE range_of_characters_in_font,
			int drawing_direction,
			CHAR2B default_character,
			XCHARINFO minimum_bounds,
			XCHARINFO maximum_bounds,
			short font_ascent,
			short font_descent,
			PROPINFO property_data)
		{
			this.flags=flags;
			this.range_of_characters_in_font=range_of_characters_in_font;
			this.drawing_direction=drawing_direction;
			this.default_character=default_character;
			this.minimum_bounds=minimum_bounds;
			this.maximum_bounds=maximum_bounds;
			this.font_ascent=font_ascent;
			this.font_descent=font_descent;
			this.property_data=property_data;
		}

		/**
		 * The fixed 40 bytes, then the property data, as the decoding constructor reads them.
		 */
		public final
		byte[] getBuf(DataConverter conv)
		{
			// Encodes the property data first so the full buffer size is known; byte 9 stays zero,
			// as the decoder skips it.
			byte[] props=property_data.getBuf(conv);
			byte[] data=new byte[40+props.length];
			conv.setInt(flags,data,0);
			range_of_characters_in_font.set(conv,data,4);
			data[8]=(byte)drawing_direction;
			default_character.set(conv,data,10);
			minimum_bounds.set(conv,data,12);
			maximum_bounds.set(conv,data,24);
			conv.setShort(font_ascent,data,36);
			conv.setShort(font_descent,data,38);
			System.arraycopy(props,0,data,40,props.length);
			return data;
		}

		public
		String toString()
		{
			// dump lists static constants too, such as the flag and direction values, since it
			// walks every declared field.
			return XFSDataTypes.dump(this);
		}
	}

	/**
	 * Stub base class.
	 */
	static
	class XFSDataType
	{
		/**
		 * Bytes consumed by the decoding constructor, 0 for objects built from values; XFONTINFO
		 * reads its PROPINFO's count to size itself.
		 */
		protected int bytes;
	}

	//////// debugging utility method ////////

	public static
	String dump(Object obj)
	{
		// Lists every declared field, static or not, of the class and each superclass, one
		// name=value per line.
		Class cl=obj.getClass();
		String s=cl.getName();

		// Trims up to the last '.'; for a nested class the binary name keeps the outer class, e.g.
		// XFSDataTypes$RESOLUTION.
		int x=s.lastIndexOf('.');
		StringBuffer sb=new StringBuffer(s.substring(x+1));

		sb.append("\n{\n");
		// Walks up to Object, which contributes no fields; subclass fields come before inherited
		// ones.
		for (; cl!=null; cl=cl.getSuperclass())
		{
			Field[] f=cl.getDeclaredFields();

			for (int i=0; i<f.length; i++)
			{
				try {
					// A field that cannot be read is reported on standard error and the loop goes
					// on to the next.
					sb.append(f[i].getName())
						.append('=')
						.append(f[i].get(obj))
						.append('\n');
				} catch (Exception ex) {
					System.err.println(ex);
				}
			}
		}

		sb.append("}");
		return sb.toString();
	}
}
