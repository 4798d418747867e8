package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.FDODSC;

/**
 *	QRYDSC: Query Answer Set Description Data
 *	This descriptor is reserved for future use.
 *
 *	Query answer-set description data is defined as a VALDATA null-capable
 *	description data object called SQLDTA.
 */
public class QRYDSC extends FDODSC {
	/**
	 * 9242 is 0x241A. The whole body is decoded by FDODSC from the given length.
	 */
	public static final short CP = (short) 9242;

	public QRYDSC(DDM ddm, int length) throws IOException {
		super(ddm, length);
	}
}
