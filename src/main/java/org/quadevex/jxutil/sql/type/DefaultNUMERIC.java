/*
 * Stores NUMERIC and DECIMAL values as BigDecimal elements of an array at the context's index;
 * unlike the singleton types, each instance carries its own precision and scale for its
 * superclass.
 */
package org.quadevex.jxutil.sql.type;

import java.lang.reflect.Array;
import java.math.BigDecimal;

public class DefaultNUMERIC extends AbstractNUMERIC
{
   public DefaultNUMERIC
   (
      int         precision,	// total # of digits
      int         scale 	// # of digits to right of dec point
   )
   {
      super( "DefaultNUMERIC", precision, scale );
   }

   public final BigDecimal getBigDecimal
   (
      Object              object,
      ConversionContext   ctx
   )
   {
      BigDecimal x = (BigDecimal ) Array.get( object, ctx.getIndex() );

      if ( null == x )
        ctx.setNull( true );
      else
      {
        ctx.setNull( false );
        return x;
      }

      return null;
   }

   public final void setBigDecimal
   (
      Object              object,
      BigDecimal          x,
      ConversionContext   ctx
   )
   {
      // x is stored as given, null included, and is not rounded to the scale here.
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
