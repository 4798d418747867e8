/*
 * Encodes and decodes the connection handshake, and defines the shared base classes that XFSErrors
 * and XFSEvents extend. OpenConnectionReq and OpenConnectionRes read their packets straight from
 * an InputStream and convert fields through the DataConverter passed in. Lengths arrive in 4-byte
 * units, are widened as unsigned and then read fully. XFSError and XFSEvent decode the common
 * leading fields from a body array and write them back through getBuf. The static helpers skip
 * stream bytes and convert between String arrays and length-prefixed names.
 */
package org.quadevex.jxutil.net.xfs;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import org.quadevex.jxutil.io.DataConverter;
import org.quadevex.jxutil.io.IOUtil;

/**
 * Packets of the XFS Specification.
 */
public class XFSPackets
{

  // Open Connection Packets
  
  public static class OpenConnectionReq
  // + Authorization Protocol Data 
  {
    /**
     * The byte the client sends first to choose the byte order; toString prints it as a character.
     */
    public static final int byte_order_big_endian    = (int)'B'; // 0x42
    public static final int byte_order_little_endian = (int)'l'; // 0x6C
    
    public final int byte_order;
    public final short client_major_protocol_version;
    public final short client_minor_protocol_version;
    
    public final XFSDataTypes.AUTH[]  authorization_protocols;
    
    /**
     * Expects the byte-order byte to be consumed already. It reads the authorization count byte,
     * then a 6-byte head holding both versions and the auth-data length in 4-byte units, then that
     * many bytes; for example, a length of 3 reads 12 bytes.
     */
    public OpenConnectionReq( DataConverter conv,
                              InputStream in, int byte_order )
      throws IOException
    {
      this.byte_order = byte_order;
      
      // read returns -1 at end of stream, which becomes an EOFException, so a cut-off stream never
      // yields a negative array size.
      int authnum = in.read();
      if( authnum < 0 )
        throw new EOFException();
      byte[] head = new byte[6];
      IOUtil.readFully( in, head );
      client_major_protocol_version = conv.getShort( head, 0 );
      client_minor_protocol_version = conv.getShort( head, 2 );
      // Masks the field to read it as unsigned, so 0xFFFF gives 65535 units instead of -1, which
      // would make a negative array size.
      int len = conv.getShort( head, 4 ) & 0xFFFF;
      byte[] auth = new byte[ len*4 ];
      IOUtil.readFully( in, auth );
      // Sized by the count byte, which read returns as 0 to 255, never negative.
      authorization_protocols = new XFSDataTypes.AUTH[ authnum ];
      // TODO: read authorization_protocols
    }
    
    /**
     * The default client request: big-endian, protocol 2.0, and no authorization list.
     */
    public OpenConnectionReq()
    {
      byte_order = byte_order_big_endian;
      client_major_protocol_version = 2;
      client_minor_protocol_version = 0;
      authorization_protocols = null;
    }
    
    /**
     * Eight bytes: the byte order, a zero auth count at byte 1, the versions at 2 and 4, and bytes
     * 6 and 7 left zero, which the decoder above reads as an empty auth-data length.
     */
    public byte[] getBuf( DataConverter conv )
    {
      byte[] buf = new byte[ 8 ];
      buf[0] = (byte)byte_order;
      buf[1] = 0;
      conv.setShort( client_major_protocol_version, buf, 2 );
      conv.setShort( client_minor_protocol_version, buf, 4 );
      return buf;
    }
    
    public final String toString()
    {
      StringBuffer sb = new StringBuffer( "OpenConnection.Req(" );
      sb.append( "byte_order=").append( (char)byte_order );
      sb.append( ",client_major_protocol_version=" )
        .append( client_major_protocol_version );
      sb.append( ",client_minor_protocol_version=" )
        .append( client_minor_protocol_version );
      // The default constructor leaves this null, and asList would fail on null.
      if( authorization_protocols != null )
        sb.append( ",authorization_protocols=" )
          .append( Arrays.asList( authorization_protocols ) );
      sb.append( ')' );
      return sb.toString();
    }
    
  }
  
  public static class OpenConnectionRes
  // + Alternate Server Hint Data
  // + Authorization Protocol Data
  // + Vendor String
  {
    public static final int SUCCESS  = 0;
    public static final int CONTINUE = 1;
    public static final int BUSY     = 2;
    public static final int DENIED   = 3;
    
    public final int  status;
    
    public final short  major_version;
    public final short  minor_version;
    
    public final XFSDataTypes.ALTERNATESERVER[]  alternate_server_hint;
    public final byte authorization_index;
    
    public final short maximum_request_length;
    public final int   release_number;
    public final String vendor_string;
    
    /**
     * A reply built for sending, with fixed values: protocol 2.0, no alternate servers, a maximum
     * request length of 16384, and an 8-character vendor string.
     */
    public OpenConnectionRes( int status )
    {
      this.status = status;
      major_version = 2;
      minor_version = 0;
      alternate_server_hint = new XFSDataTypes.ALTERNATESERVER[0];
      authorization_index = 0;
      maximum_request_length = 16*1024;
      release_number = 0;
      vendor_string = "jxUtil!!";
    }

    /**
     * Reads the reply in stages: a 12-byte head; the alternate-server data and the auth data, each
     * sized in 4-byte units; and a 12-byte tail whose first int counts the tail and the vendor
     * data together in 4-byte units.
     */
    public OpenConnectionRes( DataConverter conv, InputStream in )
      throws IOException
    {
      byte[] head = new byte[ 12 ];
      IOUtil.readFully( in, head );
      this.status = conv.getShort( head, 0 );
      this.major_version = conv.getShort( head, 2 );
      this.minor_version = conv.getShort( head, 4 );
      // The entry count is an unsigned byte, so this array holds 0 to 255 entries.
      this.alternate_server_hint = new XFSDataTypes.ALTERNATESERVER[ head[6] & 0xFF ];
      this.authorization_index = head[7];
      
      int altservlen = conv.getShort( head, 8 ) & 0xFFFF;
      int authdatalen = conv.getShort( head, 10 ) & 0xFFFF;
      
      byte[] altserv = new byte[ altservlen*4 ];
      IOUtil.readFully( in, altserv );
      
      byte[] authdata = new byte[ authdatalen*4 ];
      IOUtil.readFully( in, authdata );
      
      byte[] rest = new byte[12];
      IOUtil.readFully( in, rest );
      // Masked to unsigned in a long, so a large count cannot turn negative before the
      // multiplication below.
      long restlen = conv.getInt( rest, 0 ) & 0xFFFFFFFFL;
      this.maximum_request_length = conv.getShort( rest, 4 );
      int vlen = conv.getShort( rest, 6 ) & 0xFFFF;
      this.release_number = conv.getInt( rest, 8 );
      // Gives the bytes left after the tail. For example, restlen 5 gives 20 minus 12, which is 8,
      // exactly an 8-character vendor string. A restlen below 3 makes this negative, and the check
      // below rejects it.
      long remaining = restlen*4-12;
      if( remaining < vlen )
        throw new IOException( "invalid vendor string length" );
      byte[] vbuf = new byte[ vlen ];
      IOUtil.readFully( in, vbuf );
      // Skips the padding after the vendor bytes, so the stream is left at the start of the next
      // packet.
      skipFully( in, remaining - vlen );
      // Decodes with the platform default charset, the same one getBuf uses to encode.
      this.vendor_string =  new String( vbuf, 0, vlen );
    }

    public byte[] getBuf( DataConverter conv )
    {
      byte[] v = vendor_string.getBytes();
      // The 12-byte head, the 12-byte tail, then the vendor bytes padded to whole 4-byte units.
      int vpad = ( v.length + 3 ) & ~3;
      byte[] buf = new byte[ 12+12+vpad ];
      
      conv.setShort( (short)status,   buf, 0 );
      conv.setShort( major_version, buf, 2 );
      conv.setShort( minor_version, buf, 4 );
      buf[6] = (byte)alternate_server_hint.length;
      buf[7] = authorization_index;
      // Both lengths are written as zero, so no alternate-server data or auth data follows the
      // head.
      short altservlen = 0;
      short authdatalen = 0;
      conv.setShort( altservlen, buf, 8 );
      conv.setShort( authdatalen, buf, 10 );
      
      int x = 12;
      // The tail and the padded vendor bytes in 4-byte units: five for an 8-character vendor
      // string.
      int rest = 3 + vpad/4;
      conv.setInt( rest, buf, x ); x += 4;
      conv.setShort( maximum_request_length, buf, x ); x += 2;
      conv.setShort( (short)v.length, buf, x ); x += 2;
      conv.setInt( release_number, buf, x ); x += 4;
      // The pad bytes after the vendor string stay zero, as the new array was filled.
      System.arraycopy( v, 0,  buf, x, v.length );

      return buf;
    }
    
    public final String toString()
    {
      StringBuffer sb = new StringBuffer( "OpenConnectionRes:" );
      sb.append( status );
      sb.append( ',' ).append( major_version );
      sb.append( ',' ).append( minor_version );
      sb.append( ',' ).append( Arrays.asList( alternate_server_hint ) );
      sb.append( ',' ).append( maximum_request_length );
      sb.append( ',' ).append( release_number );
      sb.append( ',' ).append( vendor_string );
      return sb.toString();
    }
  }
  
  //
  // XFS requests, responses, events and errors
  //
  
  static final byte[] emptyBuf = new byte[0];
  
  /**
   * The common base of requests, responses, errors and events, with no members of its own.
   */
  static abstract class XFSData
  {
  }

  public static abstract class XFSRequest
    extends XFSData
  {
    public final int  major_opcode;
    
    protected XFSRequest( int major_opcode )
    {
      this.major_opcode = major_opcode;
    }
    
    /**
     * Returns 0 unless a subclass overrides it.
     */
    public byte getMinorOpcode() { return 0; }
    
    /**
     * Gives the shared empty array as the body of a request that has no fields.
     */
    public byte[] getBuf( DataConverter conv ) { return emptyBuf; }
    
    public String toString()
    {
      return new StringBuffer()
        .append( "XFSRequest" )
        .append( "(" )
        .append( "major_opcode=" ).append( major_opcode )
        .append( ")" )
        .toString();
    }
  }

  public static abstract class XFSResponse
    extends XFSData
  {
    /**
     * Returns 0 unless a subclass overrides it.
     */
    public byte getSubType() { return 0; }
    
    public abstract byte[] getBuf( DataConverter conv );
  }

  public static abstract class XFSError
    extends XFSData
  {
    public final int    error_code;
    public final int    timestamp;
    public final byte   major_opcode;
    public final byte   minor_opcode;
    
    /**
     * Decodes a body that starts after the packet header: the timestamp as 32 bits at 0, the major
     * opcode at 4 and the minor opcode at 5, so data needs at least 6 bytes.
     */
    public XFSError( int error_code, DataConverter conv, byte[] data )
    {
      this.error_code = error_code;
      this.timestamp = conv.getInt( data, 0 );
      this.major_opcode = data[4];
      this.minor_opcode = data[5];
    }
    
    public XFSError( int error_code, int timestamp,
                     byte major_opcode, byte minor_opcode )
    {
      this.error_code = error_code;
      this.timestamp = timestamp;
      this.major_opcode = major_opcode;
      this.minor_opcode = minor_opcode;
    }
    
    /**
     * The body of an error that has only the common fields: the timestamp, the opcodes and 2 pad
     * bytes. An error with a field of its own, such as FontErr, adds it.
     */
    public byte[] getBuf( DataConverter conv )
    {
      byte[] buf = new byte[ 8 ];
      conv.setInt( timestamp, buf, 0 );
      buf[4] = major_opcode;
      buf[5] = minor_opcode;
      return buf;
    }
    
    public String toString()
    {
      return new StringBuffer()
        .append( "XFSError" )
        .append( "(" )
        .append( "error_code=" ).append( error_code )
        .append( "," ).append( "timestamp=" ).append( timestamp )
        .append( "," ).append( "major_opcode=" ).append( major_opcode )
        .append( "," ).append( "minor_opcode=" ).append( minor_opcode )
        .append( ")" )
        .toString();
    }
  }
  
  public static abstract class XFSEvent
    extends XFSData
  {
    public final int  event_code;
    public final int  timestamp;
    
    public XFSEvent( int event_code, DataConverter conv, byte[] data )
    {
      this.event_code = event_code;
      // The only common field of an event: 32 bits at offset 0, so data needs at least 4 bytes.
      this.timestamp = conv.getInt( data, 0 );
    }

    /**
     * Writes the timestamp into a buffer the subclass has sized, so the subclass can place its own
     * bytes from offset 4 on.
     */
    protected final void initBuf( DataConverter conv, byte[] buf )
    {
      conv.setInt( timestamp, buf, 0 );
    }

    /**
     * The default body for events without their own fields: just the 4-byte timestamp.
     */
    public byte[] getBuf( DataConverter conv )
    {
      byte[] buf = new byte[ 4 ];
      conv.setInt( timestamp, buf, 0 );
      return buf;
    }

    public XFSEvent( int event_code, int timestamp )
    {
      this.event_code = event_code;
      this.timestamp = timestamp;
    }
    
  }
  
  // Utility
  
  private static void skipFully( InputStream in, long n )
    throws IOException
  {
    // Loops because skip may cover fewer bytes than asked. When it skips none, one read tells end
    // of stream (EOFException) from a stream that will not skip, and that read counts as one byte.
    // An n of zero or less returns at once.
    while( n > 0 ) {
      long k = in.skip( n );
      if( k <= 0 ) {
        if( in.read() < 0 )
          throw new EOFException();
        k = 1;
      }
      n -= k;
    }
  }
  
  /**
   * The names as length-prefixed strings, the form getStringList reads.
   */
  static final byte[] stringList( String[] names )
  {
    java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream();
    for( int i=0; i<names.length; i++ ) {
      // Each name becomes one length byte, then its bytes in the default charset; for example,
      // {"ab"} gives 2, 'a', 'b'.
      byte[] b = names[i].getBytes();
      buf.write( b.length );
      buf.write( b, 0, b.length );
    }
    return buf.toByteArray();
  }

  static final int getStringList( String[] names,
                                  byte[] data, int ofs )
  {
    // Fills the caller's array in place, reading as many names as it has slots. Returns the offset
    // just past the last name; for example, one name "ab" read from offset 0 returns 3.
    for( int i=0; i<names.length; i++ ) {
      int namelen = data[ofs++] & 0xFF;
      names[i] = new String( data, ofs, namelen );
      ofs += namelen;
    }
    return ofs;
  }
  
}
