/*
 * Holds a command's parameters in COMMAND's keyed store. The store starts empty from the
 * no-argument constructor, or COMMAND fills it from the stream. Each getter and setter pair uses
 * one short key. EXTNAM's pair takes its key from EXTNAM.CP, so changing that constant moves where
 * the name is stored. A getter's cast fails with ClassCastException if another type sits under its
 * key.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.COMMAND;

public class EXCSAT extends COMMAND {

	public static final short CP = 0x1041;
	
	public EXCSAT() {
	}
	
	public EXCSAT(DDM ddm, int len) throws IOException {
		super(ddm,len);
	}
	

	
	public EXTNAM getEXTNAM() {
		return (EXTNAM)get(EXTNAM.CP);
	}
	
	public void setEXTNAM(EXTNAM extnam) {
		put(EXTNAM.CP,extnam);
	}
	
	public MGRLVLLS getMGRLVLLS() {
		return (MGRLVLLS)get((short)0x1404);
	}
	
	public void setMGRLVLLS(MGRLVLLS mgrlvlls) {
		put((short)0x1404,mgrlvlls);
	}
	
	public SPVNAM getSPVNAM() {
		return (SPVNAM)get((short)0x115D);
	}
	
	public void setSPVNAM(SPVNAM spvnam) {
		put((short)0x115D,spvnam);
	}


	public SRVCLSNM getSRVCLSNM() {
		return (SRVCLSNM)get((short)0x1147);
	}
	
	public void setSRVCLSNM(SRVCLSNM srvclsnm) {
		put((short)0x1147,srvclsnm);
	}


	public SRVNAM getSRVNAM() {
		return (SRVNAM)get((short)0x116D);
	}
	
	public void setSRVNAM(SRVNAM srvnam) {
		put((short)0x116D,srvnam);
	}


	public SRVRLSLV getSRVRLSLV() {
		return (SRVRLSLV)get((short)0x115A);
	}
	
	public void setSRVRLSLV(SRVRLSLV srvrlslv) {
		put((short)0x115A,srvrlslv);
	}


}
