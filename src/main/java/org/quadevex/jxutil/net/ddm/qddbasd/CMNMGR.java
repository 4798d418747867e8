/*
 * Adds a CP constant to MANAGER. Both constructors and write pass straight through, so its bytes
 * are whatever MANAGER.write produces.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;

public class CMNMGR extends MANAGER {

	public static final short CP = 0x1408;

	public CMNMGR(short level) {
		super(level);
	}

	public CMNMGR(DDM ddm, int len) throws IOException {
		super(ddm, len);
	}

	public void write(DDM ddm) throws IOException {
		super.write(ddm);
	}


}
