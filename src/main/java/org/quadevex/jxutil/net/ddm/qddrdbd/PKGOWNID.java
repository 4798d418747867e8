/*
 * Parameter with code point 0x2131. Its reading constructor fills value with a NAMSYMDR of the
 * caller's length, and write hands off to NAME.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.NAME;
import org.quadevex.jxutil.net.ddm.qddprmd.NAMSYMDR;

public final class PKGOWNID extends NAME {
    public static final short CP = 0x2131;

    /**
     * Public and mutable; only the reading constructor sets it.
     */
    public NAMSYMDR value;

    public PKGOWNID(DDM ddm, int len) throws IOException
    {
        this.value = new NAMSYMDR(ddm,len);
    }

    public void write(DDM ddm) throws IOException {
        super.write(ddm);
    }
}
