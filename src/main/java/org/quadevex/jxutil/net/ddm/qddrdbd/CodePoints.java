package org.quadevex.jxutil.net.ddm.qddrdbd;

/**
 * Code point values used as parameter contents. BNDSTTASM, for one, takes STTSCCCLS and STTASMEUI
 * from here.
 */
public interface CodePoints {

  /**
   * Every value lies between 0x2410 and 0x2445, below 0x7FFF, so each (short) cast keeps the
   * number unchanged.
   */
  public final static short FRCFIXROW = (short) 0x2410; // Force Fixed Row
  public final static short LMTBLKPRC = (short) 0x2417; // Limit Block Protocol
  public final static short FIXROWPRC = (short) 0x2418; // Fixed Row Protocol
  public final static short BNDEXSRQR = (short) 0x241c; // Bind Existence Check Required
  public final static short BNDEXSOPT = (short) 0x241d; // Bind Existence Checked Optimally
  public final static short DFTPKG = (short) 0x241e; // Default Package
  public final static short PKGRPLALW = (short) 0x241f; // Package Replacement Allowed
  public final static short PKGRPLNA = (short) 0x2420; // Package Replacement Not Allowed
  public final static short BNDCHKONL = (short) 0x2421; // Bind Option CHECK ONLY

  public final static short BNDNERALW = (short) 0x2422; // Bind Option ERROR/NO ERROR
  public final static short BNDERRALW = (short) 0x2423; // Bind Option ERROR/ALLOW COPY
  public final static short PKGATHRVK = (short) 0x2424; // Package Authorization REVOKE
  public final static short PKGATHKP = (short) 0x2425; // Package Authorization KEEP
  public final static short STRDELAP = (short) 0x2426; // String Delimiter APOSTROPHE
  /**
   * STTSTRDEL here is a value constant. The STTSTRDEL parameter class is stored under key 8480
   * instead.
   */
  public final static short STTSTRDEL = (short) 0x2427; // String Delimiter
  public final static short ISODATFMT = (short) 0x2429; //ISO DATFRMT
  public final static short USADATFMT = (short) 0x242a; //USA DATFRMT
  public final static short EURDATFMT = (short) 0x242b; //EUR DATFRMT
  public final static short JISDATFMT = (short) 0x242c; //JIS DATFRMT
  public final static short ISOTIMFMT = (short) 0x242e; //ISO TIMFMT
  public final static short USATIMFMT = (short) 0x242f; //USA TIMFMT
  public final static short EURTIMFMT = (short) 0x2430; //EUR TIMFMT
  public final static short JISTIMFMT = (short) 0x2431; //JIS TIMFMT
  public final static short CSTSYSDFT = (short) 0x2432; //CST SYSDFT

  public final static short CSTBITS = (short) 0x2433; // CST BIT A
  public final static short CSTSBCS = (short) 0x2434; //CST SBCS
  public final static short CSTMBCS = (short) 0x2435; //CST MBCS

  public final static short STTSCCCLS = (short) 0x2436; //STT SCCCLS
  public final static short STTASMEUI = (short) 0x2437; //STT ASMEUI
  public final static short RDBRLSCMM = (short) 0x2438; //RDB RLSCMM
  public final static short RDBRLSCNV = (short) 0x2439; //RDB RLSCNV
  public final static short EXPNON = (short) 0x243a; //EXP NON
  public final static short EXPALL = (short) 0x243b; //EXP ALL

  public final static short DECDELPRD = (short) 0x243c; //DEC DELPRD
  public final static short DECDELCMA = (short) 0x243d; //DEC DELCMA
  /**
   * The isolation level values run from 0x2441 to 0x2445, with no gap between them.
   */
  public final static short ISOLVLCHG = (short) 0x2441; //ISO LVLCHG
  public final static short ISOLVLCS = (short) 0x2442; //ISO LVLCS
  public final static short ISOLVLALL = (short) 0x2443; //ISO LVLALL
  public final static short ISOLVLRR = (short) 0x2444; //ISO LVLRR

  public final static short ISOLVLNC = (short) 0x2445; //ISO LVLNC
}
