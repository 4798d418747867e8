/*
 * Outgoing parameter holding a character string; write sends the CP code point first and then lets
 * the string write itself, while reading from a stream always throws InternalError.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.CHRSTRDR;
import org.quadevex.jxutil.net.ddm.qddprmd.NAME;

public class NEWPASSWORD extends NAME {
  
  public static final short CP = 0x11de;
  
  public NEWPASSWORD(final CHRSTRDR value) {
    this.value = value;
  }
  
  public NEWPASSWORD(final DDM ddm, final int nbyte) throws IOException {
    throw new InternalError();
  }
  
  public void write(final DDM ddm) throws IOException {
    ddm.dout.writeShort(CP);
    value.write(ddm);
    return;
  }
  
  /**
   * write dereferences this field, so it must be set before writing.
   */
  public CHRSTRDR value;
}
