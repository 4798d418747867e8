/*
 * Code point field that reads two bytes as a short and writes back just those two bytes; unlike
 * CODPNT, it adds no code point prefix of its own.
 */
package org.quadevex.jxutil.net.ddm.qddprmd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;

public class CODPNTDR extends FIELD {

	public static final short CP = 0x0064;

	private final short value;
	
	public CODPNTDR(short value) {
		this.value = value;
	}

	public CODPNTDR(DDM ddm, int length)
		throws IOException {
			
		value = ddm.din.readShort();
	}
	
	public void write(DDM ddm)
		throws IOException {

		ddm.dout.writeShort(value);
	}
	
	public String toString() {
		// Sign extension applies here as well: a value of 0xFFFF prints as ffffffff.
		return super.toString() + Integer.toHexString(value);
	}
}
