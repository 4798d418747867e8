/*
 * Stores one short read as two bytes from din, whatever len says. write outputs CP then the value,
 * and a value with the high bit set prints as negative in toString.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.STRING;

public class CCSIDSBC extends STRING {

	public final static short CP = 0x119C;
	
	public short ccsid;
	public CCSIDSBC(short ccsid) {
	 	this.ccsid = ccsid;
	}
	
	public CCSIDSBC(DDM ddm, int len) throws IOException { 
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
