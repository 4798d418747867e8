/*
 * Wraps one code point as a parameter that writes its own code point first, then the wrapped
 * value.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.CODPNTDR;
import org.quadevex.jxutil.net.ddm.qddprmd.STRING;

public class BNDSTTASM extends STRING
    implements CodePoints {

  public final static short CP = 0x2126;

  /**
   * Shared instances built from CodePoints constants; DEFAULT is the same object as CLASSIFIED,
   * not a separate copy.
   */
  public final static BNDSTTASM CLASSIFIED = new BNDSTTASM(STTSCCCLS);
  public final static BNDSTTASM ASSUMPTIONS = new BNDSTTASM(STTASMEUI);
  public final static BNDSTTASM DEFAULT = CLASSIFIED;

  private final CODPNTDR value;

  public BNDSTTASM(short code) {
    value = new CODPNTDR(code);
  }

    public BNDSTTASM(DDM ddm, int len)
        throws IOException {
        value = new CODPNTDR(ddm, len);
    }

    public void write(DDM ddm)
        throws IOException {
        ddm.dout.writeShort(CP);
        value.write(ddm);
    }
}
