/*
 * Holds a raw two-byte code point choosing a query protocol, with three shared constants and
 * FIXEDROW as DEFAULT. A read instance keeps the short as read, and readResolve swaps it for the
 * matching constant. write emits 0x2132 and then the short, and toString labels the three known
 * values.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.STRING;

public class QRYBLKCTL extends STRING implements CodePoints {
    public static final short CP = 0x2132;

    public static final QRYBLKCTL FIXEDROW = new QRYBLKCTL(FIXROWPRC);
    public static final QRYBLKCTL LIMBLOCK = new QRYBLKCTL(LMTBLKPRC);
    public static final QRYBLKCTL FORCEFIX = new QRYBLKCTL(FRCFIXROW);

    public static final QRYBLKCTL DEFAULT = QRYBLKCTL.FIXEDROW;

    /**
     * Kept as a plain short rather than a CODPNTDR, so reading and writing work directly on din
     * and dout.
     */
    private final short value;

    private QRYBLKCTL(short value) {
        this.value = value;
    }

    public QRYBLKCTL(DDM ddm, int len) throws IOException {
        // Reads exactly one short and does not consult len.
        this.value = ddm.din.readShort();
    }

    /**
     * Returns FORCEFIX for 0x2410, LIMBLOCK for 0x2417 and FIXEDROW for 0x2418. For any other
     * value it returns this, so an unknown code point survives as its own instance.
     */
    public Object readResolve() {
        switch (this.value) {
            case 0x2410:
                return FORCEFIX;
            case 0x2417:
                return LIMBLOCK;
            case 0x2418:
                return FIXEDROW;
            default:
                return this;
        }
    }

    public void write(DDM ddm) throws IOException {
        ddm.dout.writeShort(0x2132);
        ddm.dout.writeShort(this.value);
    }

    /**
     * For 0x2417 this builds "QRYBLKCTL(Limited Block Query Protocol)".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("QRYBLKCTL");
        sb.append('(');
        switch (this.value) {
            case 0x2410:
                sb.append("Force Fixed Row");
                break;
            case 0x2417:
                sb.append("Limited Block");
                break;
            case 0x2418:
                sb.append("Fixed Row");
                break;
            default:
                // The short widens to int with its sign, so a value of 0x8000 prints as ffff8000,
                // while 0x2401 prints as 2401.
                sb.append("Unknown [").append(Integer.toHexString(value));
                sb.append(']');
                break;
        }
        sb.append(" Query Protocol)");
        return sb.toString();
    }
}
