/*
 * Represents a manager whose level is inherited from MANAGER; write emits CP followed by that
 * level, four bytes in all.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;

public class AGENT extends MANAGER {

	public AGENT(DDM ddm, int len) throws IOException {
		super(ddm, len);
	}	
	
	public AGENT(short level) {
		super(level);
	}

	
	public static final short CP  = 0x1403;
	
	public void write(DDM ddm) throws IOException {
		ddm.dout.writeShort(CP);
		ddm.dout.writeShort(mgrlvln);
	}
	
}
