/*
 * Fixed-length text column type that reports its declared length as the JDBC CHAR precision.
 */
package org.quadevex.jxutil.sql.type;

import java.sql.Types;

public abstract class AbstractCHAR extends AbstractText {
  protected final int length;

  protected AbstractCHAR(String name, int length) {
    super(name);
    this.length = length;
  }

  public final int getJDBCType() {
    return Types.CHAR;
  }


  public final int getPrecision() {
    return length;
  }
}
