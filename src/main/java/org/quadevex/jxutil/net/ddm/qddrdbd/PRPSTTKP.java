/*
 * A boolean parameter that leaves reading and writing entirely to BOOLEAN; the class adds only its
 * CP constant.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.BOOLEAN;

public class PRPSTTKP extends BOOLEAN
{
    public static final short CP = 0x0000;

    public PRPSTTKP(DDM ddm, int len)
        throws IOException
    {
        super(ddm,len);
    }

    public void write(DDM ddm) throws IOException
    {
        super.write(ddm);
    }
}
