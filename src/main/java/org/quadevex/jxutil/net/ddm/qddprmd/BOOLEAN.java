/*
 * One-byte boolean scalar whose value is read as an unsigned byte, so it lies in 0 to 255. FALSE
 * and TRUE name two of those byte values, but the int constructor stores any value without
 * checking it.
 */
package org.quadevex.jxutil.net.ddm.qddprmd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;

public class BOOLEAN extends SCALAR {

	public static final short CP = 0x0006;
	public static final int FALSE = 0xf0;
	public static final int TRUE = 0xf1;
	
	protected int	value;

	public BOOLEAN(int value) {
	    this.value = value;
	}

	public BOOLEAN(DDM ddm, int length)
		throws IOException {
			
        // Length is ignored, and only one byte is consumed.
        value = ddm.din.readUnsignedByte();
	}

	public void write(DDM ddm)
		throws IOException {
			
		// The code point of the concrete class, then the low byte of value.
		ddm.dout.writeShort(getCP());
		ddm.dout.write(value);
	}
	
    public String toString() {
        // The value prints in hex after the class prefix, so a TRUE value ends in "f1".
        return super.toString() + Integer.toHexString(value);
    }
}
