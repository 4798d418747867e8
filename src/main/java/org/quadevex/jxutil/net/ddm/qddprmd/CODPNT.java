/*
 * Carries one 2-byte code point read from the stream; write emits this class's own code point and
 * then the stored one.
 */
package org.quadevex.jxutil.net.ddm.qddprmd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;

public class CODPNT extends HELP {

	public static final short CP = 0x000c;

	private final short codpnt;
	
	public CODPNT(DDM ddm, int length)
		throws IOException {
			
		codpnt = ddm.din.readShort();
	}
	
	public void write(DDM ddm)
		throws IOException {

		ddm.dout.writeShort(CP);
		ddm.dout.writeShort(codpnt);
	}
	
	public String toString() {
		// The short is sign-extended before formatting, so a stored 0x8000 shows as ffff8000.
		return super.toString() + Integer.toHexString(codpnt);
	}
}
