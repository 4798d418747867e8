/*
 * Names a procedure with a NAMDR, either given directly or read at the caller's length, and writes
 * code point 0x2138 before the name. The class extends MGRNAM.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddbasd.MGRNAM;
import org.quadevex.jxutil.net.ddm.qddprmd.NAMDR;

public class PRCNAM extends MGRNAM
{
    public static final short CP = 0x2138;

    private final NAMDR value;

    public PRCNAM(NAMDR value)
    {
        this.value = value;
    }

    public PRCNAM(DDM ddm, int len) throws IOException
    {
	this.value = new NAMDR(ddm,len);
    }

    public void write(DDM ddm) throws IOException
    {
	// Writes CP itself, then the NAMDR. The reading constructor starts after the code point.
	ddm.dout.writeShort(CP);
        this.value.write(ddm);
    }
}
