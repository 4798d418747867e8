package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.STRING;

/**
 *	RTNEXTDTA: Return Extended Data
 *	Provides additional data for a column value. This parameter is
 *	returned on OPNQRYRM with SQLDTARD but only if data is returned.
 */
public class RTNEXTDTA extends STRING {
	/**
	 * 8520 is 0x2148.
	 */
	public static final short CP = (short) 8520;

	public RTNEXTDTA(DDM ddm, int length) throws IOException {
	}

	public void write(DDM ddm) throws IOException {
		super.write(ddm);
	}
}
