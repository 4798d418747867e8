/*
 * Stores LONGVARCHAR values as String elements of an array at the context's index, and renders
 * them as quoted SQL literals; one shared instance serves all callers.
 */
package org.quadevex.jxutil.sql.type;

import java.lang.reflect.Array;

public class DefaultLONGVARCHAR extends AbstractLONGVARCHAR
{
   public final static DefaultLONGVARCHAR
	              instance = new DefaultLONGVARCHAR();

   private DefaultLONGVARCHAR()
   {
      super( "DefaultLONGVARCHAR" );
   }

   public final String getString
   (
      Object              object,
      ConversionContext   ctx
   )
   {
      String x = (String) Array.get( object, ctx.getIndex() );

      // The null flag is set on every read, and a null slot returns null itself.
      ctx.setNull( null == x );

      return x;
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

   public String getLiteral
   (
      Object              object,
      ConversionContext   ctx
   )
   {
      String s = (String) Array.get( object, ctx.getIndex() );

      // A null slot becomes the bare keyword NULL, with no quotes around it.
      if ( null == s )
        return "NULL";

      // backslashes are the escape character, so they must be escaped too
      s = s.replace( "\\", "\\\\" );

      int    st = 0;
      int    en;
      StringBuffer sb = new StringBuffer();

      sb.append( '\'' );

      // Each single quote is copied out with a backslash before it; e.g. it's a\b, doubled above
      // to it's a\\b, comes out as 'it\'s a\\b'.
      while ( -1 != (en = s.indexOf( "'", st )) ) 
      {
	      sb.append( s.substring( st, en ) );
	      sb.append( '\\' );
	      sb.append( '\'' );
	      st = en + 1;
      }

      sb.append( s.substring( st ) );
      sb.append( '\'' );

      return sb.toString();
   }
}
