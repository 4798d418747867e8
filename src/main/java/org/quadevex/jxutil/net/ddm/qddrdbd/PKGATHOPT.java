/*
 * Models a parameter whose value is a code point chosen from two shared instances, KEEP and
 * REVOKE, with KEEP as DEFAULT. An instance is read from a DDM stream at the caller's length, or
 * written back as code point 0x211E followed by the value.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.CODPNTDR;
import org.quadevex.jxutil.net.ddm.qddprmd.STRING;

public final class PKGATHOPT extends STRING implements CodePoints
{
    public static final short CP = 0x211E;

    public static final PKGATHOPT KEEP = new PKGATHOPT(PKGATHKP);
    public static final PKGATHOPT REVOKE = new PKGATHOPT(PKGATHRVK);

    public static final PKGATHOPT DEFAULT = PKGATHOPT.KEEP;

    private final CODPNTDR value;

    private PKGATHOPT( short value )
    {
        this.value = new CODPNTDR(value);
    }

    public PKGATHOPT( DDM ddm, int len ) throws IOException
    {
	this.value = new CODPNTDR(ddm,len);
    }

    public final void write( DDM ddm ) throws IOException
    {
	// 0x211E equals CP. The reading constructor does not read it, so whoever parses the stream
	// must consume the code point before calling it.
	ddm.dout.writeShort(0x211E);
        this.value.write(ddm);
    }
}
