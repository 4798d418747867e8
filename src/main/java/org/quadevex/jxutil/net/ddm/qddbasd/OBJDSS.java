/*
 * A data stream object that reads a correlation number, then one nested parameter whose class
 * ddm.read chooses from its code point.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.DATA;
import org.quadevex.jxutil.net.ddm.qddttrd.DSS;

public
class OBJDSS extends DSS {
  
  public static final short CP = 0x1429;
  
  public OBJDSS(final DDM ddm, final int nbyte) throws IOException {
    rqscrr = ddm.din.readShort();
    int len = ddm.din.readShort();
    int cp = ddm.din.readShort();
    // The nested length counts its own two bytes and the code point's two bytes, so a length of 10
    // leaves 6 payload bytes.
    data = ddm.read(cp, len - 4);
  }
  
  public String toString() {
    return super.toString() + '(' + rqscrr + ")=" + data;
  }
  
  private int rqscrr;
  public DATA data;
}
