/*
 * Exposes a reply message's parameters as typed accessors over the keyed store from RPYMSG; its
 * only constructor reads from a DDM stream. Each accessor pair shares one short key, for example
 * 0x000C for CODPNT, and a getter fails with ClassCastException if another type was put under that
 * key.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.CODPNT;
import org.quadevex.jxutil.net.ddm.qddrdbd.RDBNAM;

public class CMDNSPRM extends RPYMSG {

	public static final short CP = 0x1250;
	
	
	public CMDNSPRM(DDM ddm, int len) throws IOException {
		super(ddm, len);
	}
	
	
	public SVRCOD getSVRCOD() {
		return (SVRCOD)get((short)0x1149);
	}
	
	public void setSVRCOD(SVRCOD svrcod) {
		put((short)0x1149,svrcod);
	}
	
	public CODPNT getCODPNT() {
		return (CODPNT)get((short)0x000C);
	}
	
	public void setCODPNT(CODPNT codpnt) {
		put((short)0x000C,codpnt);
	}
	
	public RDBNAM getRDBNAM() {
		return (RDBNAM)get((short)0x2110);
	}
	
	public void setRDBNAM(RDBNAM rdbnam) {
		put((short)0x2110,rdbnam);
	}
	
	public SRVDGN getSRVDGN() {
		return (SRVDGN)get((short)0x1153);
	}
	
	public void setSRVDGN(SRVDGN srvdgn) {
		put((short)0x1153,srvdgn);
	}



}
