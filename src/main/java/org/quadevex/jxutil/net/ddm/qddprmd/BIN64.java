/*
 * Holds a 64-bit value; write emits the inherited 2-byte code point and then eight value bytes,
 * ten bytes in all.
 */
package org.quadevex.jxutil.net.ddm.qddprmd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;

public class BIN64 extends BIN {

	protected final long	value;
	
	public BIN64(long value) {
		this.value = value;
	}

	public BIN64(DDM ddm, int length)
		throws IOException {

		// Length is ignored, and exactly eight bytes are read.
		value = ddm.din.readLong();
	}
	
	public final void write(DDM ddm)
		throws IOException {
			
		ddm.dout.writeShort(getCP());
		ddm.dout.writeLong(value);
	}
}
