/*
 * Models server event packets as classes: one for keep-alive, two for notifications that carry an
 * added flag and a deleted flag, and UnknownEv for any other code. A decoding constructor lets
 * XFSEvent read the 4-byte timestamp at offset 0 and then reads flag bytes 4 and 5. A value
 * constructor builds the event for sending, and getBuf lays out those same offsets again, starting
 * from initBuf.
 */
package org.quadevex.jxutil.net.xfs;

import org.quadevex.jxutil.io.DataConverter;

/**
 * Event Packets of the XFS Specification.
 * @see XFSPackets
 */
public class XFSEvents
  extends XFSPackets
{
  // Event Packets

  public static class UnknownEv
    extends XFSEvent
  {
    /**
     * The received body, kept by reference without decoding, for event codes that have no class of
     * their own.
     */
    public final byte[]  data;
    
    /**
     * The event code comes from the caller instead of a class constant.
     */
    public UnknownEv( int stype, DataConverter conv, byte[] data )
    {
      super( stype, conv, data );
      this.data = data;
    }

    /**
     * Returns the stored array itself, so a change made through the result also changes this
     * event.
     */
    public byte[] getBuf() { return data; }
  }

  public static class KeepAliveEv
    extends XFSEvent
  {
    public static final int EVENT_CODE = 0;
    
    public KeepAliveEv( DataConverter conv, byte[] data )
    { super( EVENT_CODE, conv, data ); }
    
    /**
     * Has no fields of its own, so the inherited getBuf sends just the 4-byte timestamp.
     */
    public KeepAliveEv( int timestamp )
    { super( EVENT_CODE, timestamp ); }
    
    public final String toString()
    {
      return new StringBuffer()
        .append( "KeepAliveEv" )
        .append( super.toString() )
        .toString();
    }
  }

  public static class CatalogueListNotifyEv
    extends XFSEvent
  {
    public static final int EVENT_CODE = 1;
    
    public final boolean  added;
    public final boolean  deleted;
    
    public CatalogueListNotifyEv( DataConverter conv, byte[] data )
    {
      super( EVENT_CODE, conv, data );
      // Each flag is one byte just after the timestamp, and any non-zero value counts as true.
      added = ( data[4] != 0 );
      deleted = ( data[5] != 0 );
    }
    
    public CatalogueListNotifyEv( int timestamp, boolean added,
                                  boolean deleted )
    {
      super( EVENT_CODE, timestamp );
      this.added = added;
      this.deleted = deleted;
    }
    
    public final byte[] getBuf( DataConverter conv )
    {
      // Six bytes: initBuf writes the timestamp at 0, then each flag takes one byte as 1 or 0, the
      // layout the decoding constructor reads.
      byte[] buf = new byte[6];
      initBuf( conv, buf );
      buf[4] = added   ? (byte)1 : (byte)0;
      buf[5] = deleted ? (byte)1 : (byte)0;
      return buf;
    }
    
    public final String toString()
    {
      // Prints the flags in order with the base text, for example
      // CatalogueListNotifyEv:true,false,... .
      return new StringBuffer()
        .append( "CatalogueListNotifyEv:" )
        .append( added ).append( "," ).append( deleted )
        .append( "," )
        .append( super.toString() )
        .toString();
    }
  }

  public static class FontListNotifyEv
    extends XFSEvent
  {
    public static final int EVENT_CODE = 2;
    
    public final boolean  added;
    public final boolean  deleted;
    
    public FontListNotifyEv( DataConverter conv, byte[] data )
    {
      super( EVENT_CODE, conv, data );
      // Uses the same flag layout as CatalogueListNotifyEv: any non-zero byte is true.
      added = ( data[4] != 0 );
      deleted = ( data[5] != 0 );
    }
    
    public FontListNotifyEv( int timestamp, boolean added,
                             boolean deleted )
    {
      super( EVENT_CODE, timestamp );
      this.added = added;
      this.deleted = deleted;
    }
    
    public final byte[] getBuf( DataConverter conv )
    {
      // Uses the same 6-byte layout as CatalogueListNotifyEv.getBuf.
      byte[] buf = new byte[6];
      initBuf( conv, buf );
      buf[4] = added   ? (byte)1 : (byte)0;
      buf[5] = deleted ? (byte)1 : (byte)0;
      return buf;
    }
    
    public final String toString()
    {
      return new StringBuffer()
        .append( "FontListNotifyEv:" )
        .append( added ).append( "," ).append( deleted )
        .append( "," )
        .append( super.toString() )
        .toString();
    }
  }
    
}
