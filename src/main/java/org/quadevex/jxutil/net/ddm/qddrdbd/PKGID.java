/*
 * Wraps a NAMSYMDR package identifier. The built form pads the name to 18 with spaces, the read
 * form takes the length the caller gives, and write emits only the name, with no code point.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.FIELD;
import org.quadevex.jxutil.net.ddm.qddprmd.NAMSYMDR;

public final class PKGID extends FIELD
{
    public static final short CP = 0x2109;

    private NAMSYMDR name;

    public PKGID( NAMSYMDR name )
    {
        // pad(' ',18) makes hand-built identifiers match the 18 that PKGNAMCSN passes when it
        // reads one back.
        this.name = name.pad(' ',18);
    }

    public PKGID( DDM ddm, int len ) throws IOException
    {
	// No padding here; the len characters are kept as they arrive.
	this.name = new NAMSYMDR(ddm,len);
    }

    public void write( DDM ddm ) throws IOException
    {
        this.name.write(ddm);
    }

    public String toString()
    {
        return super.toString()+this.name;
    }
}
