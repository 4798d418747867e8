/*
 * Parameter with code point 0x2104 holding a public BYTSTRDR value; write defers to STRING.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.BYTSTRDR;
import org.quadevex.jxutil.net.ddm.qddprmd.STRING;

public class PRDDTA extends STRING
{
    public static final short CP = 0x2104;

    /**
     * Public and mutable, so callers assign it directly.
     */
    public BYTSTRDR value;

    public PRDDTA(DDM ddm, int len) throws IOException
    {
    }

    public void write(DDM ddm) throws IOException
    {
        super.write(ddm);
    }
}
