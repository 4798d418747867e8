/*
 * Stores SMALLINT values as boxed Short elements of an array, at the slot the context's index
 * names; one shared instance serves all callers.
 */
package org.quadevex.jxutil.sql.type;

import java.lang.reflect.Array;

public class DefaultSMALLINT extends AbstractSMALLINT
{
   public final static DefaultSMALLINT
	              instance = new DefaultSMALLINT();

   private DefaultSMALLINT()
   {
      super( "DefaultSMALLINT" );
   }

   public final short getShort
   (
      Object              object,
      ConversionContext   ctx
   )
   {
      Short x = (Short ) Array.get( object, ctx.getIndex() );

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

   public final void setShort
   (
      Object              object,
      short               x,
      ConversionContext   ctx
   )
   {
      Array.set( object, ctx.getIndex(), new Short( x ) );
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
