/*
 * Models one command as a set of parameters kept under short code-point keys in the store that
 * COMMAND provides through put and get. The six-argument constructor builds an outgoing command,
 * and the other constructor passes the stream and length to COMMAND to read one in. Each getter
 * and setter pair shares one key, so a setter writes to the same slot the constructor or an
 * earlier setter used, and a getter casts whatever sits under its key.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddbasd.PRDID;
import org.quadevex.jxutil.net.ddm.qddprmd.COMMAND;
import org.quadevex.jxutil.net.ddm.qddprmd.TYPDEFNAM;
import org.quadevex.jxutil.net.ddm.qddprmd.TYPDEFOVR;

public class ACCRDB extends COMMAND {
  public final static short CP = 0x2001;

  public ACCRDB(
      RDBACCCL rdbacccl,
      CRRTKN crrtkn,
      RDBNAM rdbnam,
      PRDID prdid,
      TYPDEFNAM typdefnam,
      TYPDEFOVR typdefovr) {
    // These keys are the same ones the getters below read, so changing a literal here without its
    // getter would leave that getter looking up a different slot.
    put((short) 8463, rdbacccl);
    put(CRRTKN.CP, crrtkn);
    put((short) 8464, rdbnam);
    put((short) 4398, prdid);
    put((short) 47, typdefnam);
    put((short) 53, typdefovr);
  }

  public ACCRDB(DDM ddm, int len)
      throws IOException {
    super(ddm, len);
  }

  /**
   * Each getter casts to its declared type, so an object of another class stored under the same
   * key throws ClassCastException on read.
   */
  public RDBACCCL getRDBACCCL() { return (RDBACCCL) get((short) 8463); }
  public void setRDBACCCL(RDBACCCL rdbacccl) { put((short) 8463, rdbacccl); }

  public CRRTKN getCRRTKN() { return (CRRTKN) get(CRRTKN.CP); }
  public void setCRRTKN(CRRTKN crrtkn) { put(CRRTKN.CP, crrtkn); }

  public RDBNAM getRDBNAM() { return (RDBNAM) get((short) 8464); }
  public void setRDBNAM(RDBNAM rdbnam) { put((short) 8464, rdbnam); }

  public PRDID getPRDID() { return (PRDID) get((short) 4398); }
  public void setPRDID(PRDID prdid) { put((short) 4398, prdid); }

  public TYPDEFNAM getTYPDEFNAM() { return (TYPDEFNAM) get((short) 47); }
  public void setTYPDEFNAM(TYPDEFNAM typdefnam) { put((short) 47, typdefnam); }

  public TYPDEFOVR getTYPDEFOVR() { return (TYPDEFOVR) get((short) 53); }
  public void setTYPDEFOVR(TYPDEFOVR typdefovr) { put((short) 53, typdefovr); }


  public RDBALWUPD getRDBALWUPD() { return (RDBALWUPD) get((short) 8474); }
  public void setRDBALWUPD(RDBALWUPD rdbalwupd) { put((short) 8474, rdbalwupd); }

  public PRDDTA getPRDDTA() { return (PRDDTA) get((short) 8452); }
  public void setPRDDTA(PRDDTA prddta) { put((short) 8452, prddta); }

  public STTDECDEL getSTTDECDEL() { return (STTDECDEL) get((short) 8481); }
  public void setSTTDECDEL(STTDECDEL sttdecdel) { put((short) 8481, sttdecdel); }

  public STTSTRDEL getSTTSTRDEL() { return (STTSTRDEL) get((short) 8480); }
  public void setSTTSTRDEL(STTSTRDEL sttstrdel) { put((short) 8480, sttstrdel); }

  public TRGDFTRT getTRGDFTRT() { return (TRGDFTRT) get((short) 8507); }
  public void setTRGDFTRT(TRGDFTRT trgdftrt) { put((short) 8507, trgdftrt); }
}
