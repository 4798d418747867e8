/*
 * Wraps a raw byte string read with the given length; write prefixes it with code point 0x0010 but
 * no length, and toString shows a hex dump.
 */
package org.quadevex.jxutil.net.ddm.qddprmd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;

public class FDODSC extends STRING {

	public static final short CP = 0x0010;

	private BYTSTRDR  value;

	public FDODSC(DDM ddm, int length)
		throws IOException {
			
		value = new BYTSTRDR(ddm, length);
	}

	public byte[] getData() {
			
		// Returns the wrapped array itself, not a copy.
		return value.getData();
	}
	
	public void write(DDM ddm)
		throws IOException {
		ddm.dout.writeShort(CP);
		value.write(ddm);
	}
	
	public String toString() {
		return super.toString() + BYTSTRDR.toStringBytes(value);
	}
}
