/*
 * Holds a 16-bit value; write emits the inherited code point as two bytes and then the two value
 * bytes, four bytes in all.
 */
package org.quadevex.jxutil.net.ddm.qddprmd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;

public class BIN16 extends BIN {

	protected final short	value;
	
	public BIN16(short value) {
		this.value = value;
	}

	public BIN16(DDM ddm, int length)
		throws IOException {

		// The length argument is ignored, and exactly two bytes are consumed whatever it says.
		value = ddm.din.readShort();
	}
	
	public final void write(DDM ddm)
		throws IOException {
			
		ddm.dout.writeShort(getCP());
		ddm.dout.writeShort(value);
	}
}
