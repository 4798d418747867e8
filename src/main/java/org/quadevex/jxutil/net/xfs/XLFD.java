/*
 * Holds a font name pattern split on '-' into fields and gives named access to them, with
 * fallbacks when the pattern has too few fields. The constructor splits the text, rejoins the
 * fields with toString and throws IllegalArgumentException unless the result equals the input, so
 * every object rebuilds to its pattern.
 */
package org.quadevex.jxutil.net.xfs;

import org.quadevex.jxutil.Util;

public class XLFD
{
   /**
    * Field indices after splitting; field 0 is whatever comes before the first dash.
    */
   static final int FOUNDRY          = 1;
   static final int FAMILY_NAME      = 2;
   static final int WEIGHT_NAME      = 3;
   static final int SLANT            = 4;
   static final int SETWIDTH_NAME    = 5;
   static final int ADD_STYLE_NAME   = 6;
   static final int PIXEL_SIZE       = 7;
   static final int POINT_SIZE       = 8;
   static final int RESOLUTION_X     = 9;
   static final int RESOLUTION_Y     = 10;
   static final int SPACING          = 11;
   static final int AVERAGE_WIDTH    = 12;
   static final int CHARSET_REGISTRY = 13;
   static final int CHARSET_ENCODING = 14;

   String[] pattern;

   XLFD( String pattern )
   {
      this.pattern = Util.split(pattern,"-");
      // Here pattern is the constructor's parameter, the original text, which shadows the field
      // holding the split parts.
      if ( ! pattern.equals( toString() ))
         throw new IllegalArgumentException(
                 new StringBuffer().append( "not equal" )
                    .append( pattern ).append( "<>" )
                    .append( toString() )
                 .toString()
         );
   }

   public String toString()
   {
      StringBuffer sb = new StringBuffer();
      // Null fields are joined as empty text, so a null still yields two adjacent dashes.
      sb.append( pattern[0] == null ? "" : pattern[0] );

      for ( int i = 1; i < pattern.length; i++ )
      {
         sb.append( '-' )
           .append( pattern[i] == null ? "" : pattern[i] );
      }

      return sb.toString();
   }


   /**
    * Each getter checks the length it needs before indexing; with fewer than four fields the
    * foundry reads "none", the family is field 0 and the weight is empty.
    */
   public String getFoundry()         { return pattern.length > 3  ? pattern[FOUNDRY]          : "none"; }
   public String getFamily()          { return pattern.length > 3  ? pattern[FAMILY_NAME]      : pattern[0]; }
   public String getWeight()          { return pattern.length > 3  ? pattern[WEIGHT_NAME]      : ""; }
   public String getSlant()           { return pattern.length > 4  ? pattern[SLANT]            : ""; }
   /**
    * A two-field pattern takes its size from field 1 (POINT_SIZE - 7): if "fixed-13" splits into
    * "fixed" and "13", getFamily gives "fixed" and getPointSize gives "13".
    */
   public String getPointSize()       { return pattern.length==2   ? pattern[POINT_SIZE-7] : ( pattern.length > 8  ? pattern[POINT_SIZE]          : ""); }
}
