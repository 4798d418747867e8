/*
 * Command decoded from a DDM stream by COMMAND under code point 0x2014, exposing RDBNAM and
 * PKGNAMCT through the inherited get/put store under decimal keys 8464 and 8466.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.COMMAND;

public class EXCSQLSET extends COMMAND
{
	public final static short CP = (short)0x2014;
	
	/**
	 * ctor.
	 * @param ddm
	 * @param len
	 * @throws IOException
	 */
	public EXCSQLSET(DDM ddm, int len) throws IOException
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
}
