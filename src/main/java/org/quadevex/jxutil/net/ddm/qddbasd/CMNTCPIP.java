/*
 * Overrides write to emit its own CP and then mgrlvln, instead of calling CMNMGR.write, which
 * defers to MANAGER.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;

public class CMNTCPIP extends CMNMGR {
	
	public static final short CP = 0x1474;

	public CMNTCPIP(DDM ddm, int len) throws IOException {
		super(ddm, len);
	}	
	
	public CMNTCPIP(short level) {
		super(level);
	}

	public void write(DDM ddm) throws IOException {
		ddm.dout.writeShort(CP);
		ddm.dout.writeShort(mgrlvln);
	}

}
