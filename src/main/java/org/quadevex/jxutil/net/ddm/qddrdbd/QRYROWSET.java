package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.BIN32;

/**
 *	QRYROWSET: Query Rowset Size
 *	Is a parameter of any command that returns data - to define the number of rows to be returned
 *	(USED BY RELATIVE AND ABSOLUTE POSITIONING). Allowable range is 0 to 32767.
 */

public class QRYROWSET extends BIN32 {
	/**
	 * 8534 is 0x2156. The documented range of 0 to 32767 fits a signed 16-bit value.
	 */
	public static final short CP = (short) 8534;

	public QRYROWSET(DDM ddm, int length) throws IOException {
		super(ddm, length);
	}
}
