/*
 * Bit field element with code point 0x0004, created by BITSTRDR from the stream; write passes to
 * the superclass.
 */
package org.quadevex.jxutil.net.ddm.qddprmd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;

public class BITDR extends FIELD {

	public static final short CP = 0x0004;

	public BITDR(DDM ddm, int length)
		throws IOException {
			
		throw new InternalError();
	}
	
	public void write(DDM ddm)
		throws IOException {
		super.write(ddm);
	}
}
