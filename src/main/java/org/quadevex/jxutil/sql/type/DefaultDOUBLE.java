/*
 * Stores DOUBLE values as boxed Double elements of an array, at the slot the context's index
 * names; one shared instance serves all callers.
 */
package org.quadevex.jxutil.sql.type;

import java.lang.reflect.Array;

public class DefaultDOUBLE extends AbstractDOUBLE
{
   public final static DefaultDOUBLE
	              instance = new DefaultDOUBLE();

   private DefaultDOUBLE()
   {
      super( "DefaultDOUBLE" );
   }

   public final double getDouble
   (
      Object              object,
      ConversionContext   ctx
   )
   {
      Double x = (Double) Array.get( object, ctx.getIndex() );

      if ( null == x )
        ctx.setNull( true );
      else
      {
        ctx.setNull( false );
        return x;
      }

      // This line is reached only for a null slot. The context's null flag is now set, and 0 alone
      // can't be told apart from a stored 0.0.
      return 0;
   }

   public final void setDouble
   (
      Object              object,
      double              x,
      ConversionContext   ctx
   )
   {
      Array.set( object, ctx.getIndex(), new Double( x ) );
   }

   public final void setNull
   (
      Object              object,
      ConversionContext   ctx
   )
   {
      Array.set( object, ctx.getIndex(), null );
   }
}
