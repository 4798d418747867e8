/*
 * Holds a command's parameters in the keyed store inherited from COMMAND, and each getter and
 * setter pair shares one code point key. The (SECMEC) constructor presets key 0x11A2, the key
 * setSECMEC also uses, while the (DDM, int) constructor leaves decoding to COMMAND. CP is set in
 * the static block.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.COMMAND;
import org.quadevex.jxutil.net.ddm.qddrdbd.RDBNAM;

public class ACCSEC extends COMMAND {
	
	public static final short CP;

	public ACCSEC(DDM ddm, int len) throws IOException {
		super(ddm, len);
	}
	
	
	public ACCSEC(SECMEC secmec) {
		put((short)0x11A2,secmec);
	}

	
	public SECMGRNM getSECMGRNM() {
		return (SECMGRNM)get((short)0x1196);
	}
	
	public void setSECMGRNM(SECMGRNM secmgrnm) {
		put((short)0x1196,secmgrnm);
	}
	
	public SECMEC getSECMEC() {
		return (SECMEC)get((short)0x11A2);
	}
	
	public void setSECMEC(SECMEC secmec) {
		put((short)0x11A2,secmec);
	}
	
	public RDBNAM getRDBNAM() {
		return (RDBNAM)get((short)0x2110);
	}
	
	public void setRDBNAM(RDBNAM rdbnam) {
		put((short)0x2110,rdbnam);
	}
	
	public SECTKN getSECTKN() {
		return (SECTKN)get((short)0x11DC);
	}
	
	public void setSECTKN(SECTKN sectkn) {
		put((short)0x11DC,sectkn);
	}
	
	static {
		CP = 0x106D;
	}	
}
