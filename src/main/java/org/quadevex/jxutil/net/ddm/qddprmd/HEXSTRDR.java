/*
 * Hex string field with a public HEXDR value that starts out null; write passes to the superclass.
 */
package org.quadevex.jxutil.net.ddm.qddprmd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;

public class HEXSTRDR extends FIELD {

	public static final short CP = 0x001b;

	public HEXDR	value;
	
	public void write(DDM ddm)
		throws IOException {
			
		super.write(ddm);
	}
}
