package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.COMMAND;

/**
 *	RDBRLLBCK: RDB Rollback Unit of Work
 *
 *	The RDBRLLBCK object performs a rollback operation on the RDB specified by RDBNAM.
 *	A reply is returned via ENDUOWRM.
 */
public class RDBRLLBCK extends COMMAND {
	/**
	 * 8207 is 0x200F, one above RDBCMM. Both name their target through the same 0x2110 parameter.
	 */
	public static final short CP = (short) 8207;

	public RDBRLLBCK(DDM ddm, int length) throws IOException {
		super(ddm, length);
	}

	public RDBNAM getRDBNAM() {
		return (RDBNAM) get((short) 0x2110);
	}
	public void setRDBNAM(RDBNAM value) {
		put((short) 0x2110, value);
	}

	/**
	 *	OPEN ISSUES:
	 *		Is this class constructor required? Are any parameters required?
	 */
}
