/*
 * Construction reads one code-point value from the stream into value; write delegates fully to
 * STRING's write and never reads value.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.CODPNTDR;
import org.quadevex.jxutil.net.ddm.qddprmd.STRING;

public class BNDEXPOPT extends STRING {
  public final static short CP = 0x2130;
  public CODPNTDR value;

  public BNDEXPOPT(DDM ddm, int len) throws IOException {
    value = new CODPNTDR(ddm, len);
  }

  public void write(DDM ddm) throws IOException {
    super.write(ddm);
  }
}
