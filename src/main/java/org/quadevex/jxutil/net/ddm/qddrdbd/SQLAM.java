package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddbasd.MANAGER;

/**
 *	SQLAM: SQL Application Manager
 *
 *	The SQL application process access manager is a client-oriented
 *	general-purpose application manager.
 *	Each AS has a single RDB in which the objects associated with the application are maintained.
 *	An RDB is uniquely identified by its name and a network address.
 */
public class SQLAM extends MANAGER {
	/**
	 * 9223 is 0x2407, the same value as RDBACCCL.ACCSQLAM.
	 */
	public static final short CP = (short) 9223;

	public SQLAM(DDM ddm, int length) throws IOException {
		super(ddm, length);
	}

	public SQLAM(short level) {
		super(level);
	}

	public void write(DDM ddm) throws IOException {
		ddm.dout.writeShort(CP);
		// The code point is followed by the manager level, two shorts in all.
		ddm.dout.writeShort(mgrlvln);
	}
}
