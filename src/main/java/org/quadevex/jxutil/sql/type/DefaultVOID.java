package org.quadevex.jxutil.sql.type;

import java.sql.Types;

/**
 * Placeholder type for no value, reported to JDBC as OTHER.
 */
public class DefaultVOID extends AbstractType
{
   public static DefaultVOID instance = new DefaultVOID();

   private DefaultVOID()
   {
      super( "DefaultVOID" );
   }

   public final int getJDBCType()
   {
	return Types.OTHER;
   }

   /**
    * Cache for the Void class; racing first callers only repeat the same lookup.
    */
   static Class voidClass;

   public final Class getJavaClass()
   {
	Class c = voidClass;

	if ( null == c )
	{
	  try
	  {
	    c = Class.forName( "java.lang.Void" );
	  }
	  catch ( ClassNotFoundException e )
	  {
	    // The class always exists on the platform; failure is turned into an error rather than a
	    // checked exception.
	    throw new NoClassDefFoundError( e.getMessage() );
	  }

	  voidClass = c;
	}

	return c;
   }

   /**
    * The primitive void type, as opposed to the wrapper class from getJavaClass.
    */
   public final Class getJavaType()
   {
	return Void.TYPE;
   }
}
