/*
 * Builds and decodes the bodies of font server replies, each reply type holding its fields in
 * final members. Most types pair a constructor that decodes a body from a byte array through a
 * DataConverter with one that takes the field values, and getBuf writes a body back. Where a count
 * or flag travels in the header sub-type instead of the body, the reading constructor takes it as
 * a parameter and getSubType returns it for writing. Counts read from a body pass through
 * checkCount before arrays are sized, and layouts used by more than one reply are written by
 * extentsBuf, bitmapsBuf and StringListResponse.
 */
package org.quadevex.jxutil.net.xfs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.quadevex.jxutil.io.DataConverter;

public class XFSResponses extends XFSPackets
{
   /**
    * Rejects a count that is negative or whose records, unit bytes each, would not fit between ofs
    * and the end of data. Dividing the space instead of multiplying count by unit keeps a huge
    * count from overflowing. For example, with 40 bytes of data, ofs 4 and unit 12, (40 - 4) / 12
    * is 3, so 3 passes and 4 throws IllegalArgumentException; the integer division drops any
    * partial trailing record.
    */
   private static int checkCount( int count, byte[] data, int ofs, int unit )
   {
      if ( count < 0 || count > ( data.length - ofs ) / unit )
         throw new IllegalArgumentException( "count out of range: " + count );
      return count;
   }

   /**
    * The count, then the extents, as the QueryXExtents replies are read.
    */
   private static byte[] extentsBuf( DataConverter conv, XFSDataTypes.XCHARINFO[] extents )
   {
      // Four bytes for the count and twelve per extent: two extents take 4 + 24 = 28 bytes,
      // written at offsets 4 and 16, the same steps the QueryXExtents reading constructors walk.
      byte[] buf = new byte[4 + 12 * extents.length];
      conv.setInt( extents.length, buf, 0 );
      for ( int i = 0; i < extents.length; i++ )
      {
         extents[i].set( conv, buf, 4 + 12 * i );
      }
      return buf;
   }

   /**
    * The hint, the two counts, the offsets, then the glyph images, as the QueryXBitmaps replies
    * are read.
    */
   private static byte[] bitmapsBuf( DataConverter conv, int replies_following_hint,
      XFSDataTypes.OFFSET32[] offsets, byte[] glyph_images )
   {
      // Twelve header bytes hold the hint and the two counts, then eight bytes per offset, then
      // the images: three offsets and 10 image bytes give 12 + 24 + 10 = 46 bytes.
      byte[] buf = new byte[12 + 8 * offsets.length + glyph_images.length];
      conv.setInt( replies_following_hint, buf, 0 );
      conv.setInt( offsets.length, buf, 4 );
      conv.setInt( glyph_images.length, buf, 8 );
      for ( int i = 0; i < offsets.length; i++ )
      {
         offsets[i].set( conv, buf, 12 + 8 * i );
      }
      // The images start right after the last offset record, byte 36 in the example above, which
      // is where the reading constructors look for them once the offsets are read.
      System.arraycopy( glyph_images, 0, buf, 12 + 8 * offsets.length, glyph_images.length );
      return buf;
   }

   /**
    * Shared body for replies that carry a hint and a list of names: the hint at byte 0, the name
    * count at byte 4 and the names from byte 8, each a length byte followed by its bytes, which is
    * the layout getBuf writes.
    */
   abstract static class StringListResponse extends XFSResponse
   {
      public final int replies_following_hint;
      public final String[] names;

      public StringListResponse
      (
         DataConverter conv,
         byte[] data
      )
      {
         replies_following_hint = conv.getInt( data, 0 );

         // Each name takes at least its length byte, so the count is checked at one byte per name
         // against what follows byte 8; the array is sized here before getStringList is handed it
         // with the start offset 8.
         int number_of_names = checkCount( conv.getInt( data, 4 ), data, 8, 1 );
         names = new String[number_of_names];

         getStringList( names, data, 8 );
      }

      public StringListResponse
      (
         String[] names
      )
      {
         this.names = names;
         // A reply built from names alone carries a hint of 0.
         this.replies_following_hint = 0;
      }

      public byte[] getBuf( DataConverter conv )
      {
         int nameLen = 0;

         // Each name is encoded once with the platform default charset and the bytes are kept, so
         // the size summed here matches what is copied below, plus one length byte per name. For
         // {"a","bc"}, nameLen is 2 + 3 = 5 and the buffer is 8 + 5 = 13 bytes.
         byte[][] nameBuf = new byte[names.length][];
         for ( int i = 0; i < names.length; i++ )
         {
            nameBuf[i] = names[i].getBytes();
            nameLen += 1 + nameBuf[i].length;
         }

         byte[] buf = new byte[ 8 + nameLen ];

         conv.setInt( replies_following_hint, buf, 0 );
         conv.setInt( names.length, buf, 4 );

         int x = 8;
         for ( int i = 0; i < nameBuf.length; i++ )
         {
            // The cast keeps only the low eight bits of the length, so each name is expected to
            // encode to at most 255 bytes.
            buf[x++] = (byte) nameBuf[i].length;
            System.arraycopy( nameBuf[i], 0, buf, x, nameBuf[i].length );
            x += nameBuf[i].length;
         }

         return buf;
      }
   }


   /**
    * Holds a reply body of a type with no decoder, keeping the header sub-type and sequence number
    * beside it; getBuf hands back this same data array, not a copy.
    */
   public static final class UnknownRes extends XFSResponse
   {
      public final int stype;
      public final int seq;
      public final byte[] data;

      public UnknownRes
      (
         int stype,
         int seq,
         byte[] data
      )
      {
         this.stype = stype;
         this.seq = seq;
         this.data = data;
      }

      public final String toString()
      {
         // The body is turned into text with the platform default charset, whatever bytes it
         // holds.
         return new StringBuffer().append( "UnknownRes(" )
                 .append( "stype=" ).append( stype )
                 .append( ",data=" ).append( new String(data) )
                 .append( ")" )
                 .toString();
      }

      public final byte[] getBuf( DataConverter conv )
      {
         return data;
      }
   }


   /**
    * The number of names travels in the header sub-type, not in the body: the reading constructor
    * sizes the array from minor and reads the names from byte 0, and getSubType gives the count
    * back as a byte when the reply is written.
    */
   public static final class ListExtensionsRes extends XFSResponse
   {
      public final String[] names;

      public ListExtensionsRes
      (
         DataConverter conv,
         int minor,
         byte[] data
      )
      {
         names = new String[minor];
         getStringList( names, data, 0 );
      }

      public ListExtensionsRes
      (
         String[] names
      )
      {
         this.names = names;
      }

      public final byte getSubType()
      {
         return (byte) names.length;
      }

      public final byte[] getBuf( DataConverter conv )
      {
         return stringList( names );
      }

      public final String toString()
      {
         return "ListExtensionsRes:"
                   + Arrays.asList( names ).toString()
                   + ")";
      }
   }


   /**
    * Whether the extension is present rides in the header sub-type, any nonzero value meaning true
    * and getSubType writing 1 or 0; the nine-byte body holds the major and minor versions as
    * shorts at bytes 0 and 2, then the opcode, first event, event count, first error and error
    * count in bytes 4 to 8.
    */
   public static final class QueryExtensionRes extends XFSResponse
   {
      public final boolean present;
      public final short major_version;
      public final short minor_version;
      public final byte major_opcode;
      public final byte first_event;
      public final byte number_events;
      public final byte first_error;
      public final byte number_errors;

      public QueryExtensionRes
      (
         DataConverter conv,
         int minor,
         byte[] data
      )
      {
         present = (minor != 0);
         major_version = conv.getShort( data, 0 );
         minor_version = conv.getShort( data, 2 );
         major_opcode = data[4];
         first_event = data[5];
         number_events = data[6];
         first_error = data[7];
         number_errors = data[8];
      }

      public QueryExtensionRes
      (
         boolean present,
         short major_version,
         short minor_version,
         byte major_opcode,
         byte first_event,
         byte number_events,
         byte first_error,
         byte number_errors
       )
      {
         this.present = present;
         this.major_version = major_version;
         this.minor_version = minor_version;
         this.major_opcode = major_opcode;
         this.first_event = first_event;
         this.number_events = number_events;
         this.first_error = first_error;
         this.number_errors = number_errors;
      }

      public final byte getSubType()
      {
         return present ? (byte) 1 : (byte) 0;
      }

      public final byte[] getBuf( DataConverter conv )
      {
         byte[] buf = new byte[9];

         conv.setShort( major_version, buf, 0 );
         conv.setShort( minor_version, buf, 2 );
         buf[4] = major_opcode;
         buf[5] = first_event;
         buf[6] = number_events;
         buf[7] = first_error;
         buf[8] = number_errors;

         return buf;
      }

      public final String toString()
      {
         return "QueryExtensionsRes:"
            + "...";
      }
   }


   /**
    * All fields come from the body through StringListResponse, so the stype the reading
    * constructor takes is not read.
    */
   public static final class ListCataloguesRes extends StringListResponse
   {
      public ListCataloguesRes
      (
         DataConverter conv,
         int stype,
         byte[] data
      )
      {
         super( conv, data );
      }

      public ListCataloguesRes
      (
         String[] names
      )
      {
         super( names );
      }

      public final String toString()
      {
         return "ListCataloguesRes:";
      }
   }


   /**
    * As in ListExtensionsRes, the name count is the header sub-type, stype when reading and
    * getSubType when writing, and the body holds only the names from byte 0.
    */
   public static final class GetCataloguesRes extends XFSResponse
   {
      public final String[] names;

      public GetCataloguesRes
      (
         DataConverter conv,
         int stype,
         byte[] data
      )
      {
         names = new String[stype];
         getStringList( names, data, 0 );
      }

      public GetCataloguesRes
      (
         String[] names
      )
      {
         this.names = names;
      }

      public final byte getSubType()
      {
         return (byte) names.length;
      }

      public final byte[] getBuf( DataConverter conv )
      {
         return stringList( names );
      }

      public final String toString()
      {
         return "GetCataloguesRes:";
      }
   }


   /**
    * The body is one four-byte value, the event mask, at byte 0.
    */
   public static final class GetEventMaskRes extends XFSResponse
   {
      public final int event_mask;

      public GetEventMaskRes
      (
         DataConverter conv,
         int stype,
         byte[] data
      )
      {
         event_mask = conv.getInt( data, 0 );
      }

      public GetEventMaskRes
      (
         int event_mask
      )
      {
         this.event_mask = event_mask;
      }

      public final byte[] getBuf( DataConverter conv )
      {
         byte[] buf = new byte[4];
         conv.setInt( event_mask, buf, 0 );
         return buf;
      }

      public final String toString()
      {
         return new StringBuffer().append( "GetEventMask:" )
              .append( event_mask )
              .toString();
      }
   }


   /**
    * stype gives the number of resolutions, which sit six bytes each, back to back, in the body;
    * getSubType returns that count and getBuf writes record i at 6 * i, so two resolutions take 12
    * bytes at offsets 0 and 6.
    */
   public static final class GetResolutionRes extends XFSResponse
   {
      public final XFSDataTypes.RESOLUTION[] resolutions;

      public GetResolutionRes
      (
         DataConverter conv,
         int stype,
         byte[] data
      )
      {
         resolutions = new XFSDataTypes.RESOLUTION[stype];
         int ofs = 0;
         for ( int i = 0; i < stype; i++ )
         {
            resolutions[i] = new XFSDataTypes.RESOLUTION( conv, data, ofs );
            ofs += 6;
         }
      }

      public GetResolutionRes
      (
         XFSDataTypes.RESOLUTION[] resolutions
      )
      {
         this.resolutions = resolutions;
      }

      public final byte getSubType()
      {
         return (byte) resolutions.length;
      }

      public final byte[] getBuf( DataConverter conv )
      {
         byte[] buf = new byte[6 * resolutions.length];
         for ( int i = 0; i < resolutions.length; i++ )
         {
            resolutions[i].set( conv, buf, 6 * i );
         }
         return buf;
      }

      public final String toString()
      {
         return "GetResolutionRes:";
      }
   }


   /**
    * Decoded wholly by StringListResponse; stype is not read.
    */
   public static final class ListFontsRes extends StringListResponse
   {
      public ListFontsRes
      (
         DataConverter conv,
         int stype,
         byte[] data
      )
      {
         super( conv, data );
      }

      public ListFontsRes
      (
         String[] names
      )
      {
         super( names );
      }

      public final String toString()
      {
         return "ListFontsRes:";
      }
   }


   /**
    * One reply of a font listing that sends a reply per font: the hint at byte 0, the font info
    * from byte 4, then the name, whose byte length is the header sub-type rather than a field in
    * the body.
    */
   public static class ListFontsWithXInfoResA extends XFSResponse
   {
      public final int replies_following_hint;
      public final XFSDataTypes.XFONTINFO fontinfo;
      public final String name;

      public ListFontsWithXInfoResA
      (
         DataConverter conv,
         int stype,
         byte[] data
      )
      {
         replies_following_hint = conv.getInt( data, 0 );

         int ofs = 4;

         fontinfo = new XFSDataTypes.XFONTINFO( conv, data, ofs );
         // The info's size comes from the decoded XFONTINFO itself, so the name starts wherever
         // that record ends.
         ofs += fontinfo.bytes;

         // Reads stype bytes as the name with the platform default charset.
         name = new String( data, ofs, stype );
      }

      public ListFontsWithXInfoResA( String[] names )
      {
         replies_following_hint = 0;
         fontinfo = null;
         name = null;
      }

      public ListFontsWithXInfoResA
      (
         int replies_following_hint,
         XFSDataTypes.XFONTINFO fontinfo,
         String name
      )
      {
         this.replies_following_hint = replies_following_hint;
         this.fontinfo = fontinfo;
         this.name = name;
      }

      /**
       * The length of the name; 0 would end the list.
       */
      public final byte getSubType()
      {
         return (byte) name.getBytes().length;
      }

      public byte[] getBuf( DataConverter conv )
      {
         // Hint, info bytes, then name bytes, in the order the reading constructor expects; the
         // name is encoded again with getBytes, matching the length getSubType reports under the
         // same default charset.
         byte[] info = fontinfo.getBuf( conv );
         byte[] n = name.getBytes();
         byte[] buf = new byte[4 + info.length + n.length];
         conv.setInt( replies_following_hint, buf, 0 );
         System.arraycopy( info, 0, buf, 4, info.length );
         System.arraycopy( n, 0, buf, 4 + info.length, n.length );
         return buf;
      }

      public final String toString()
      {
         return new StringBuffer().append( "ListFontsWithXInfoResA:" )
                 .append( name )
                 .toString();
      }
   } 


   /**
    * Gathers the per-font replies of one listing into two parallel arrays, so names[i] and
    * fontinfos[i] describe the same font.
    */
   public static class ListFontsWithXInfoRes extends XFSResponse
   {
       public final String[] names;
       public final XFSDataTypes.XFONTINFO[] fontinfos;

      public ListFontsWithXInfoRes( ArrayList lst )
      {
         names = new String[lst.size()];
         fontinfos = new XFSDataTypes.XFONTINFO[lst.size()];

          int i = 0;
          for ( Iterator iter = lst.iterator(); iter.hasNext(); )
          {
             // Every element of lst must be a ListFontsWithXInfoResA, or the cast throws
             // ClassCastException; the order of the list sets the order of both arrays.
             ListFontsWithXInfoResA res = (ListFontsWithXInfoResA) iter.next();
             names[i] = res.name;
             fontinfos[i] = res.fontinfo;
          
              i++;
          }

      }

      /**
       * The reply that ends the list, after one reply for each font: its name length is 0, and it
       * has no body.
       */
      public byte[] getBuf( DataConverter conv )
      {
         return emptyBuf;
      }

      public final String toString()
      {
         return new StringBuffer().append( "ListFontsWithXInfoRes:" )
                .append( Arrays.asList( names ) )
                .toString();
      }
   }
   

   /**
    * otherid_valid comes from the header sub-type, nonzero meaning true; the five-byte body has
    * the font id at byte 0 and the cacheable flag at byte 4, read as true for any nonzero byte and
    * written back as 1 or 0.
    */
   public static final class OpenBitmapFontRes extends XFSResponse
   {
      public final boolean otherid_valid;
      public final int fontid;
      public final boolean cacheable;

      public OpenBitmapFontRes
      (
         DataConverter conv,
         int stype,
         byte[] data
      )
      {
         otherid_valid = (stype != 0);
         fontid = conv.getInt( data, 0 );
         cacheable = ( data[4] != 0 ); 
      }

      public OpenBitmapFontRes
      (
         boolean otherid_valid,
         int fontid,
         boolean cacheable
      )
      {
         this.otherid_valid = otherid_valid;
         this.fontid = fontid;
         this.cacheable = cacheable;
      }

      public final byte getSubType()
      {
         return otherid_valid ? (byte) 1 : (byte) 0;
      }

      public final byte[] getBuf( DataConverter conv )
      {
         byte[] buf = new byte[5];
         conv.setInt( fontid, buf, 0 );
         buf[4] = cacheable ? (byte) 1 : (byte) 0;
         return buf;
      }

      public final String toString()
      {
         return new StringBuffer()
                  .append( "OpenBitmapFontRes(" )
                  .append( "otherid_valid=" ).append( otherid_valid )
                  .append( ",fontid=" ).append( fontid )
                  .append( ",cacheable=" ).append( cacheable )
                  .append( ")" )
                  .toString();
      }
   }


   /**
    * The whole body is one XFONTINFO starting at byte 0, and getBuf returns that record's own
    * encoding.
    */
   public static final class QueryXInfoRes extends XFSResponse
   {
      public final XFSDataTypes.XFONTINFO fontinfo;

      public QueryXInfoRes
      (
         DataConverter conv,
         int stype,
         byte[] data
      )
      {
         fontinfo = new XFSDataTypes.XFONTINFO( conv, data, 0 );
      }

      public QueryXInfoRes( XFSDataTypes.XFONTINFO fontinfo )
      {
         this.fontinfo = fontinfo;
      }

      public final byte[] getBuf( DataConverter conv )
      {
         return fontinfo.getBuf( conv );
      }

      public final String toString()
      {
         return new StringBuffer().append( "QueryXInfoRes:" )
                .append( fontinfo )
                .toString();
      }
   }


   /**
    * Body: a four-byte count at byte 0, then twelve bytes per extent. stype is not read, and the
    * count is checked before the array is made, so 28 bytes of data accept at most (28 - 4) / 12 =
    * 2 extents.
    */
   public static final class QueryXExtents8Res extends XFSResponse
   {
      public final XFSDataTypes.XCHARINFO[] extents;

      public QueryXExtents8Res
      (
         DataConverter conv,
         int stype,
         byte[] data
      )
      {
         int num = checkCount( conv.getInt( data, 0 ), data, 4, 12 );

         extents = new XFSDataTypes.XCHARINFO[num];

         int ofs = 4;
         for ( int i = 0; i < num; i++ )
         {
            extents[i] = new XFSDataTypes.XCHARINFO( conv, data, ofs );
            ofs += 12;
         }
      }

      public QueryXExtents8Res( XFSDataTypes.XCHARINFO[] extents )
      {
         this.extents = extents;
      }

      public final byte[] getBuf( DataConverter conv )
      {
         return extentsBuf( conv, extents );
      }

      public final String toString()
      {
         return new StringBuffer().append( "QueryXEntents8Res:" )
                .append( Arrays.asList( extents ) )
                .toString();
      }
   }


   /**
    * Same body and checks as QueryXExtents8Res, and also written through extentsBuf.
    */
   public static final class QueryXExtents16Res extends XFSResponse
   {
      public final XFSDataTypes.XCHARINFO[] extents;

      public QueryXExtents16Res
      (
         DataConverter conv,
         int stype,
         byte[] data
      )
      {
         int num = checkCount( conv.getInt( data, 0 ), data, 4, 12 );

         extents = new XFSDataTypes.XCHARINFO[num];

         int ofs = 4;
         for ( int i = 0; i < num; i++ )
         {
            extents[i] = new XFSDataTypes.XCHARINFO( conv, data, ofs );
            ofs += 12;
         }
      }

      public QueryXExtents16Res( XFSDataTypes.XCHARINFO[] extents )
      {
         this.extents = extents;
      }

      public final byte[] getBuf( DataConverter conv )
      {
         return extentsBuf( conv, extents );
      }

      public final String toString()
      {
         return new StringBuffer().append( "QueryXEntents16Res:" )
                .append( Arrays.asList( extents ) )
                .toString();
      }
   }


   /**
    * Decodes the layout bitmapsBuf writes: hint at byte 0, offset count at 4, image byte count at
    * 8, then eight bytes per offset from byte 12 and the images after them.
    */
   public static final class QueryXBitmaps8Res extends XFSResponse
   {
      public final int replies_following_hint;
      public final XFSDataTypes.OFFSET32[] offsets;
      public final byte[] glyph_images;

      public QueryXBitmaps8Res
      (
         DataConverter conv,
         int stype,
         byte[] data
      )
      {
         replies_following_hint = conv.getInt( data, 0 );
         // The offset count is checked against the bytes after the 12-byte header, so every offset
         // record lies inside data.
         int numO = checkCount( conv.getInt( data, 4 ), data, 12, 8 );
         // The image byte count cannot be checked yet, because the images start only after the
         // offsets; its check waits until ofs is known.
         int numB = conv.getInt( data, 8 );

         offsets = new XFSDataTypes.OFFSET32[numO];

         int ofs = 12;
         for ( int i = 0; i < numO; i++ )
         {
            offsets[i] = new XFSDataTypes.OFFSET32( conv, data, ofs );
            ofs += 8;
         }

         // The check runs before the array is allocated and copied into; with 46 bytes and three
         // offsets, ofs is 36 and at most 10 image bytes are accepted.
         glyph_images = new byte[checkCount( numB, data, ofs, 1 )];
         System.arraycopy( data, ofs, glyph_images, 0, numB );
      }

      public QueryXBitmaps8Res
      (
         int replies_following_hint,
         XFSDataTypes.OFFSET32[] offsets,
         byte[] glyph_images
      )
      {
         this.replies_following_hint = replies_following_hint;
         this.offsets = offsets;
         this.glyph_images = glyph_images;
      }

      public final byte[] getBuf( DataConverter conv )
      {
         return bitmapsBuf( conv, replies_following_hint, offsets, glyph_images );
      }

      public final String toString()
      {
         return new StringBuffer()
                   .append( "QueryXBitmaps8Res(" )
                   .append( "replies_following_hint=" )
                   .append( replies_following_hint )
                   .append( ",offsets=" )
                   .append( Arrays.asList( offsets ) )
                   .append( ")" )
                   .toString();
      }
   }


   /**
    * Same layout, checks and writer as QueryXBitmaps8Res.
    */
   public static final class QueryXBitmaps16Res extends XFSResponse
   {
      public final int replies_following_hint;
      public final XFSDataTypes.OFFSET32[] offsets;
      public final byte[] glyph_images;

      public QueryXBitmaps16Res
      (
         DataConverter conv,
         int stype,
         byte[] data
      )
      {
         replies_following_hint = conv.getInt( data, 0 );
         int numO = checkCount( conv.getInt( data, 4 ), data, 12, 8 );
         int numB = conv.getInt( data, 8 );

         offsets = new XFSDataTypes.OFFSET32[numO];

         int ofs = 12;
         for ( int i = 0; i < numO; i++ )
         {
            offsets[i] = new XFSDataTypes.OFFSET32( conv, data, ofs );
            ofs += 8;
         }

         glyph_images = new byte[checkCount( numB, data, ofs, 1 )];
         System.arraycopy( data, ofs, glyph_images, 0, numB );
      }

      public QueryXBitmaps16Res
      (
         int replies_following_hint,
         XFSDataTypes.OFFSET32[] offsets,
         byte[] glyph_images
      )
      {
         this.replies_following_hint = replies_following_hint;
         this.offsets = offsets;
         this.glyph_images = glyph_images;
      }

      public final byte[] getBuf( DataConverter conv )
      {
         return bitmapsBuf( conv, replies_following_hint, offsets, glyph_images );
      }

      public final String toString()
      {
         return new StringBuffer()
                   .append( "QueryXBitmaps16Res(" )
                   .append( "replies_following_hint=" )
                   .append( replies_following_hint )
                   .append( ",offsets=" )
                   .append( Arrays.asList( offsets ) )
                   .append( ")" )
                   .toString();
      }
   }
}
