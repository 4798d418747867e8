/*
 * One-byte parameter with code point 0x2157. BIN8 reads the value from the DDM stream at the
 * caller's length.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.BIN8;

public class QRYATTSNS extends BIN8 {
    public static final short CP = 0x2157;

    public QRYATTSNS(DDM ddm, int len) throws IOException {
	super(ddm, len);
    }
}
