/*
 * Character field marker with code point 0x0008; it carries no data, and write passes to the
 * superclass.
 */
package org.quadevex.jxutil.net.ddm.qddprmd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;

public class CHRDR extends FIELD {

	public static final short CP = 0x0008;

	public CHRDR() {
		
	}
	
	public void write(DDM ddm)
		throws IOException {

		super.write(ddm);
	}
}
