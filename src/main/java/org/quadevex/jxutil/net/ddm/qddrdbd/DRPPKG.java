/*
 * Drop-package command decoded by COMMAND from a DDM stream; each accessor pair shares one short
 * key in the inherited get/put store, and the getter casts the stored object back to its type.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddbasd.VRSNAM;
import org.quadevex.jxutil.net.ddm.qddprmd.COMMAND;

/** Drop package command */
public class DRPPKG extends COMMAND
{
	public final static short CP = (short)0x2007;

	public DRPPKG(DDM ddm, int len) throws IOException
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
	
	public PKGNAM getPKGNAM()
	{
		return (PKGNAM)get((short)8458);
	}

	public void setPKGNAM(PKGNAM pkgnam)
	{
		put((short)8458, pkgnam);
	}
	
	/**
	 * Key 4420 is 0x1144, outside the 0x21xx range of the other two keys; VRSNAM comes from the
	 * qddbasd package.
	 */
	public VRSNAM getVRSNAM()
	{
		return (VRSNAM)get((short)4420);
	}

	public void setVRSNAM(VRSNAM vrsnam)
	{
		put((short)4420, vrsnam);
	}
}
