/*
 * End Bind command, built either around a PKGNAMCT or decoded from a DDM stream by COMMAND; its
 * accessor pairs read and replace parameters in the inherited get/put store.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.COMMAND;

/** The End Bind command */
public class ENDBND extends COMMAND
{
	public final static short CP = (short)0x2009;

	/**
	 * Stores pkgnamct under key 8466 (0x2112), the same key getPKGNAMCT and setPKGNAMCT use, after
	 * the implicit no-argument COMMAND constructor runs.
	 */
	public ENDBND(final PKGNAMCT pkgnamct)
	{
		put((short)8466, pkgnamct);
	}

	/**
	 * ctor.
	 * @param ddm
	 * @param len
	 * @throws IOException
	 */
	public ENDBND(DDM ddm, int len) throws IOException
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
	
	public PKGNAMCT getPKGNAMCT()
	{
		return (PKGNAMCT)get((short)8466);
	}

	public void setPKGNAMCT(PKGNAMCT pkgnamct)
	{
		put((short)8466, pkgnamct);
	}

	/**
	 * Keyed by MAXSCTNBR.CP (0x2127) rather than a literal; MAXSCTNBR's stream constructor and
	 * write both throw InternalError.
	 */
	public MAXSCTNBR getMAXSCTNBR()
	{
		return (MAXSCTNBR)get(MAXSCTNBR.CP);
	}
	
	public void setMAXSCTNBR(MAXSCTNBR maxsctnbr)
	{
		put(MAXSCTNBR.CP, maxsctnbr);
	}
}
