/*
 * Holds a command's parameters in COMMAND's key-based store, and its only constructor reads them
 * from the stream with the given length. Each getter and setter pair shares one key, four of them
 * literals and the last BNDSTTASM.CP, and each getter casts the stored object to its declared
 * type.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.COMMAND;

public class BNDSQLSTT extends COMMAND {
  public final static short CP = 0x2004;

  public BNDSQLSTT(DDM ddm, int len)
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

  public SQLSTTNBR getSQLSTTNBR() {
    return (SQLSTTNBR) get((short) 8471);
  }

  public void setSQLSTTNBR(SQLSTTNBR sqlsttnbr) {
    put((short) 8471, sqlsttnbr);
  }

  public BNDSTTASM getBNDSTTASM() {
    return (BNDSTTASM) get(BNDSTTASM.CP);
  }

  public void setBNDSTTASM(BNDSTTASM bndsttasm) {
    put(BNDSTTASM.CP, bndsttasm);
  }
}
