/*
 * Holds a reply's parameters in the keyed store inherited from COLLECTION, either read through the
 * (DDM, int) constructor or built around a SECMEC stored under key 0x11A2. Each getter casts
 * whatever sits under its key, so storing another type there makes it throw ClassCastException.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.COLLECTION;

public class ACCSECRD extends COLLECTION {
	
	public static final short CP;
	
	public ACCSECRD(SECMEC secmec) throws IOException {
		put((short)0x11A2,secmec);
	}

	
	public ACCSECRD(DDM ddm, int len) throws IOException {
		super(ddm, len);
	}
	
	
	public SECMEC getSECMEC() {
		return (SECMEC)get((short)0x11A2);
	}
	
	public void setSECMEC(SECMEC secmec) {
		put((short)0x11A2,secmec);
	}
	
	public SECTKN getSECTKN() {
		return (SECTKN)get((short)0x11DC);
	}
	
	public void setSECTKN(SECTKN sectkn) {
		put((short)0x11DC,sectkn);
	}
	
	public SECCHKCD getSECCHKCD() {
		return (SECCHKCD)get((short)0x11A4);
	}
	
	public void setSECCHKCD(SECCHKCD secchkcd) {
		put((short)0x11A4,secchkcd);
	}
	
	
	static {
		CP = 0x14AC;
	}	
	
}
