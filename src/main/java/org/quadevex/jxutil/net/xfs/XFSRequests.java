/*
 * Defines one request class per major opcode of a binary protocol about fonts and catalogues; each
 * is an XFSRequest and carries its own MAJOR_OPCODE constant. Every class except UnknownReq has
 * two constructors: one decodes a received request from the header's minor byte and the payload
 * bytes through a DataConverter, the other builds a request from field values for sending. The
 * getBuf overrides encode the payload, writing fields at the same offsets the decoding
 * constructors read wherever both layouts are spelled out here. The getMinorOpcode overrides put a
 * count, a length, an extension opcode or a range flag in the header's minor byte.
 * StringListRequest holds the layout shared by the three pattern-and-limit list requests, and
 * UnknownReq keeps opcodes and payload undecoded.
 */
package org.quadevex.jxutil.net.xfs;

import org.quadevex.jxutil.io.DataConverter;

/**
 * Encapsulates the various subclasses of <code>XFSRequest</code>.
 *
 * @see XFSRequest
 */
public class XFSRequests extends XFSPackets
{
  //---------------------------------------------------------------------------

  abstract static class StringListRequest extends XFSRequest
  {
    /**
     * Pattern text, turned to and from bytes with the platform default charset by both the
     * decoding constructor and getBuf.
     */
    public final String pattern;
    /**
     * Limit carried as a signed 32-bit int at payload offset 0.
     */
    public final int max_names;

    /**
     * Payload layout: max_names as a 4-byte int at offset 0, the pattern's byte length as an
     * unsigned 16-bit value at offset 4, bytes 6 and 7 skipped, then the pattern from offset 8.
     * For example, a length of 3 takes the pattern from bytes 8 to 10.
     */
    protected StringListRequest(DataConverter conv,int major_opcode,byte[] data) {
      super(major_opcode);
      max_names = conv.getInt(data,0);
      // the pattern is nbytes long; the pad bytes after it are no part of it
      pattern = new String(data,8,conv.getUnsignedShort(data,4));
    }

    protected StringListRequest(int major_opcode,String pattern,int max_names) {
      super(major_opcode);
      this.pattern = pattern;
      this.max_names = max_names;
    }

    public byte[] getBuf(DataConverter conv) {
      // The wire length is this byte count, not the character count, so a pattern with multi-byte
      // characters in the default charset is longer here than pattern.length().
      byte[] pb = pattern.getBytes();
      // Exactly 8 header bytes plus the pattern, with no trailing padding; bytes 6 and 7 stay
      // zero. The pattern "*" gives a 9-byte buffer.
      byte[] buf = new byte[8+pb.length];
      conv.setInt(max_names,buf,0);
      // The length has to fit in 16 bits, because the cast keeps only the low 16 bits. A
      // 70000-byte pattern would record 4464 while all 70000 bytes are still copied.
      conv.setShort((short)pb.length,buf,4);
      System.arraycopy(pb,0,buf,8,pb.length);
      return buf;
    }

    /**
     * Subclass toString methods wrap this text, giving for example
     * ListFontsReq(StringListRequest(...,pattern=*,max_names=10)).
     */
    public String toString() {
      StringBuffer sb = new StringBuffer("StringListRequest(");
      sb.append(super.toString());
      sb.append(",pattern=").append(pattern);
      sb.append(",max_names=").append(max_names);
      sb.append(')');
      return sb.toString();
    }
  }

  //---------------------------------------------------------------------------

  public static final class UnknownReq extends XFSRequest
  {
    /**
     * Minor byte as received, kept because no decoding applies to it.
     */
    public final int minor;
    /**
     * Payload bytes kept undecoded; the constructor stores the caller's array itself, not a copy.
     */
    public final byte[] data;

    public UnknownReq(int major,int minor,byte[] data) {
      super(major);
      this.minor = minor;
      this.data = data;
    }

    public final String toString() {
      // The payload is shown by decoding it with the default charset, so binary bytes print as
      // arbitrary characters.
      return "UnknownReq(" + super.toString() + ",minor=" + minor + ",data=" + new String(data) + ")";
    }
  }

  //---------------------------------------------------------------------------

  public static final class NoOpReq extends XFSRequest
  {
    public static final int MAJOR_OPCODE = 0;

    /**
     * The request has no fields, so the converter, minor byte and payload are all ignored.
     */
    public NoOpReq(DataConverter conv,byte minor,byte[] data) {
      super(MAJOR_OPCODE);
    }

    public NoOpReq() {
      super(MAJOR_OPCODE);
    }

    public final String toString() {
      return "NoOpReq(" + super.toString() + ")";
    }
  }

  //---------------------------------------------------------------------------

  public static final class ListExtensionsReq extends XFSRequest
  {
    public static final int MAJOR_OPCODE = 1;

    /**
     * No fields to decode, so every argument apart from the fixed opcode is ignored.
     */
    public ListExtensionsReq(DataConverter conv,byte minor,byte[] data) {
      super(MAJOR_OPCODE);
    }

    public ListExtensionsReq() {
      super(MAJOR_OPCODE);
    }

    public final String toString() {
      return "ListExtensionsReq(" + super.toString() + ")";
    }
  }

  //---------------------------------------------------------------------------

  public static final class QueryExtensionReq extends XFSRequest
  {
    public static final int MAJOR_OPCODE = 2;

    /**
     * Decoded from, or encoded into, nameBytes with the platform default charset.
     */
    public final String name;
    /**
     * The encoded name is kept so that getMinorOpcode and getBuf both use the byte length rather
     * than the character count.
     */
    private final byte[] nameBytes;

    /**
     * The minor byte gives the name length, and masking with 0xFF reads it as 0 to 255, so
     * (byte)0xC8 means 200 bytes rather than -56. A payload shorter than that length makes the
     * array copy throw.
     */
    public QueryExtensionReq(DataConverter conv,byte minor,byte[] data) {
      super(MAJOR_OPCODE);
      try {
        // the name is as long as the header's minor byte says; the pad bytes after it are no part
        // of it
        nameBytes = new byte[minor & 0xFF];
        System.arraycopy(data,0,nameBytes,0,nameBytes.length);
        // Any throwable from the allocation, copy or decoding leaves through nonChecked unchanged.
        name = new String(nameBytes);
      } catch(Throwable e) { throw nonChecked(e); }
    }

    public QueryExtensionReq(String name) {
      super(MAJOR_OPCODE);
      this.name = name;
      nameBytes = name.getBytes();
    }

    /**
     * The name length travels in the minor byte, so names must be at most 255 bytes; the cast
     * keeps the low 8 bits, and a 256-byte name would be announced as length 0.
     */
    public byte getMinorOpcode() {
      return (byte)nameBytes.length;
    }

    public byte[] getBuf(DataConverter conv) {
      // Returns the internal array itself, so a caller that writes into it changes what later
      // calls send.
      return nameBytes;
    }

    public final String toString() {
      return "QueryExtensionReq(name=" + name + "," + super.toString() + ")";
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException nonChecked(Throwable thrown) throws T {
      // At the call site T is inferred as an unchecked type, so checked throwables pass without a
      // throws clause. The RuntimeException return type lets the caller write throw nonChecked(e),
      // which tells the compiler the catch block cannot complete normally and so keeps the final
      // fields definitely assigned.
      throw (T)thrown;
    }
  }

  //---------------------------------------------------------------------------

  public static final class ListCataloguesReq extends StringListRequest
  {
    /**
     * Uses the shared StringListRequest layout of limit, length and pattern.
     */
    public static final int MAJOR_OPCODE = 3;

    public ListCataloguesReq(DataConverter conv,byte minor,byte[] data) {
      super(conv,MAJOR_OPCODE,data);
    }

    public ListCataloguesReq(String pattern,int max_names) {
      super(MAJOR_OPCODE,pattern,max_names);
    }

    public final String toString() {
      return "ListCataloguesReq(" + super.toString() + ")";
    }
  }

  //---------------------------------------------------------------------------

  public static final class SetCataloguesReq extends XFSRequest
  {
    public static final int MAJOR_OPCODE = 4;

    /**
     * The catalogue count is not in the payload; it travels in the minor byte.
     */
    public final String[] cats;

    public SetCataloguesReq(DataConverter conv,byte minor,byte[] data) {
      super(MAJOR_OPCODE);
      // Masking gives a count from 0 to 255, and the array of that size is filled by the inherited
      // getStringList starting at payload offset 0.
      cats = new String[minor & 0xFF];
      getStringList(cats,data,0);
    }

    public SetCataloguesReq(String[] cats) {
      super(MAJOR_OPCODE);
      this.cats = cats;
    }

    public byte getMinorOpcode() {
      // At most 255 catalogues can be announced, since the cast keeps only the low 8 bits of the
      // count.
      return (byte)cats.length;
    }

    public byte[] getBuf(DataConverter conv) {
      // The payload holds only the encoded names; their count goes out separately through
      // getMinorOpcode.
      return stringList(cats);
    }

    public final String toString() {
      return "SetCataloguesReq(cats=" + java.util.Arrays.asList(cats) + "," + super.toString() + ")";
    }
  }

  //---------------------------------------------------------------------------

  public static final class GetCataloguesReq extends XFSRequest
  {
    public static final int MAJOR_OPCODE = 5;

    public GetCataloguesReq(DataConverter conv,byte minor,byte[] data) {
      super(MAJOR_OPCODE);
    }

    public GetCataloguesReq() {
      super(MAJOR_OPCODE);
    }

    public final String toString() {
      return "GetCataloguesReq(" + super.toString() + ")";
    }
  }

  //---------------------------------------------------------------------------

  public static final class SetEventMaskReq extends XFSRequest
  {
    public static final int MAJOR_OPCODE = 6;

    /**
     * Sent in the header's minor byte rather than in the payload.
     */
    public final byte extension_opcode;
    /**
     * Held as a long because the 4-byte field is read as unsigned, which gives values from 0 to
     * 4294967295 without going negative.
     */
    public final long event_mask;

    public SetEventMaskReq(DataConverter conv,byte minor,byte[] data) {
      super(MAJOR_OPCODE);
      extension_opcode = minor;
      event_mask = conv.getUnsignedInt(data,0);
    }

    public SetEventMaskReq(byte extension_opcode,long event_mask) {
      super(MAJOR_OPCODE);
      this.extension_opcode = extension_opcode;
      this.event_mask = event_mask;
    }

    public byte getMinorOpcode() {
      return extension_opcode;
    }

    public byte[] getBuf(DataConverter conv) {
      // The whole payload is the 4-byte mask; the extension opcode goes out through getMinorOpcode
      // instead.
      byte[] buf = new byte[4];
      conv.setUnsignedInt(event_mask,buf,0);
      return buf;
    }

    public final String toString() {
      return "SetEventMaskReq(extension_opcode=" + extension_opcode + ",event_mask=" + event_mask + "," + super.toString() + ")";
    }
  }

  //---------------------------------------------------------------------------

  public static final class GetEventMaskReq extends XFSRequest
  {
    public static final int MAJOR_OPCODE = 7;

    public GetEventMaskReq(DataConverter conv,byte minor,byte[] data) {
      super(MAJOR_OPCODE);
    }

    public GetEventMaskReq() {
      super(MAJOR_OPCODE);
    }

    public final String toString() {
      return "GetEventMaskReq(" + super.toString() + ")";
    }
  }

  //---------------------------------------------------------------------------

  public static final class FreeACReq extends XFSRequest
  {
    public static final int MAJOR_OPCODE = 9;

    /**
     * Read from and written to payload offset 0 as a 4-byte int.
     */
    public final int ac;

    public FreeACReq(DataConverter conv,byte minor,byte[] data) {
      super(MAJOR_OPCODE);
      ac = conv.getInt(data,0);
    }

    public FreeACReq(int ac) {
      super(MAJOR_OPCODE);
      this.ac = ac;
    }

    public byte[] getBuf(DataConverter conv) {
      byte[] buf = new byte[4];
      conv.setInt(ac,buf,0);
      return buf;
    }

    public final String toString() {
      return "FreeACReq(ac=" + ac + "," + super.toString() + ")";
    }
  }

  //---------------------------------------------------------------------------

  public static final class SetAuthorizationReq extends XFSRequest
  {
    public static final int MAJOR_OPCODE = 10;

    /**
     * Same 4-byte layout at offset 0 as FreeACReq, under a different opcode.
     */
    public final int ac;

    public SetAuthorizationReq(DataConverter conv,byte minor,byte[] data) {
      super(MAJOR_OPCODE);
      ac = conv.getInt(data,0);
    }

    public SetAuthorizationReq(int ac) {
      super(MAJOR_OPCODE);
      this.ac = ac;
    }

    public byte[] getBuf(DataConverter conv) {
      byte[] buf = new byte[4];
      conv.setInt(ac, buf, 0);
      return buf;
    }

    public final String toString() {
      return "SetAuthorizationReq(ac=" + ac + "," + super.toString() + ")";
    }
  }

  //---------------------------------------------------------------------------

  public static final class SetResolutionReq extends XFSRequest
  {
    public static final int MAJOR_OPCODE = 11;

    /**
     * The count goes in the minor byte, and each entry takes 6 payload bytes.
     */
    public final XFSDataTypes.RESOLUTION[] resolutions;

    public SetResolutionReq(DataConverter conv,byte minor,byte[] data) {
      super(MAJOR_OPCODE);
      resolutions = new XFSDataTypes.RESOLUTION[minor & 0xFF];
      // The entries sit back to back in 6-byte steps, so three resolutions are read at offsets 0,
      // 6 and 12 and need 18 payload bytes.
      for(int i=0,ofs=0;i<resolutions.length;i++,ofs+=6)
	resolutions[i] = new XFSDataTypes.RESOLUTION(conv,data,ofs);
    }

    public SetResolutionReq(XFSDataTypes.RESOLUTION[] resolutions) {
      super(MAJOR_OPCODE);
      this.resolutions = resolutions;
    }

    /**
     * As with the other counts carried in the minor byte, only 0 to 255 entries can be announced.
     */
    public byte getMinorOpcode() {
      return (byte)resolutions.length;
    }

    public byte[] getBuf(DataConverter conv) {
      // The buffer size matches the decoding layout: 6 bytes per entry, written at offsets 0, 6,
      // 12 and so on.
      byte[] buf = new byte[6*resolutions.length];
      for(int i=0,ofs=0;i<resolutions.length;i++,ofs+=6)
	resolutions[i].set(conv,buf,ofs);
      return buf;
    }

    public final String toString() {
      return new StringBuffer("SetResolutionReq(resolutions=").
	append(java.util.Arrays.asList(resolutions)).
	append(",").append(super.toString()).append(")").toString();
    }
  }

  //---------------------------------------------------------------------------

  public static final class GetResolutionReq extends XFSRequest
  {
    public static final int MAJOR_OPCODE = 12;

    /**
     * No fields to decode; the arguments are ignored.
     */
    public GetResolutionReq(DataConverter conv,byte minor,byte[] data) {
      super(MAJOR_OPCODE);
    }

    public GetResolutionReq() {
      super(MAJOR_OPCODE);
    }

    public final String toString() {
      return "GetResolutionReq(" + super.toString() + ")";
    }
  }

  //---------------------------------------------------------------------------

  public static final class ListFontsReq extends StringListRequest
  {
    /**
     * Uses the shared StringListRequest layout of limit, length and pattern.
     */
    public static final int MAJOR_OPCODE = 13;

    public ListFontsReq(DataConverter conv,byte minor,byte[] data) {
      super(conv,MAJOR_OPCODE,data);
    }

    public ListFontsReq(String pattern,int max_names) {
      super(MAJOR_OPCODE,pattern,max_names);
    }

    public final String toString() {
      return "ListFontsReq(" + super.toString() + ")";
    }
  }

  //---------------------------------------------------------------------------

  public static final class ListFontsWithXInfoReq extends StringListRequest
  {
    /**
     * The limit here arrives as max_output but is stored in the inherited max_names field.
     */
    public static final int MAJOR_OPCODE = 14;

    public ListFontsWithXInfoReq(DataConverter conv,byte minor,byte[] data) {
      super(conv,MAJOR_OPCODE,data);
    }

    public ListFontsWithXInfoReq(String pattern,int max_output) {
      super(MAJOR_OPCODE,pattern,max_output);
    }

    public final String toString() {
      return "ListFontsWithXInfoReq(" + super.toString() + ")";
    }
  }

  //---------------------------------------------------------------------------

  public static final class OpenBitmapFontReq extends XFSRequest
  {
    public static final int MAJOR_OPCODE = 15;

    public final int fontid;
    public final int formatmask;
    public final int format;
    public final String pattern;
    private final byte[] patternBytes;

    /**
     * Payload layout: fontid at offset 0, formatmask at 4, format at 8, a one-byte pattern length
     * at 12, and the pattern bytes from 13, with no padding between them.
     */
    public OpenBitmapFontReq(DataConverter conv,byte minor,byte[] data) {
      super(MAJOR_OPCODE);
      fontid = conv.getInt(data,0);
      formatmask = conv.getInt(data,4);
      format = conv.getInt(data,8);
      // Masking reads the length byte as 0 to 255, so the byte 0xFF means 255 rather than -1.
      int len = data[12] & 0xFF;
      patternBytes = new byte[len];
      System.arraycopy(data,13,patternBytes,0,len);
      pattern = new String(patternBytes);
    }

    public OpenBitmapFontReq(int fontid,int formatmask,int format,String pattern) {
      super(MAJOR_OPCODE);
      this.fontid = fontid;
      this.formatmask = formatmask;
      this.format = format;
      this.pattern = pattern;
      this.patternBytes = pattern.getBytes();
    }

    public final byte[] getBuf(DataConverter conv) {
      // The size is 13 header bytes plus the pattern, so the 5-byte pattern "fixed" gives 18
      // bytes.
      byte[] buf = new byte[13+patternBytes.length];
      conv.setInt(fontid,buf,0);
      conv.setInt(formatmask,buf,4);
      conv.setInt(format,buf,8);
      // Only the low 8 bits of the length fit, so the pattern must be at most 255 bytes for the
      // recorded length to match the copied bytes.
      buf[12] = (byte)patternBytes.length;
      System.arraycopy(patternBytes,0,buf,13,patternBytes.length);
      return buf;
    }

    public final String toString() {
      return "OpenBitmapFontReq(fontid=" + fontid + ",formatmask=" + formatmask + ",pattern=" + pattern + "," + super.toString() + ")";
    }
  }

  //---------------------------------------------------------------------------

  public static final class QueryXInfoReq extends XFSRequest
  {
    public static final int MAJOR_OPCODE = 16;

    public final int fontid;

    public QueryXInfoReq(DataConverter conv,byte minor,byte[] data) {
      super(MAJOR_OPCODE);
      fontid = conv.getInt(data,0);
    }

    public QueryXInfoReq(int fontid) {
      super(MAJOR_OPCODE);
      this.fontid = fontid;
    }

    public final byte[] getBuf(DataConverter conv) {
      byte[] buf = new byte[4];
      conv.setInt(fontid,buf,0);
      return buf;
    }

    public final String toString() {
      return "QueryXInfoReq(fontid=" + fontid + "," + super.toString() + ")";
    }
  }

  //---------------------------------------------------------------------------

  public static final class QueryXExtents8Req extends XFSRequest
  {
    public static final int MAJOR_OPCODE = 17;

    public final boolean range;
    public final int fontid;
    public final byte[] chars;

    public QueryXExtents8Req(DataConverter conv,byte minor,byte[] data) {
      super(MAJOR_OPCODE);
      // Any nonzero minor byte counts as a range request; getMinorOpcode sends it back as exactly
      // 1 or 0.
      range = minor!=0;
      fontid = conv.getInt(data,0);
      // The character count is a signed int at offset 4. A negative value makes the allocation
      // throw, and a count larger than the bytes left after offset 8 makes the copy throw.
      int num = conv.getInt(data,4);
      chars = new byte[num];
      System.arraycopy(data,8,chars,0,num);
    }

    public QueryXExtents8Req(boolean range,int fontid,byte[] chars) {
      super(MAJOR_OPCODE);
      this.range = range;
      this.fontid = fontid;
      this.chars = chars;
    }

    public final byte getMinorOpcode() {
      return range ? (byte)1 : (byte)0;
    }

    public final byte[] getBuf(DataConverter conv) {
      // Layout: fontid at 0, count at 4, then one byte per character from offset 8, so 5
      // characters give 13 bytes.
      byte[] buf = new byte[8+chars.length];
      conv.setInt(fontid,buf,0);
      conv.setInt(chars.length,buf,4);
      System.arraycopy(chars,0,buf,8,chars.length);
      return buf;
    }

    public final String toString() {
      // The characters are shown by decoding them as default-charset text.
      return "QueryXExtents8Req(range=" + range + ",fontid=" + fontid + ",chars=" + new String(chars) + "," + super.toString() + ")";
    }
  }

  //---------------------------------------------------------------------------

  public static final class QueryXExtents16Req extends XFSRequest
  {
    public static final int MAJOR_OPCODE = 18;

    public final boolean range;
    public final int fontid;
    public final XFSDataTypes.CHAR2B[] chars;

    public QueryXExtents16Req(DataConverter conv,byte minor,byte[] data) {
      super(MAJOR_OPCODE);
      range = minor!=0;
      fontid = conv.getInt(data,0);
      // The count gives the number of two-byte characters, not bytes, that follow offset 8.
      int num = conv.getInt(data,4);
      chars = new XFSDataTypes.CHAR2B[num];
      // Each character takes 2 bytes, so two characters are read at offsets 8 and 10.
      for(int i=0,ofs=8;i<num;i++,ofs+=2)
	chars[i] = new XFSDataTypes.CHAR2B(conv,data,ofs);
    }

    public QueryXExtents16Req(boolean range,int fontid,XFSDataTypes.CHAR2B[] chars) {
      super(MAJOR_OPCODE);
      this.range = range;
      this.fontid = fontid;
      this.chars = chars;
    }

    public final byte getMinorOpcode() {
      return range ? (byte)1 : (byte)0;
    }

    public final byte[] getBuf(DataConverter conv) {
      // Layout: fontid at 0, count at 4, and 2 bytes per character from offset 8, so 2 characters
      // give 12 bytes.
      byte[] buf = new byte[8+2*chars.length];
      conv.setInt(fontid,buf,0);
      conv.setInt(chars.length,buf,4);
      for(int i=0,ofs=8;i<chars.length;i++,ofs+=2)
	chars[i].set(conv,buf,ofs);
      return buf;
    }

    public final String toString() {
      return "QueryXExtents16Req(range=" + range + ",fontid=" + fontid + ",chars=" + java.util.Arrays.asList(chars) + "," + super.toString() + ")";
    }
  }

  //---------------------------------------------------------------------------

  public static final class QueryXBitmaps8Req extends XFSRequest
  {
    public static final int MAJOR_OPCODE = 19;

    public final boolean range;
    public final int fontid;
    public final int format;
    public final byte[] chars;

    /**
     * Like QueryXExtents8Req, but with format inserted at offset 4, which moves the count to
     * offset 8 and the characters to offset 12.
     */
    public QueryXBitmaps8Req(DataConverter conv,byte minor,byte[] data) {
      super(MAJOR_OPCODE);
      range = minor!=0;
      fontid = conv.getInt(data,0);
      format = conv.getInt(data,4);
      int num = conv.getInt(data,8);
      chars = new byte[num];
      System.arraycopy(data,12,chars,0,num);
    }

    public QueryXBitmaps8Req(boolean range,int fontid,int format,byte[] chars) {
      super(MAJOR_OPCODE);
      this.range = range;
      this.fontid = fontid;
      this.format = format;
      this.chars = chars;
    }

    public final byte getMinorOpcode() {
      return range ? (byte)1 : (byte)0;
    }

    public final byte[] getBuf(DataConverter conv) {
      // 12 header bytes plus one byte per character, so 3 characters give 15 bytes.
      byte[] buf = new byte[12+chars.length];
      conv.setInt(fontid,buf,0);
      conv.setInt(format,buf,4);
      conv.setInt(chars.length,buf,8);
      System.arraycopy(chars,0,buf,12,chars.length);
      return buf;
    }

    public final String toString() {
      return "QueryXBitmaps8Req(range=" + range + ",fontid=" + fontid + ",format=" + format + ",chars=" + new String(chars) + "," + super.toString() + ")";
    }
  }

  //---------------------------------------------------------------------------

  public static final class QueryXBitmaps16Req extends XFSRequest
  {
    public static final int MAJOR_OPCODE = 20;

    public final boolean range;
    public final int fontid;
    public final int format;
    public final XFSDataTypes.CHAR2B[] chars;

    /**
     * Layout: fontid at 0, format at 4, count at 8, then two-byte characters from offset 12.
     */
    public QueryXBitmaps16Req(DataConverter conv,byte minor,byte[] data) {
      super(MAJOR_OPCODE);
      range = minor!=0;
      fontid = conv.getInt(data,0);
      format = conv.getInt(data,4);
      int num = conv.getInt(data,8);
      chars = new XFSDataTypes.CHAR2B[num];
      for(int i=0,ofs=12;i<num;i++,ofs+=2)
	chars[i] = new XFSDataTypes.CHAR2B(conv,data,ofs);
    }

    public QueryXBitmaps16Req(boolean range,int fontid,int format,XFSDataTypes.CHAR2B[] chars) {
      super(MAJOR_OPCODE);
      this.range = range;
      this.fontid = fontid;
      this.format = format;
      this.chars = chars;
    }

    public final byte getMinorOpcode() {
      return range ? (byte)1 : (byte)0;
    }

    public final byte[] getBuf(DataConverter conv) {
      // 12 header bytes plus 2 per character, so 3 characters give 18 bytes, written at offsets
      // 12, 14 and 16.
      byte[] buf = new byte[12+2*chars.length];
      conv.setInt(fontid,buf,0);
      conv.setInt(format,buf,4);
      conv.setInt(chars.length,buf,8);
      for(int i=0,ofs=12;i<chars.length;i++,ofs+=2)
	chars[i].set(conv,buf,ofs);
      return buf;
    }

    public final String toString() {
      return "QueryXBitmaps16Req(range=" + range + ",fontid=" + fontid + ",format=" + format + ",chars=" + java.util.Arrays.asList(chars) + "," + super.toString() + ")";
    }
  }

  //---------------------------------------------------------------------------

  public static final class CloseFontReq extends XFSRequest
  {
    public static final int MAJOR_OPCODE = 21;

    /**
     * Unlike the other fields in this file it is not final, so it can change after construction,
     * and getBuf encodes whatever value it holds at that moment.
     */
    public int fontid;

    public CloseFontReq(DataConverter conv,byte minor,byte[] data) {
      super(MAJOR_OPCODE);
      fontid = conv.getInt(data,0);
    }

    public CloseFontReq(int fontid) {
      super(MAJOR_OPCODE);
      this.fontid = fontid;
    }

    /**
     * The whole payload is the 4-byte font id at offset 0, the offset the decoding constructor
     * reads.
     */
    public final byte[] getBuf(DataConverter conv) {
      byte[] buf = new byte[4];
      conv.setInt(fontid,buf,0);
      return buf;
    }

    public final String toString() {
      return "CloseFontReq(fontid=" + fontid + "," + super.toString() + ")";
    }
  }
}
