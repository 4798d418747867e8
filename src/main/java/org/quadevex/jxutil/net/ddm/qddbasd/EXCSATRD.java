/*
 * Holds a reply's parameters in COLLECTION's keyed store, either empty from the no-argument
 * constructor or read from the stream by COLLECTION. Each accessor pair shares one key. The EXTNAM
 * pair uses EXTNAM.CP, and the rest use the same literal code points as EXCSAT, minus SPVNAM.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.COLLECTION;

public class EXCSATRD extends COLLECTION {
	
	public static final short CP = 0x1443;
	
	public EXCSATRD() {
	}
	
	public EXCSATRD(DDM ddm, int len) throws IOException {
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
