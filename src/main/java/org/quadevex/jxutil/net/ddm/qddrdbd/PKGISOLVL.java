/*
 * Carries an isolation-level code point chosen from five shared instances: RR, ALL, CURS, CHANGE
 * and NOCOMMIT. Unlike its siblings, it defines no DEFAULT and is not final. It reads a CODPNTDR
 * of the given length and writes code point 0x2124 before it.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.CODPNTDR;
import org.quadevex.jxutil.net.ddm.qddprmd.STRING;

public class PKGISOLVL extends STRING implements CodePoints
{
    public static final short CP = 0x2124;

    public static final PKGISOLVL RR = new PKGISOLVL(ISOLVLRR);
    public static final PKGISOLVL ALL = new PKGISOLVL(ISOLVLALL);
    public static final PKGISOLVL CURS = new PKGISOLVL(ISOLVLCS);
    public static final PKGISOLVL CHANGE = new PKGISOLVL(ISOLVLCHG);
    public static final PKGISOLVL NOCOMMIT = new PKGISOLVL(ISOLVLNC);

    private final CODPNTDR value;

    /**
     * Private, so only the five constants are built from a raw value; every other instance comes
     * from a stream.
     */
    private PKGISOLVL( short value )
    {
        this.value = new CODPNTDR(value);
    }

    public PKGISOLVL( DDM ddm, int len ) throws IOException
    {
	this.value = new CODPNTDR(ddm,len);
    }

    public void write( DDM ddm ) throws IOException
    {
	// Same value as CP. The reading constructor starts after it, so the caller must consume it.
	ddm.dout.writeShort(0x2124);
        this.value.write(ddm);
    }
}
