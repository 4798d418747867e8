package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddbasd.PRDID;
import org.quadevex.jxutil.net.ddm.qddbasd.RPYMSG;
import org.quadevex.jxutil.net.ddm.qddbasd.SRVDGN;
import org.quadevex.jxutil.net.ddm.qddbasd.SVRCOD;
import org.quadevex.jxutil.net.ddm.qddbasd.USRID;
import org.quadevex.jxutil.net.ddm.qddprmd.TYPDEFNAM;
import org.quadevex.jxutil.net.ddm.qddprmd.TYPDEFOVR;

/**
 * Reply message whose parameters are also kept in public fields.
 */
public class ACCRDBRM extends RPYMSG {
  /**
   * Code point that identifies this reply.
   */
  public final static short CP = 0x2201;
  
  public SVRCOD svrcod;
  public PRDID prdid;
  public TYPDEFNAM typdefnam;
  public TYPDEFOVR typdefovr;
  public CRRTKN crrtkn;
  public SRVDGN srvdgn;
  public PKGDFTCST pkgdftcst;
  public USRID usrid;
  public SRVLST srvlst;

  /**
   * Each field holds the parameter of its code point, or null when the reply left it out.
   */
  public ACCRDBRM(DDM ddm, int len) throws IOException {
    super(ddm, len);
    svrcod = (SVRCOD) get(SVRCOD.CP);
    prdid = (PRDID) get(PRDID.CP);
    typdefnam = (TYPDEFNAM) get(TYPDEFNAM.CP);
    typdefovr = (TYPDEFOVR) get(TYPDEFOVR.CP);
    crrtkn = (CRRTKN) get(CRRTKN.CP);
    srvdgn = (SRVDGN) get(SRVDGN.CP);
    pkgdftcst = (PKGDFTCST) get(PKGDFTCST.CP);
    usrid = (USRID) get(USRID.CP);
    srvlst = (SRVLST) get(SRVLST.CP);
  }
}
