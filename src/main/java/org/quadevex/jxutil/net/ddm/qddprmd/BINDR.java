/*
 * Binary field that wraps a BITSTRDR parsed from the same stream and length; the no-argument
 * constructor leaves value null, and write passes to the superclass.
 */
package org.quadevex.jxutil.net.ddm.qddprmd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;

public class BINDR extends FIELD {

	public static final short CP = 0x0042;

	public BITSTRDR	value;
	
	public BINDR() {
	}
	
	public BINDR(DDM ddm, int length)
		throws IOException {
		
		value = new BITSTRDR(ddm, length);
	}
	
	public void write(DDM ddm)
		throws IOException {
		super.write(ddm);
	}
}
