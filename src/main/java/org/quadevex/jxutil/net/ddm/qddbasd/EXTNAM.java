/*
 * Wraps a NAMDR. The stream constructor hands the whole len to NAMDR, and write emits CP before
 * NAMDR's own bytes, so a null value passed to the first constructor makes write throw
 * NullPointerException.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.NAMDR;
import org.quadevex.jxutil.net.ddm.qddprmd.NAME;

public class EXTNAM extends NAME {

	public static final short CP = 0x115E;
	
	private NAMDR value;
	public EXTNAM(NAMDR value) {
		this.value=value;
	}
	
	public EXTNAM(DDM ddm, int len) throws IOException {
		this.value=new NAMDR(ddm,len);
	}
	
	
	public void write(DDM ddm) throws IOException {
		ddm.dout.writeShort(CP);
		value.write(ddm);
	}
	
	
	public String toString() {
		return super.toString()+value;
	}
	
}
