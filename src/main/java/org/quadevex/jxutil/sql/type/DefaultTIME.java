/*
 * Stores TIME values as boxed Long millisecond counts in an array at the context's index, and
 * rebuilds a java.sql.Time from them on each read; one shared instance serves all callers.
 */
package org.quadevex.jxutil.sql.type;

import java.lang.reflect.Array;
import java.sql.Time;
import java.util.Calendar;

public class DefaultTIME extends AbstractTIME
{
   public final static DefaultTIME
	              instance = new DefaultTIME();

   private DefaultTIME()
   {
      super( "DefaultTIME" );
   }

   public Time getTime
   (
      Object              object,
      Calendar            cal,
      ConversionContext   ctx
   )
   {
      Long x = (Long ) Array.get( object, ctx.getIndex() );

      if ( null == x )
      {
        ctx.setNull( true );
	return null;
      }

      ctx.setNull( false );

      // Each read builds a fresh Time, so a caller changing it leaves the stored millis untouched.
      return new Time( x.longValue() );
   }

   public void setTime
   (
      Object              object,
      Time                x,
      Calendar            cal,
      ConversionContext   ctx
   )
   {
      // A null Time stores null, the same slot state that setNull leaves.
      if ( null == x )
	Array.set( object, ctx.getIndex(), null );
      else
	Array.set( object, ctx.getIndex(), new Long( x.getTime() ) );
   }

   public void setNull
   (
      Object              object,
      ConversionContext   ctx
   )
   {
      Array.set( object, ctx.getIndex(), null );
   }
}
