/*
 * Carries one 16-bit value. Reading ignores len and always takes exactly two bytes from din, and
 * write emits CP then the value, so the pair goes out as four bytes.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.STRING;

public class CCSIDDBC extends STRING {

	public static final short CP = 0x119D;
	
	public short ccsid;
	
	public CCSIDDBC(short ccsid) {
		this.ccsid = ccsid;
	}
	
	public CCSIDDBC(DDM ddm, int len) throws IOException { 
	 	ccsid = ddm.din.readShort();
	}

	
	public void write(DDM ddm) throws IOException {
		ddm.dout.writeShort(CP);
		ddm.dout.writeShort(ccsid);
	}


	public String toString() {
		return super.toString()+ccsid;
	}

}
