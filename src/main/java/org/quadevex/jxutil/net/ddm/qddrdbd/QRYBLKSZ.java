package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.BIN;

/**
 *	QRYBLKSZ: Query Block Size
 *
 *	Specifies the requestor's query data buffer size.
 *	This parameter is required if the query blocking protocol type is LMTBLKPRC.
 */
public class QRYBLKSZ extends BIN {
	/**
	 * 8468 is 0x2114, the code point written ahead of the size.
	 */
	public static final short CP = (short) 8468;

	private int value;

	public QRYBLKSZ(int value) {
		this.value = value;
	}

	public QRYBLKSZ(DDM ddm, int length) throws IOException {
		// Consumes exactly four bytes from the stream for the size.
		value = ddm.din.readInt();
	}

	public void write(DDM ddm) throws IOException {
		// The code point goes first, then the four-byte size.
		ddm.dout.writeShort(CP);
		ddm.dout.writeInt(value);
	}

	public String toString() {
		return super.toString() + value;
	}
}
