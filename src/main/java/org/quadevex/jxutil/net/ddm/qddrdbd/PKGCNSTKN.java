/*
 * Holds an 8-byte token as a BYTSTRDR. The checked constructor rejects any other length, the
 * reading constructor always reads 8 bytes, and write hands the bytes to BYTSTRDR without adding a
 * code point.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.BYTSTRDR;
import org.quadevex.jxutil.net.ddm.qddprmd.FIELD;

public final class PKGCNSTKN extends FIELD
{
    public static final short CP = 0x210D;

    private final BYTSTRDR name;

    public PKGCNSTKN( BYTSTRDR name )
    {
        // A 7-byte or 16-byte name throws IllegalArgumentException here, so every instance built
        // this way holds exactly 8 bytes.
        if(8 != name.getLength())
            throw new IllegalArgumentException("length != 8");

        this.name = name;
    }

    public PKGCNSTKN( DDM ddm, int len ) throws IOException
    {
	// The len argument is ignored: 8 bytes are read whatever length the caller passes.
	this.name = new BYTSTRDR(ddm,8);
    }

    public void write( DDM ddm ) throws IOException
    {
        this.name.write(ddm);
    }

    public String toString()
    {
        // Renders the token through BYTSTRDR.toStringASCII after the FIELD text.
        return super.toString()+BYTSTRDR.toStringASCII(this.name);
    }
}
