/*
 * Hex field with a public BITSTRDR value that starts out null; write passes to the superclass.
 */
package org.quadevex.jxutil.net.ddm.qddprmd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;

public class HEXDR extends FIELD {

	public static final short CP = 0x001a;

	public BITSTRDR	value;
	
	public void write(DDM ddm)
		throws IOException {
			
		super.write(ddm);
	}
}
