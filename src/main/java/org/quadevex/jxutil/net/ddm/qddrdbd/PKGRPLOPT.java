/*
 * Carries one of two code-point options, ALLOWED and NOTALLOWED, with ALLOWED as DEFAULT. It reads
 * a CODPNTDR of the given length and writes code point 0x211C followed by that value.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.CODPNTDR;
import org.quadevex.jxutil.net.ddm.qddprmd.STRING;

public final class PKGRPLOPT extends STRING implements CodePoints {
    public static final short CP = 0x211C;

    public static final PKGRPLOPT ALLOWED = new PKGRPLOPT(PKGRPLALW);
    public static final PKGRPLOPT NOTALLOWED = new PKGRPLOPT(PKGRPLNA);

    public static final PKGRPLOPT DEFAULT = PKGRPLOPT.ALLOWED;

    /**
     * Final and set once, so code holding a shared constant cannot change it.
     */
    private final CODPNTDR value;

    /**
     * Private, so only the two constants are built from a raw value; every other instance comes
     * from a stream.
     */
    private PKGRPLOPT(short value) {
        this.value = new CODPNTDR(value);
    }

    /**
     * The caller must consume CP before calling, since write emits it but this constructor does
     * not read it.
     */
    public PKGRPLOPT(DDM ddm, int len) throws IOException {
        this.value = new CODPNTDR(ddm, len);
    }

    /**
     * Writes the code point of this parameter, then the option's.
     */
    public void write(DDM ddm) throws IOException {
        ddm.dout.writeShort(CP);
        value.write(ddm);
    }
}
