/*
 * Abstract base for managers that carry a two-byte level, either read from the stream or given
 * directly; toString appends the level to the superclass text.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.DATA;

public abstract 
class MANAGER extends DATA {
  
  public static final short CP = 0x1456;
  
  protected MANAGER(final DDM ddm, final int nbyte) throws IOException {
    mgrlvln = ddm.din.readShort();
  }
  
  protected MANAGER(final short mgrlvln) {
    this.mgrlvln = mgrlvln;
  }
  
  protected short mgrlvln;
  
  public String toString() {
    return super.toString() + mgrlvln;
  }
}
