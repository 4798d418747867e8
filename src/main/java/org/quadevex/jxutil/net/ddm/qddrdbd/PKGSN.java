/*
 * Holds a package section number as a single short, either given directly or read from the stream.
 * It is written as that short with no code point, which is how PKGNAMCSN embeds it.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.FIELD;

public final class PKGSN extends FIELD
{
    public static final short CP = 0x210C;

    private short sctnbr;

    public PKGSN(short sctnbr)
    {
        this.sctnbr = sctnbr;
    }

    public PKGSN(DDM ddm, int len) throws IOException
    {
        // Reads one short and ignores len, so the section number always takes the width of a
        // short.
        this.sctnbr = ddm.din.readShort();
    }

    public final void write(DDM ddm) throws IOException
    {
        ddm.dout.writeShort(this.sctnbr);
    }

    public short getSectionNumber()
    {
        return this.sctnbr;
    }

    public final String toString()
    {
        // Appends the number in decimal: a section number of 3 gives the FIELD text followed by 3.
        return super.toString()+this.sctnbr;
    }
}
