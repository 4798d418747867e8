/*
 * Stores VARCHAR values as String elements of an array at the context's index; each instance
 * carries the column length passed to its superclass.
 */
package org.quadevex.jxutil.sql.type;

import java.lang.reflect.Array;

public class DefaultVARCHAR extends AbstractVARCHAR
{
   public DefaultVARCHAR( int length )
   {
      super( "DefaultVARCHAR", length );
   }

   public final String getString
   (
      Object              object,
      ConversionContext   ctx
   )
    {
      // Reading under the context's lock keeps the index read and the null flag update together; a
      // null slot returns null.
      synchronized( ctx )
      {
	String x = (String) Array.get( object, ctx.getIndex() );

	ctx.setNull( null == x );

	return x;
      }
    }

   public final void setString
   (
      Object              object,
      String              x,
      ConversionContext   ctx
   )
   {
      Array.set( object, ctx.getIndex(), x );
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
