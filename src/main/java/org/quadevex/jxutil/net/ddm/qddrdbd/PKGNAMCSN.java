/*
 * Extends the package name with a consistency token and a section number, five parts held
 * privately. The reading constructor consumes them in write order: 18 for each of the first three,
 * then the 8-byte token and a short section number. write emits code point 0x2113 and then the
 * same sequence, so the two paths must change together.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.NAMSYMDR;
import org.quadevex.jxutil.net.ddm.qddprmd.SCALAR;

public final class PKGNAMCSN extends SCALAR
{
    public static final short CP = 0x2113;

    private NAMSYMDR rdbnam;
    private RDBCOLID rdbcolid;
    private PKGID    pkgid;
    private PKGCNSTKN pkgcnstkn;
    private PKGSN    pkgsn;

    public PKGNAMCSN( NAMSYMDR rdbnam, RDBCOLID rdbcolid, PKGID pkgid, PKGCNSTKN pkgcnstkn, PKGSN pkgsn )
    {
        // the RDB name takes its fixed 18 characters on the wire, as RDBCOLID and PKGID do
        this.rdbnam = rdbnam.pad(' ', 18);
        this.rdbcolid = rdbcolid;
        this.pkgid = pkgid;
        this.pkgcnstkn = pkgcnstkn;
        this.pkgsn = pkgsn;
    }

    /**
     * Reads no code point, so the stream must already be past it. len is passed to the last two
     * parts, but neither PKGCNSTKN nor PKGSN uses it.
     */
    public PKGNAMCSN(DDM ddm, int len) throws IOException {
        // The fixed 18 pairs with the padding in the other constructor and in PKGID, so a written
        // value reads back field for field.
        this.rdbnam = new NAMSYMDR(ddm,18);
        this.rdbcolid = new RDBCOLID(ddm,18);
        this.pkgid = new PKGID(ddm,18);
        this.pkgcnstkn = new PKGCNSTKN(ddm,len);
        this.pkgsn = new PKGSN(ddm,len);
    }

    public void write(DDM ddm) throws IOException {
        // The parts write no code point of their own; this one prefix marks the whole group.
        ddm.dout.writeShort(0x2113);

        this.rdbnam.write(ddm);
        this.rdbcolid.write(ddm);
        this.pkgid.write(ddm);
        this.pkgcnstkn.write(ddm);
        this.pkgsn.write(ddm);
    }

    public String toString()
    {
        // Joins the SCALAR text and each part in wire order, with nothing between them.
        return super.toString()+
            this.rdbnam+
            this.rdbcolid+
            this.pkgid+
            this.pkgcnstkn+
            this.pkgsn;
    }
}
