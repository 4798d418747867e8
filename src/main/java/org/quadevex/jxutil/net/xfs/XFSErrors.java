/*
 * Models each error packet as its own class, from code 0 to code 11, with UnknownErr covering any
 * other code. Each class has two constructors. One decodes a received error body through a
 * DataConverter: XFSError reads the timestamp and both opcodes, and the subclass then reads its
 * own field, mostly a 32-bit value at offset 8. The other builds the error from values so it can
 * be sent. Encoding comes from XFSError.getBuf, which writes the 8 common bytes; FontErr extends
 * that body to 12 bytes so its field is included.
 */
package org.quadevex.jxutil.net.xfs;

import org.quadevex.jxutil.io.DataConverter;

/**
 * Error Packets of the XFS Specification.
 * @see XFSPackets
 */
public class XFSErrors
  extends XFSPackets
{
  // Error Packets
  
  public static class UnknownErr
    extends XFSError
  {
    /**
     * The body array exactly as passed in, held by reference, so an error code without its own
     * class can still be inspected or passed on.
     */
    public final byte[]  data;
    
    /**
     * Unlike the named errors, which always pass their fixed ERROR_CODE, the code here comes from
     * the caller, so any value can appear in error_code.
     */
    public UnknownErr( int error_code, DataConverter conv, byte[] data )
    {
      super( error_code, conv, data );
      this.data = data;
    }
    
    /**
     * Builds the error from values; data is stored as given, and the inherited getBuf still writes
     * only the 8 common bytes.
     */
    public UnknownErr( int error_code, int timestamp,
                       byte major_opcode, byte minor_opcode,
                       byte[] data )
    {
      super( error_code, timestamp, major_opcode, minor_opcode );
      this.data = data;
    }
  }
  
  public static class RequestErr
    extends XFSError
  {
    /**
     * Each named error passes its ERROR_CODE to XFSError, so error_code on such an object always
     * equals this class constant.
     */
    public static final int ERROR_CODE = 0;
    
    public RequestErr( DataConverter conv, byte[] data )
    { super( ERROR_CODE, conv, data ); }
    
    public RequestErr( int timestamp, byte major_opcode, byte minor_opcode )
    { super( ERROR_CODE, timestamp, major_opcode, minor_opcode ); }
    
    /**
     * Wraps the generic text, giving for example
     * RequestErr(XFSError(error_code=0,timestamp=...,major_opcode=...,minor_opcode=...)).
     */
    public final String toString()
    {
      return new StringBuffer()
        .append( "RequestErr(" )
        .append( super.toString() )
        .append( ")" )
        .toString();
    }
  }
  
  public static class FormatErr
    extends XFSError
  {
    public static final int ERROR_CODE = 1;
    
    /**
     * Read as a 32-bit value at offset 8, past the 6 common bytes and 2 pad bytes, so a decoded
     * body needs at least 12 bytes.
     */
    public final int bad_format;

    public FormatErr( DataConverter conv, byte[] data )
    {
      super( ERROR_CODE, conv, data );
      bad_format = conv.getInt( data, 8 );
    }
    
    public FormatErr( int timestamp, byte major_opcode, byte minor_opcode,
                      int bad_format )
    {
      super( ERROR_CODE, timestamp, major_opcode, minor_opcode );
      this.bad_format = bad_format;
    }
  }
  
  public static class FontErr
    extends XFSError
  {
    public static final int ERROR_CODE = 2;
    
    /**
     * Uses the same offset-8 layout as FormatErr, and it is the one field that getBuf below writes
     * back.
     */
    public final int bad_fontid;
    
    public FontErr( DataConverter conv, byte[] data )
    {
      super( ERROR_CODE, conv, data );
      bad_fontid = conv.getInt( data, 8 );
    }
    
    public FontErr( int timestamp, byte major_opcode, byte minor_opcode,
                    int bad_fontid )
    {
      super( ERROR_CODE, timestamp, major_opcode, minor_opcode );
      this.bad_fontid = bad_fontid;
    }
    
    /**
     * Copies the 8-byte common body into a 12-byte array, whose extra bytes copyOf fills with
     * zero, then writes bad_fontid at offset 8, where the decoding constructor reads it.
     */
    public byte[] getBuf( DataConverter conv )
    {
      byte[] buf = java.util.Arrays.copyOf( super.getBuf( conv ), 12 );
      conv.setInt( bad_fontid, buf, 8 );
      return buf;
    }
    
    public final String toString()
    {
      // Puts the error's own field before the inherited text, for example
      // FontErr(bad_fontid=7,XFSError(error_code=2,...)).
      return new StringBuffer()
        .append( "FontErr(" )
        .append( "bad_fontid=" ).append( bad_fontid )
        .append( "," )
        .append( super.toString() )
        .append( ")" )
        .toString();
    }
  }
  
  public static class RangeErr
    extends XFSError
  {
    public static final int ERROR_CODE = 3;
    
    /**
     * Uses the same 32-bit, offset-8 layout as FormatErr.
     */
    public final int bad_range;
    
    public RangeErr( DataConverter conv, byte[] data )
    {
      super( ERROR_CODE, conv, data );
      bad_range = conv.getInt( data, 8 );
    }
    
    public RangeErr( int timestamp, byte major_opcode, byte minor_opcode,
                     int bad_range )
    {
      super( ERROR_CODE, timestamp, major_opcode, minor_opcode );
      this.bad_range = bad_range;
    }
  }
  
  public static class EventMaskErr
    extends XFSError
  {
    public static final int ERROR_CODE = 4;
    
    /**
     * Uses the same 32-bit, offset-8 layout as FormatErr.
     */
    public final int bad_eventmask;
    
    public EventMaskErr( DataConverter conv, byte[] data )
    {
      super( ERROR_CODE, conv, data );
      bad_eventmask = conv.getInt( data, 8 );
    }
    
    public EventMaskErr( int timestamp, byte major_opcode, byte minor_opcode,
                         int bad_eventmask )
    {
      super( ERROR_CODE, timestamp, major_opcode, minor_opcode );
      this.bad_eventmask = bad_eventmask;
    }
  }
  
  public static class AccessContextErr
    extends XFSError
  {
    public static final int ERROR_CODE = 5;
    
    /**
     * Uses the same 32-bit, offset-8 layout as FormatErr.
     */
    public final int    bad_accesscontext;
    
    public AccessContextErr( DataConverter conv, byte[] data )
    {
      super( ERROR_CODE, conv, data );
      bad_accesscontext = conv.getInt( data, 8 );
    }
    
    public AccessContextErr( int timestamp, byte major_opcode, byte minor_opcode,
                             int bad_accesscontext )
    {
      super( ERROR_CODE, timestamp, major_opcode, minor_opcode );
      this.bad_accesscontext = bad_accesscontext;
    }
  }
  
  public static class IDChoiceErr
    extends XFSError
  {
    public static final int ERROR_CODE = 6;
    
    /**
     * Uses the same 32-bit, offset-8 layout as FormatErr.
     */
    public final int    bad_id;
    
    public IDChoiceErr( DataConverter conv, byte[] data )
    {
      super( ERROR_CODE, conv, data );
      bad_id = conv.getInt( data, 8 );
    }
    
    public IDChoiceErr( int timestamp, byte major_opcode, byte minor_opcode,
                        int bad_id )
    {
      super( ERROR_CODE, timestamp, major_opcode, minor_opcode );
      this.bad_id = bad_id;
    }
  }
  
  public static class NameErr
    extends XFSError
  {
    public static final int ERROR_CODE = 7;
    
    /**
     * Carries only the common fields, so nothing past offset 5 of data is read.
     */
    public NameErr( DataConverter conv, byte[] data )
    { super( ERROR_CODE, conv, data ); }
    
    public NameErr( int timestamp, byte major_opcode, byte minor_opcode )
    { super( ERROR_CODE, timestamp, major_opcode, minor_opcode ); }
  }
  
  public static class ResolutionErr
    extends XFSError
  {
    public static final int ERROR_CODE = 8;
    
    public final XFSDataTypes.RESOLUTION         resolution;
    
    /**
     * The RESOLUTION value is decoded by its own type starting at offset 6, after the timestamp
     * and the two opcodes.
     */
    public ResolutionErr( DataConverter conv, byte[] data )
    {
      super( ERROR_CODE, conv, data );
      resolution = new XFSDataTypes.RESOLUTION( conv, data, 6 );
    }
    
    public ResolutionErr( int timestamp,
                          byte major_opcode, byte minor_opcode,
                          XFSDataTypes.RESOLUTION resolution )
    {
      // Stores the caller's RESOLUTION object directly, with no copy made here.
      super( ERROR_CODE, timestamp, major_opcode, minor_opcode );
      this.resolution = resolution;
    }
  }
  
  public static class AllocErr
    extends XFSError
  {
    public static final int ERROR_CODE = 9;
    
    /**
     * Carries only the common fields, so nothing past offset 5 of data is read.
     */
    public AllocErr( DataConverter conv, byte[] data )
    { super( ERROR_CODE, conv, data ); }
    
    public AllocErr( int timestamp, byte major_opcode, byte minor_opcode )
    { super( ERROR_CODE, timestamp, major_opcode, minor_opcode ); }
  }
  
  public static class LengthErr
    extends XFSError
  {
    public static final int ERROR_CODE = 10;
    
    public final int    bad_length;
    
    /**
     * The value is a 32-bit field at offset 8, after the timestamp, the opcodes and a pad.
     */
    public LengthErr( DataConverter conv, byte[] data )
    {
      super( ERROR_CODE, conv, data );
      bad_length = conv.getInt( data, 8 );
    }
    
    public LengthErr( int timestamp, byte major_opcode, byte minor_opcode,
                      int bad_length )
    {
      super( ERROR_CODE, timestamp, major_opcode, minor_opcode );
      this.bad_length = bad_length;
    }
    
    public final String toString()
    {
      return new StringBuffer()
        .append( "LengthErr(" )
        .append( "bad_length=" ).append( bad_length )
        .append( "," )
        .append( super.toString() )
        .append( ")" )
        .toString();
    }
  }
  
  public static class ImplementationErr
    extends XFSError
  {
    public static final int ERROR_CODE = 11;
    
    /**
     * Carries only the common fields, like RequestErr and NameErr.
     */
    public ImplementationErr( DataConverter conv, byte[] data )
    { super( ERROR_CODE, conv, data ); }
    
    public ImplementationErr( int timestamp, byte major_opcode, byte minor_opcode )
    { super( ERROR_CODE, timestamp, major_opcode, minor_opcode ); }
  }
  
}
