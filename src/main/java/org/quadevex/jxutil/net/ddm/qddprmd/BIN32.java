/*
 * Holds a 32-bit value; write emits the inherited 2-byte code point and then four value bytes, six
 * bytes in all.
 */
package org.quadevex.jxutil.net.ddm.qddprmd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;

public class BIN32 extends BIN {

	protected final int	value;
	
	public BIN32(int value) {
		this.value = value;
	}
	
	public BIN32(DDM ddm, int length)
		throws IOException {

		// Length is ignored, and exactly four bytes are read.
		value = ddm.din.readInt();
	}

	public final void write(DDM ddm)
		throws IOException {
		
		ddm.dout.writeShort(getCP());
		ddm.dout.writeInt(value);
	}
}
