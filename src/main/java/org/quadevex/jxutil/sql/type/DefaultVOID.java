/*
 * Describes a type with no value: its JDBC type is OTHER, and Void serves as both its boxed class
 * and its primitive void type. One shared instance serves all callers.
 */
package org.quadevex.jxutil.sql.type;

import java.sql.Types;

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

   public final Class getJavaClass()
   {
	return Void.class;
   }

   public final Class getJavaType()
   {
	return Void.TYPE;
   }
}
