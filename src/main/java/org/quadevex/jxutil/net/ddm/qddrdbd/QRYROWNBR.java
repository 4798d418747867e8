package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.BIN;

/**
 *	QRYROWNBR: Query Row Number
 *	Specifies the row number to start the positioning of the cursor. (Absolute Positioning)
 */
public class QRYROWNBR extends BIN {
	/**
	 * 8509 is 0x213D.
	 */
	public static final short CP = (short) 8509;

	private final long value;

	public QRYROWNBR(DDM ddm, int length) throws IOException {
		// Consumes exactly eight bytes for the row number.
		value = ddm.din.readLong();
	}

	public void write(DDM ddm) throws IOException {
		ddm.dout.writeShort(CP);
		ddm.dout.writeLong(value);
	}
}
