package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddbasd.FDODTA;

/**
 *	SQLCARD: SQL Communications Area
 *
 *	 The "FIELD Reserved CotainerDR" object is defined as follows:
 *	 HDR = 0xD0
 *	 GRPID = 0x09 BYTE
 *	 NL = 0xFF
 *	 LID = 0xFF
 */
public class SQLCARD extends FDODTA {
	/**
	 * 9224 is 0x2408. The whole body is handed to FDODTA.
	 */
	public static final short CP = (short) 9224;

	public SQLCARD(DDM ddm, int length) throws IOException {
		super(ddm, length);
	}
}
