/*
 * Open Query command, either decoded from a DDM stream by COMMAND or built around a QRYBLKSZ that
 * the constructor stores at once. Accessor pairs for seven parameters share keys in the inherited
 * get/put store; the constructor and setQRYBLKSZ use the same key 8468, so the setter replaces the
 * initial size.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.COMMAND;

/** The Open Query command */
public class OPNQRY extends COMMAND
{
	public final static short CP = (short)0x200C;

	/**
	 * ctor.
	 * @param qryblksz
	 */
	public OPNQRY(final QRYBLKSZ qryblksz) throws IOException
	{
		put((short)8468, qryblksz);
	}

	/**
	 * ctor.
	 * @param ddm
	 * @param len
	 * @throws IOException
	 */
	public OPNQRY(DDM ddm, int len) throws IOException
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
	
	public QRYBLKSZ getQRYBLKSZ()
	{
		return (QRYBLKSZ)get((short)8468);
	}
	
	public void setQRYBLKSZ(QRYBLKSZ qryblksz)
	{
		put((short)8468, qryblksz);
	}
	
	/**
	 * Key 8498 is 0x2132.
	 */
	public QRYBLKCTL getQRYBLKCTL()
	{
		return (QRYBLKCTL)get((short)8498);
	}
	
	public void setQRYBLKCTL(QRYBLKCTL qryblkctl)
	{
		put((short)8498, qryblkctl);
	}
	
	/**
	 * MAXBLKEXT.CP and OUTOVROPT.CP are used directly as keys, matching the constants those
	 * classes write before their values.
	 */
	public MAXBLKEXT getMAXBLKEXT()
	{
		return (MAXBLKEXT)get(MAXBLKEXT.CP);
	}

	public void setMAXBLKEXT(MAXBLKEXT maxblkext)
	{
		put(MAXBLKEXT.CP, maxblkext);
	}

	public OUTOVROPT getOUTOVROPT()
	{
		return (OUTOVROPT)get(OUTOVROPT.CP);
	}
	
	public void setOUTOVROPT(OUTOVROPT outovropt)
	{
		put(OUTOVROPT.CP, outovropt);
	}
}
