/*
 * Stores INTEGER values as boxed Integer elements of an array, at the slot the context's index
 * names; one shared instance serves all callers.
 */
package org.quadevex.jxutil.sql.type;

import java.lang.reflect.Array;

public class DefaultINTEGER extends AbstractINTEGER
{
   public final static DefaultINTEGER
	              instance = new DefaultINTEGER();

   private DefaultINTEGER()
   {
      super( "DefaultINTEGER" );
   }

   public final int getInt
   (
      Object              object,
      ConversionContext   ctx
   )
   {
      Integer x = (Integer ) Array.get( object, ctx.getIndex() );

      if ( null == x )
        ctx.setNull( true );
      else
      {
        ctx.setNull( false );
        return x;
      }

      // This line is reached only for a null slot. The context's null flag is now set, and 0 alone
      // can't be told apart from a stored 0.
      return 0;
   }

   public final void setInt
   (
      Object              object,
      int                 x,
      ConversionContext   ctx
   )
   {
      Array.set( object, ctx.getIndex(), new Integer( x ) );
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
