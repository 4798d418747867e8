/*
 * Parameter with code point 0x212D. Its reading constructor fills a public NAMDR of the caller's
 * length, and write defers entirely to NAME.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.NAMDR;
import org.quadevex.jxutil.net.ddm.qddprmd.NAME;

public class PKGRPLVRS extends NAME
{
    public static final short CP = 0x212D;

    /**
     * Set only by the reading constructor, which is the sole way to build an instance.
     */
    public NAMDR value;

    public PKGRPLVRS(DDM ddm, int len) throws IOException
    {
        this.value = new NAMDR(ddm,len);
    }

    public void write(DDM ddm) throws IOException
    {
        super.write(ddm);
    }
}
