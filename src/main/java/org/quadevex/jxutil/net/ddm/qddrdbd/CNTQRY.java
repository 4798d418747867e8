/*
 * Carries a command's parameters in the put and get store from COMMAND, keyed by short code
 * points. One constructor builds an outgoing command seeded with a block size, and the other
 * passes the stream and length to COMMAND to read one. The remaining parameters are optional and
 * are set through getter and setter pairs that share a key, with each getter casting the stored
 * object to its declared type.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.COMMAND;

public class CNTQRY extends COMMAND {
    public final static short CP = 0x2006;

    public CNTQRY(QRYBLKSZ qryblksz) {
        // Uses the same key as getQRYBLKSZ, so that getter sees this block size, and setQRYBLKSZ
        // writes to the same slot.
        put((short) 8468, qryblksz);
    }

    public CNTQRY(DDM ddm, int len)
            throws IOException {
        super(ddm, len);
    }

    /**
     * RDBNAM, PKGNAMCSN and PKGSN use the same literal keys here as in CLSQRY and BNDSQLSTT, 8464,
     * 8467 and 8460.
     */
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

    public QRYBLKSZ getQRYBLKSZ() {
        return (QRYBLKSZ) get((short) 8468);
    }

    public void setQRYBLKSZ(QRYBLKSZ qryblksz) {
        put((short) 8468, qryblksz);
    }

    public QRYSCRORN getQRYSCRORN() {
        return (QRYSCRORN) get((short) 8530);
    }

    public void setQRYSCRORN(QRYSCRORN qryscrorn) {
        put((short) 8530, qryscrorn);
    }

    public QRYROWNBR getQRYROWNBR() {
        return (QRYROWNBR) get((short) 8509);
    }

    public void setQRYROWNBR(QRYROWNBR qryrownbr) {
        put((short) 8509, qryrownbr);
    }

    public QRYROWSNS getQRYROWSNS() {
        return (QRYROWSNS) get((short) 8531);
    }

    public void setQRYROWSNS(QRYROWSNS qryrowsns) {
        put((short) 8531, qryrowsns);
    }

    public QRYBLKRST getQRYBLKRST() {
        return (QRYBLKRST) get((short) 8532);
    }

    public void setQRYBLKRST(QRYBLKRST qryblkrst) {
        put((short) 8532, qryblkrst);
    }

    public QRYRTNDTA getQRYRTNDTA() {
        return (QRYRTNDTA) get((short) 8533);
    }

    public void setQRYRTNDTA(QRYRTNDTA qryrtndta) {
        put((short) 8533, qryrtndta);
    }

    public QRYROWSET getQRYROWSET() {
        return (QRYROWSET) get((short) 8534);
    }

    public void setQRYROWSET(QRYROWSET qryrowset) {
        put((short) 8534, qryrowset);
    }

    /**
     * An object of another class stored under a getter's key makes that getter's cast throw
     * ClassCastException.
     */
    public NBRROW getNBRROW() {
        return (NBRROW) get((short) 8506);
    }

    public void setNBRROW(NBRROW nbrrow) {
        put((short) 8506, nbrrow);
    }

    public MAXBLKEXT getMAXBLKEXT() {
        return (MAXBLKEXT) get((short) 8513);
    }

    public void setMAXBLKEXT(MAXBLKEXT maxblkext) {
        put((short) 8513, maxblkext);
    }

    public RTNEXTDTA getRTNEXTDTA() {
        return (RTNEXTDTA) get((short) 8520);
    }

    public void setRTNEXTDTA(RTNEXTDTA rtnextdta) {
        put((short) 8520, rtnextdta);
    }
}
