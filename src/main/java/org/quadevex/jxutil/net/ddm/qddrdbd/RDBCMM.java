package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.COMMAND;

/**
 *	RDBCMM: RDB Commit Unit of Work
 *
 *	The RDBCMM object performs a commit operation on the RDB specified by RDBNAM.
 *	A reply is returned via ENDUOWRM.
 */
public class RDBCMM extends COMMAND {
	/**
	 * 8206 is 0x200E. The target database travels as an RDBNAM parameter keyed by 0x2110.
	 */
	public static final short CP = (short) 8206;

	public RDBCMM(DDM ddm, int length) throws IOException {
		super(ddm, length);
	}

	public RDBNAM getRDBNAM() {
		// The cast throws ClassCastException if something other than an RDBNAM was stored under
		// 0x2110.
		return (RDBNAM) get((short) 0x2110);
	}
	public void setRDBNAM(RDBNAM value) {
		put((short) 0x2110, value);
	}
}
