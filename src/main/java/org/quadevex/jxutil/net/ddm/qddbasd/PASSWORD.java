/*
 * Outgoing password parameter: write sends the CP code point and then the character string, and
 * toString appends that string. Reading one from a stream always throws InternalError.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.CHRSTRDR;
import org.quadevex.jxutil.net.ddm.qddprmd.NAME;

public 
class PASSWORD extends NAME {
  
  public static final short CP = 0x11a1;
  
  public PASSWORD(final CHRSTRDR value) {
    this.value = value;
  }
  
  public PASSWORD(final DDM ddm, final int nbyte) throws IOException {
    throw new InternalError();
  }
  
  public void write(final DDM ddm) throws IOException {
    ddm.dout.writeShort(CP);
    value.write(ddm);
    return;
  }
  
  public CHRSTRDR value;
  
  public String toString() {
    return super.toString() + value;
  }
}
