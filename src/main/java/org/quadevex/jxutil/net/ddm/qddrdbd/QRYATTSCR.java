/*
 * Boolean parameter with code point 0x2149. Reading and writing are delegated to BOOLEAN, and the
 * class adds only its code point.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.BOOLEAN;

public class QRYATTSCR extends BOOLEAN {
    public static final short CP = 0x2149;

    public QRYATTSCR(DDM ddm, int len) throws IOException {
        super(ddm, len);
    }

    public void write(DDM ddm) throws IOException {
        super.write(ddm);
    }
}
