/*
 * Stores TINYINT values as boxed Byte elements of an array, at the slot the context's index names;
 * one shared instance serves all callers.
 */
package org.quadevex.jxutil.sql.type;

import java.lang.reflect.Array;

public class DefaultTINYINT extends AbstractTINYINT
{
   public final static DefaultTINYINT
	              instance = new DefaultTINYINT();

   private DefaultTINYINT()
   {
      super( "DefaultTINYINT" );
   }

   public final byte getByte
   (
      Object              object,
      ConversionContext   ctx
   )
   {
      Byte x = (Byte ) Array.get( object, ctx.getIndex() );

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

   public final void setByte
   (
      Object              object,
      byte                x,
      ConversionContext   ctx
   )
   {
      Array.set( object, ctx.getIndex(), new Byte( x ) );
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
