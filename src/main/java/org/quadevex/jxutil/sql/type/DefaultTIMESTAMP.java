/*
 * Stores TIMESTAMP values in an array at the context's index as a two-element Object[] of millis
 * and nanos, so sub-millisecond precision survives the round trip; one shared instance serves all
 * callers.
 */
package org.quadevex.jxutil.sql.type;

import java.lang.reflect.Array;
import java.sql.Timestamp;
import java.util.Calendar;

public class DefaultTIMESTAMP extends AbstractTIMESTAMP
{
   public final static DefaultTIMESTAMP
	              instance = new DefaultTIMESTAMP();

   private DefaultTIMESTAMP()
   {
      super( "DefaultTIMESTAMP" );
   }

   public Timestamp getTimestamp
   (
      Object              object,
      Calendar            cal,
      ConversionContext   ctx
   )
   {
     // Holding the context's lock keeps the index read and the null flag update together against
     // other code that locks the same context.
     synchronized( ctx )
     {
      Object[] oa = (Object[]) Array.get( object, ctx.getIndex() );

      if ( null == oa )
      {
        ctx.setNull( true );
        return null;
      }

      ctx.setNull( false );

      long lv = ((Long) oa[0]).longValue();
      int  nv = ((Integer) oa[1]).intValue();

      Timestamp x = new Timestamp( lv );

      // Timestamp(long) keeps only the whole milliseconds of the fraction; e.g. stored nanos of
      // 123456789 restore a .123456789 second fraction rather than just .123.
      x.setNanos( nv );

      return x;
     }
   }

   public void setTimestamp
   (
      Object              object,
      Timestamp           x,
      Calendar            cal,
      ConversionContext   ctx
   )
   {
      if ( null == x )
	Array.set( object, ctx.getIndex(), null );
      else
	Array.set
	(
	  object,
	  ctx.getIndex(),
	  new Object[]{ new Long( x.getTime() ), new Integer( x.getNanos() ) }
	);
   }

   public void setNull
   (
      Object              object,
      ConversionContext   ctx
   )
   {
      Array.set( object, ctx.getIndex(), (Object[]) null );
   }
}
