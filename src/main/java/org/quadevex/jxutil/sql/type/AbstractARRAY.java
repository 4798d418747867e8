/*
 * Base for ARRAY columns: subclasses supply getArray and setArray, and the string and object reads
 * both go through getArray, so a NULL array comes back as null.
 */
package org.quadevex.jxutil.sql.type;

import java.sql.Array;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Map;

public abstract class AbstractARRAY extends AbstractType {
  protected AbstractARRAY(String name) {
    super(name);
  }
  public final int getJDBCType() {
    return Types.ARRAY;
  }

  public abstract Array getArray(Object row, ConversionContext ctx) 
  throws SQLException;
  public final String getString(Object row, ConversionContext ctx)
  throws SQLException {
    Array a = getArray(row, ctx);
    // The text is whatever the Array's own toString gives, not a SQL literal.
    return a == null ? null : a.toString();
  }
  public final Object getObject(Object row, Map map,ConversionContext ctx) 
  throws SQLException {
    return getArray(row, ctx);
  }
  public abstract void setArray(Object row, Array val, ConversionContext ctx) 
  throws SQLException;
}
