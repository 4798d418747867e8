/*
 * Groups an RDB name, a collection identifier and a package identifier into one scalar. It is
 * built from these parts and written as code point 0x210A followed by each part in that order.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.NAMSYMDR;
import org.quadevex.jxutil.net.ddm.qddprmd.SCALAR;

public final class PKGNAM extends SCALAR
{
    public static final short CP = 0x210A;

    /**
     * Public and final, so callers read the parts directly; each is set once in the constructor.
     */
    public final NAMSYMDR rdbnam;
    public final RDBCOLID rdbcolid;
    public final PKGID    pkgid;

    public PKGNAM( NAMSYMDR rdbnam, RDBCOLID rdbcolid, PKGID pkgid )
    {
        // Only the RDB name is padded here. rdbcolid and pkgid are stored as given, so a PKGID
        // must come already padded by its own constructor.
        this.rdbnam = rdbnam.pad(' ',18);
        this.rdbcolid = rdbcolid;
        this.pkgid = pkgid;
    }

    public PKGNAM( DDM ddm, int len ) throws IOException
    {
        throw new InternalError();
    }

    public void write( DDM ddm ) throws IOException
    {
        // The order on the wire is rdbnam, rdbcolid, pkgid. PKGNAMCT and PKGNAMCSN write the same
        // three parts first.
        ddm.dout.writeShort(0x210A);
        this.rdbnam.write(ddm);
        this.rdbcolid.write(ddm);
        this.pkgid.write(ddm);
    }

    public String toString()
    {
        // Appends each part's toString after the SCALAR text, with no separators.
        return super.toString()+this.rdbnam+this.rdbcolid+this.pkgid;
    }
}
