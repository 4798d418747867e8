/*
 * Wraps a byte string as a parameter, either given directly or read from the stream with the given
 * length; write emits CP as a short followed by the byte string's own encoding.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.BYTSTRDR;
import org.quadevex.jxutil.net.ddm.qddprmd.STRING;

public class CRRTKN extends STRING {
    public final static short CP = 0x2135;
    public BYTSTRDR value;

    public CRRTKN(BYTSTRDR value) {
        this.value = value;
    }

    public CRRTKN(DDM ddm, int len) throws IOException {
        value = new BYTSTRDR(ddm, len);
    }

    public void write(DDM ddm) throws IOException {
        ddm.dout.writeShort(CP);  //codepoint
        value.write(ddm);
    }

    public String toString() {
        return super.toString() + BYTSTRDR.toString500(value);
    }
}
