/*
 * Writes its own CP and then the inherited mgrlvln as two two-byte values; building and reading
 * are left to MANAGER.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;

public class CCSIDMGR extends MANAGER {

	public static final short CP = 0x14CC;

	public CCSIDMGR(DDM ddm, int len) throws IOException {
		super(ddm, len);
	}	
	
	public CCSIDMGR(short level) {
		super(level);
	}

	
	public void write(DDM ddm) throws IOException {
		ddm.dout.writeShort(CP);
		ddm.dout.writeShort(mgrlvln);
	}


}
