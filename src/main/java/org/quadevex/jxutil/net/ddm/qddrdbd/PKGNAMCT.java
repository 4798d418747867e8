/*
 * The package name plus consistency token, without a section number: RDB name, collection
 * identifier, package identifier and 8-byte token, held in public fields. write emits code point
 * 0x2112 and then the four parts in the same order PKGNAMCSN uses for its first four. Apart from
 * the code point, the two layouts differ only by the trailing section number.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.NAMSYMDR;
import org.quadevex.jxutil.net.ddm.qddprmd.SCALAR;

public final class PKGNAMCT extends SCALAR
{
    public static final short CP = 0x2112;

    /**
     * Public and not final, so a caller can swap a part after construction. An rdbnam assigned
     * this way skips the padding done in the constructor.
     */
    public NAMSYMDR rdbnam;
    public RDBCOLID rdbcolid;
    public PKGID    pkgid;
    public PKGCNSTKN pkgcnstkn;

    public PKGNAMCT( NAMSYMDR rdbnam, RDBCOLID rdbcolid, PKGID pkgid, PKGCNSTKN pkgcnstkn )
    {
        // Pads only the RDB name. The token's 8-byte length was already enforced when the
        // PKGCNSTKN was built.
        this.rdbnam = rdbnam.pad(' ',18);
        this.rdbcolid = rdbcolid;
        this.pkgid = pkgid;
        this.pkgcnstkn = pkgcnstkn;
    }

    public PKGNAMCT(DDM ddm, int length) throws IOException
    {
        throw new InternalError();
    }

    public void write(DDM ddm) throws IOException
    {
        ddm.dout.writeShort(0x2112);
        this.rdbnam.write(ddm);
        this.rdbcolid.write(ddm);
        this.pkgid.write(ddm);
        this.pkgcnstkn.write(ddm);
    }

    public String toString()
    {
        return super.toString()+
            this.rdbnam+
            this.rdbcolid+
            this.pkgid+
            this.pkgcnstkn;
    }
}
