/*
 * Execute Immediate command decoded by COMMAND from a DDM stream; four accessor pairs read or
 * replace RDBNAM, PKGNAMCSN, PKGSN and RDBCMTOK in the inherited store, each getter casting the
 * stored object to its type.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.COMMAND;

/** The Execute Immediate SQL Statement command */
public class EXCSQLIMM extends COMMAND
{
	public final static short CP = (short)0x200A;
	
	/**
	 * ctor.
	 * @param ddm
	 * @param len
	 * @throws IOException
	 */
	public EXCSQLIMM(DDM ddm, int len) throws IOException
	{
		super(ddm, len);
	}
	
	public RDBNAM getRDBNAM()
	{
		return (RDBNAM)get((short)8464);
	}
	
	public void setRDBNAM(RDBNAM rdbnam)
	{
		put((short)8464, rdbnam);
	}
	
	public PKGNAMCSN getPKGNAMCSN()
	{
		return (PKGNAMCSN)get((short)8467);
	}
	
	public void setPKGNAMCSN(PKGNAMCSN pkgnamcsn)
	{
		put((short)8467, pkgnamcsn);
	}
	
	public PKGSN getPKGSN()
	{
		return (PKGSN)get((short)8460);
	}

	public void setPKGSN(PKGSN pkgsn)
	{
		put((short)8460, pkgsn);
	}

	/**
	 * Key 8453 is 0x2105; this returns whatever setRDBCMTOK or decoding last put under that key,
	 * cast to RDBCMTOK.
	 */
	public RDBCMTOK getRDBCMTOK()
	{
		return (RDBCMTOK)get((short)8453);
	}
	
	public void setRDBCMTOK(RDBCMTOK rdbcmtok)
	{
		put((short)8453, rdbcmtok);
	}
}
