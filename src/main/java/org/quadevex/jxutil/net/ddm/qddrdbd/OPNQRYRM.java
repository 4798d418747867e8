/*
 * Reply to an open query, decoded from a DDM stream by RPYMSG under code point 0x2205. Its
 * accessor pairs read and replace seven parameters in the inherited get/put store, each getter
 * casting the stored object to its type. Being final, none of them can be overridden in a
 * subclass, so each parameter always maps to the key shown here.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddbasd.RPYMSG;
import org.quadevex.jxutil.net.ddm.qddbasd.SRVDGN;
import org.quadevex.jxutil.net.ddm.qddbasd.SVRCOD;

public class OPNQRYRM extends RPYMSG
{
	public final static short CP = (short)0x2205;
	
	/**
	 * ctor.
	 * @param ddm
	 * @param len
	 * @throws IOException
	 */
	public OPNQRYRM(DDM ddm, int len) throws IOException
	{
		super(ddm, len);
	}
	
	/**
	 * Key 4425 (0x1149) lies outside the 0x21xx range used by most keys here, like 4435 (0x1153)
	 * for SRVDGN; both types come from the qddbasd package.
	 */
	public final SVRCOD getSVRCOD()
	{
		return (SVRCOD)get((short)4425);
	}

	public final void setSVRCOD(SVRCOD svrcod)
	{
		put((short)4425, svrcod);
	}
	
	public final QRYPRCTYP getQRYPRCTYP()
	{
		return (QRYPRCTYP)get((short)8450);
	}

	public final void setQRYPRCTYP(QRYPRCTYP qryprctyp)
	{
		put((short)8450, qryprctyp);
	}
	
	public final SQLCSRHLD getSQLCSRHLD()
	{
		return (SQLCSRHLD)get((short)8479);
	}

	public final void setSQLCSRHLD(SQLCSRHLD sqlcsrhld)
	{
		put((short)8479, sqlcsrhld);
	}
	
	public final SRVDGN getSRVDGN()
	{
		return (SRVDGN)get((short)4435);
	}
	
	public final void setSRVDGN(SRVDGN srvdgn)
	{
		put((short)4435, srvdgn);
	}
	
	/**
	 * Keys 8521, 8535 and 8528 are 0x2149, 0x2157 and 0x2150.
	 */
	public final QRYATTSCR getQRYATTSCR()
	{
		return (QRYATTSCR)get((short)8521);
	}
	
	public final void setQRYATTSCR(QRYATTSCR qryattscr)
	{
		put((short)8521, qryattscr);
	}	
	
	public final QRYATTSNS getQRYATTSNS()
	{
		return (QRYATTSNS)get((short)8535);
	}
	
	public final void setQRYATTSNS(QRYATTSNS qryattsns)
	{
		put((short)8535, qryattsns);
	}
	
	public final QRYATTUPD getQRYATTUPD()
	{
		return (QRYATTUPD)get((short)8528);
	}
	
	public final void setQRYATTUPD(QRYATTUPD qryattupd)
	{
		put((short)8528, qryattupd);
	}
}
