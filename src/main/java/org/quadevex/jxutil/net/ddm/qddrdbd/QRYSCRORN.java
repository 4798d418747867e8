package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.BIN8;

/**
 *	QRYSCRORN: Query Scrollable Orientation
 *	Specifies how the data is to be used, that is, in which orientation.
 */
public class QRYSCRORN extends BIN8 {
	/**
	 * 8530 is 0x2152. Decoding is left to BIN8.
	 */
	public static final short CP = (short) 8530;

	public QRYSCRORN(DDM ddm, int length) throws IOException {
		super(ddm, length);
	}
}
