package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddbasd.MANAGER;

/**
 *	RDB: Relational Database Access Manager
 *	The relational database manager is a server-oriented general-purpose DDM AM.
 *
 *	To use the RDB access manager at a particular level,
 *	the requestor must successfully acquire it.
 */
public class RDB extends MANAGER {
	/**
	 * 9231 is 0x240F.
	 */
	public static final short CP = (short) 9231;

	public RDB(DDM ddm, int length) throws IOException {
		super(ddm, length);
	}

	public RDB(short level) {
		super(level);
	}

	public void write(DDM ddm) throws IOException {
		ddm.dout.writeShort(CP);
		// The code point is followed by the manager level, two shorts in all.
		ddm.dout.writeShort(mgrlvln);
	}
}
