/*
 * Carries a code-point value chosen from four shared instances, SYSDEFAULT, BITS, SBCS and MBCS,
 * with SYSDEFAULT as DEFAULT. Instances come from the private constructor for the constants, or
 * from reading a CODPNTDR of the given length off a DDM stream. write puts code point 0x2125
 * before the value.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.CODPNTDR;
import org.quadevex.jxutil.net.ddm.qddprmd.STRING;

public final class PKGDFTCST extends STRING implements CodePoints
{
    public static final short CP = 0x2125;

    public static final PKGDFTCST SYSDEFAULT = new PKGDFTCST(CSTSYSDFT);
    public static final PKGDFTCST BITS  = new PKGDFTCST(CSTBITS);
    public static final PKGDFTCST SBCS  = new PKGDFTCST(CSTSBCS);
    public static final PKGDFTCST MBCS  = new PKGDFTCST(CSTMBCS);

    public static final PKGDFTCST DEFAULT =PKGDFTCST.SYSDEFAULT;

    /**
     * The option is the only state, and it is fixed once built.
     */
    private final CODPNTDR value;

    private PKGDFTCST( short value )
    {
        this.value = new CODPNTDR(value);
    }

    public PKGDFTCST( DDM ddm, int len ) throws IOException
    {
	this.value = new CODPNTDR(ddm,len);
    }

    public void write( DDM ddm ) throws IOException
    {
	// 0x2125 matches CP. The reading constructor does not read it back, so the parser must consume
	// the code point first.
	ddm.dout.writeShort(0x2125);
        this.value.write(ddm);
    }
}
