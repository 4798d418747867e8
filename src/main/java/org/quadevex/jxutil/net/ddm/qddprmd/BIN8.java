/*
 * Holds one signed byte; write emits the inherited 2-byte code point and then that byte, three
 * bytes in all.
 */
package org.quadevex.jxutil.net.ddm.qddprmd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;

public class BIN8 extends BIN {

	protected final byte	value;
	
	public BIN8(byte value) {
		this.value = value;
	}

	public BIN8(DDM ddm, int length)
		throws IOException {

		// Length is ignored, and a single byte is read.
		value = ddm.din.readByte();
	}
	
	public final void write(DDM ddm)
		throws IOException {
			
		ddm.dout.writeShort(getCP());
		ddm.dout.writeByte(value);
	}
}
