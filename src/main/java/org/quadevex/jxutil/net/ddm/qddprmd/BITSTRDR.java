/*
 * Bit string field holding one BITDR built from the same stream and length; BINDR wraps one of
 * these in turn.
 */
package org.quadevex.jxutil.net.ddm.qddprmd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;

public class BITSTRDR extends FIELD {

	public static final short CP = 0x0005;

	public BITDR	value;
	
	public BITSTRDR() {
	}
	
	public BITSTRDR(DDM ddm, int length)
		throws IOException {
			
		value = new BITDR(ddm, length);
	}
	
	public void write(DDM ddm)
		throws IOException {
		super.write(ddm);
	}
}
