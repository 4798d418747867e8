/*
 * Abstract name parameter whose CP constant serves as InitCP's map key; its stream constructor
 * always throws InternalError instead of reading.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.NAME;

public abstract
class MGRNAM extends NAME {
  
  public static final short CP = 0x1152;
  
  public MGRNAM() {}
  
  public MGRNAM(final DDM ddm, final int nbyte) throws IOException {
    throw new InternalError();
  }
}
