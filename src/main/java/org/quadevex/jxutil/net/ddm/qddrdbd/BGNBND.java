/*
 * Holds one command's parameters under short code-point keys, using the put and get store
 * inherited from COMMAND. The two-argument constructor seeds an outgoing command with a package
 * name and an isolation level, and the other constructor passes the stream and length to COMMAND
 * to read one. Every other parameter is optional and is set or read through a getter and setter
 * pair that share one key, so a setter writes to the slot the constructor filled, and each getter
 * casts the stored object to its declared type.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddbasd.PKGDFTCC;
import org.quadevex.jxutil.net.ddm.qddbasd.VRSNAM;
import org.quadevex.jxutil.net.ddm.qddprmd.COMMAND;
import org.quadevex.jxutil.net.ddm.qddprmd.TITLE;

public class BGNBND extends COMMAND {
  public final static short CP = 0x2002;

  public BGNBND(PKGNAMCT pkgnamct, PKGISOLVL pkgisolvl) {
    // Both keys are the ones getPKGNAMCT and getPKGISOLVL read, and setPKGNAMCT and setPKGISOLVL
    // write to these same keys.
    put((short) 8466, pkgnamct);
    put((short) 8484, pkgisolvl);
  }

  public BGNBND(DDM ddm, int len)
      throws IOException {
    super(ddm, len);
  }

  /**
   * A getter returns whatever get yields for its key, and an object of another class stored under
   * that key throws ClassCastException on the cast.
   */
  public RDBNAM getRDBNAM() {
    return (RDBNAM) get((short) 8464);
  }

  public void setRDBNAM(RDBNAM rdbnam) {
    put((short) 8464, rdbnam);
  }

  public PKGNAMCT getPKGNAMCT() {
    return (PKGNAMCT) get((short) 8466);
  }

  public void setPKGNAMCT(PKGNAMCT pkgnamct) {
    put((short) 8466, pkgnamct);
  }

  public VRSNAM getVRSNAM() {
    return (VRSNAM) get((short) 4420);
  }

  public void setVRSNAM(VRSNAM vrsnam) {
    put((short) 4420, vrsnam);
  }

  public PKGRPLVRS getPKGRPLVRS() {
    return (PKGRPLVRS) get((short) 8493);
  }

  public void setPKGRPLVRS(PKGRPLVRS pkgrplvrs) {
    put((short) 8493, pkgrplvrs);
  }

  /**
   * These three parameters are keyed by their own class's CP constant rather than a literal, so
   * the key follows whatever code point that class declares.
   */
  public BNDCHKEXS getBNDCHKEXS() {
    return (BNDCHKEXS) get(BNDCHKEXS.CP);
  }

  public void setBNDCHKEXS(BNDCHKEXS bndchkexs) {
    put(BNDCHKEXS.CP, bndchkexs);
  }

  public BNDCRTCTL getBNDCRTCTL() {
    return (BNDCRTCTL) get(BNDCRTCTL.CP);
  }

  public void setBNDCRTCTL(BNDCRTCTL bndcrtctl) {
    put(BNDCRTCTL.CP, bndcrtctl);
  }

  public BNDEXPOPT getBNDEXPOPT() {
    return (BNDEXPOPT) get(BNDEXPOPT.CP);
  }

  public void setBNDEXPOPT(BNDEXPOPT bndexpopt) {
    put(BNDEXPOPT.CP, bndexpopt);
  }

  public DECPRC getDECPRC() {
    return (DECPRC) get((short) 8454);
  }

  public void setDECPRC(DECPRC decprc) {
    put((short) 8454, decprc);
  }

  public DFTRDBCOL getDFTRDBCOL() {
    return (DFTRDBCOL) get((short) 8488);
  }

  public void setDFTRDBCOL(DFTRDBCOL dftrdbcol) {
    put((short) 8488, dftrdbcol);
  }

  public DGRIOPRL getDGRIOPRL() {
    return (DGRIOPRL) get((short) 8495);
  }

  public void setDGRIOPRL(DGRIOPRL dgrioprl) {
    put((short) 8495, dgrioprl);
  }

  public PKGATHOPT getPKGATHOPT() {
    return (PKGATHOPT) get((short) 8478);
  }

  public void setPKGATHOPT(PKGATHOPT pkgathopt) {
    put((short) 8478, pkgathopt);
  }

  public PKGATHRUL getPKGATHRUL() {
    return (PKGATHRUL) get((short) 8511);
  }

  public void setPKGATHRUL(PKGATHRUL pkgathrul) {
    put((short) 8511, pkgathrul);
  }

  public PKGDFTCC getPKGDFTCC() {
    return (PKGDFTCC) get((short) 4506);
  }

  public void setPKGDFTCC(PKGDFTCC pkgdftcc) {
    put((short) 4506, pkgdftcc);
  }

  public PKGDFTCST getPKGDFTCST() {
    return (PKGDFTCST) get((short) 8485);
  }

  public void setPKGDFTCST(PKGDFTCST pkgdftcst) {
    put((short) 8485, pkgdftcst);
  }

  /**
   * Returns the level passed to the building constructor unless setPKGISOLVL has since written
   * another value to the same key.
   */
  public PKGISOLVL getPKGISOLVL() {
    return (PKGISOLVL) get((short) 8484);
  }

  public void setPKGISOLVL(PKGISOLVL pkgisolvl) {
    put((short) 8484, pkgisolvl);
  }

  public PKGRPLOPT getPKGRPLOPT() {
    return (PKGRPLOPT) get((short) 8476);
  }

  public void setPKGRPLOPT(PKGRPLOPT pkgrplopt) {
    put((short) 8476, pkgrplopt);
  }

  public PKGOWNID getPKGOWNID() {
    return (PKGOWNID) get((short) 8497);
  }

  public void setPKGOWNID(PKGOWNID pkgownid) {
    put((short) 8497, pkgownid);
  }

  public PRPSTTKP getPRPSTTKP() {
    return (PRPSTTKP) get((short) 0x0000);
  }

  public void setPRPSTTKP(PRPSTTKP prpsttkp) {
    put((short) 0x0000, prpsttkp);
  }

  public QRYBLKCTL getQRYBLKCTL() {
    return (QRYBLKCTL) get((short) 8498);
  }

  public void setQRYBLKCTL(QRYBLKCTL qryblkctl) {
    put((short) 8498, qryblkctl);
  }

  public RDBRLSOPT getRDBRLSOPT() {
    return (RDBRLSOPT) get((short) 8489);
  }

  public void setRDBRLSOPT(RDBRLSOPT rdbrlsopt) {
    put((short) 8489, rdbrlsopt);
  }

  public STTDATFMT getSTTDATFMT() {
    return (STTDATFMT) get((short) 8482);
  }

  public void setSTTDATFMT(STTDATFMT sttdatfmt) {
    put((short) 8482, sttdatfmt);
  }

  /**
   * STTDECDEL and STTSTRDEL use the same literal keys here as in ACCRDB, 8481 and 8480, so both
   * commands file these parameters under one code point each.
   */
  public STTDECDEL getSTTDECDEL() {
    return (STTDECDEL) get((short) 8481);
  }

  public void setSTTDECDEL(STTDECDEL sttdecdel) {
    put((short) 8481, sttdecdel);
  }

  public STTSTRDEL getSTTSTRDEL() {
    return (STTSTRDEL) get((short) 8480);
  }

  public void setSTTSTRDEL(STTSTRDEL sttstrdel) {
    put((short) 8480, sttstrdel);
  }

  public STTTIMFMT getSTTTIMFMT() {
    return (STTTIMFMT) get((short) 8483);
  }

  public void setSTTTIMFMT(STTTIMFMT stttimfmt) {
    put((short) 8483, stttimfmt);
  }

  public TITLE getTITLE() {
    return (TITLE) get((short) 69);
  }

  public void setTITLE(TITLE title) {
    put((short) 69, title);
  }
}
