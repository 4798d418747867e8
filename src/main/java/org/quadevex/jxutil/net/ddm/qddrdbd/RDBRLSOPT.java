package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.CODPNTDR;
import org.quadevex.jxutil.net.ddm.qddprmd.STRING;

/**
 *	RDBRLSOPT: RDB Release Option
 *
 *
 *	Specifies the release processing to be performed on each subsequent COMMIT.
 *	If this parameter is not specified, a default of RLSNONE is assumed.
 *
 *	Value:	RLSALLCSR					Release all connections upon commit
 *			RLSALL						Release all connections upon commit except held cursors
 *			RLSALLSL					Release all connections
 *			RLSNONE						Release no connections upon commit
 *			RLSCSR						Release connections with no cursors open upon commit
 *			RLSSL						Release connections used in the unit of work
 */
public class RDBRLSOPT extends STRING {
	/**
	 * 8489 is 0x2129, the key under which REBIND stores this parameter.
	 */
	public static final short CP = (short) 8489;

	public CODPNTDR value;

	public RDBRLSOPT(DDM ddm, int length) throws IOException {
		// The release option is parsed as a code point into value.
		value = new CODPNTDR(ddm, length);
	}

	public void write(DDM ddm) throws IOException {
		ddm.dout.writeShort(CP);
		value.write(ddm);
	}
}
