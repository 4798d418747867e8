/*
 * Holds the parameters of a command read from the stream through COMMAND's key-based store; each
 * setter writes to the key its getter reads, and each getter casts the stored object to its
 * declared type.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.COMMAND;

public class CLSQRY extends COMMAND {
  public final static short CP = 0x2005;

  public CLSQRY(DDM ddm, int len)
      throws IOException {
    super(ddm, len);
  }

  public RDBNAM getRDBNAM() {
    return (RDBNAM) get((short) 8464);
  }

  public void setRDBNAM(RDBNAM rdbnam) {
    put((short) 8464, rdbnam);
  }

  public PKGNAMCSN getPKGNAMCSN() {
    return (PKGNAMCSN) get((short) 8467);
  }

  public void setPKGNAMCSN(PKGNAMCSN pkgnamcsn) {
    put((short) 8467, pkgnamcsn);
  }

  public PKGSN getPKGSN() {
    return (PKGSN) get((short) 8460);
  }

  public void setPKGSN(PKGSN pkgsn) {
    put((short) 8460, pkgsn);
  }
}
