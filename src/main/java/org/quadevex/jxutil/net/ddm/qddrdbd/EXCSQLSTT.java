/*
 * Execute SQL Statement command decoded by COMMAND from a DDM stream, with accessor pairs for
 * twelve parameters. Each pair shares one short key in the inherited get/put store, so a setter
 * replaces what the matching getter returns. Keys appear either as decimal literals or as a
 * parameter class's CP constant; both forms address the same store.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.COMMAND;

/** The Execute SQL Statement command */
public class EXCSQLSTT extends COMMAND
{
	public final static short CP = (short)0x200B;
	
	/**
	 * ctor.
	 * @param ddm
	 * @param len
	 * @throws IOException
	 */
	public EXCSQLSTT(DDM ddm, int len) throws IOException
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
	 * OUTEXP.CP is 0x2111; OUTEXP offers shared YES and NO instances, with DEFAULT equal to NO, to
	 * pass to setOUTEXP.
	 */
	public OUTEXP getOUTEXP()
	{
		return (OUTEXP)get(OUTEXP.CP);
	}
	
	public void setOUTEXP(OUTEXP outexp)
	{
		put(OUTEXP.CP, outexp);
	}
	
	/**
	 * NBRROW has only a stream constructor, so its value comes from decoding a 32-bit field
	 * through BIN32.
	 */
	public NBRROW getNBRROW()
	{
		return (NBRROW)get(NBRROW.CP);
	}
	
	public void setNBRROW(NBRROW nbrrow)
	{
		put(NBRROW.CP, nbrrow);
	}
	
	public PRCNAM getPRCNAM()
	{
		return (PRCNAM)get((short)8504);
	}
	
	public void setPRCNAM(PRCNAM prcnam)
	{
		put((short)8504, prcnam);
	}
	
	/**
	 * Key 8468 (0x2114) is the same key OPNQRY uses for its QRYBLKSZ.
	 */
	public QRYBLKSZ getQRYBLKSZ()
	{
		return (QRYBLKSZ)get((short)8468);
	}
	
	public void setQRYBLKSZ(QRYBLKSZ qryblksz)
	{
		put((short)8468, qryblksz);
	}
	
	public QRYROWSET getQRYROWSET()
	{
		return (QRYROWSET)get((short)8534);
	}
	
	public void setQRYROWSET(QRYROWSET qryrowset)
	{
		put((short)8534, qryrowset);
	}
	
	public MAXRSLCNT getMAXRSLCNT()
	{
		return (MAXRSLCNT)get(MAXRSLCNT.CP);
	}

	public void setMAXRSLCNT(MAXRSLCNT maxrslcnt)
	{
		put(MAXRSLCNT.CP, maxrslcnt);
	}
	
	/**
	 * MAXBLKEXT holds a single short and writes its CP followed by that short.
	 */
	public MAXBLKEXT getMAXBLKEXT()
	{
		return (MAXBLKEXT)get(MAXBLKEXT.CP);
	}

	public void setMAXBLKEXT(MAXBLKEXT maxblkext)
	{
		put(MAXBLKEXT.CP, maxblkext);
	}

	public RDBCMTOK getRDBCMTOK()
	{
		return (RDBCMTOK)get((short)8453);
	}
	
	public void setRDBCMTOK(RDBCMTOK rdbcmtok)
	{
		put((short)8453, rdbcmtok);
	}
	
	/**
	 * OUTOVROPT carries one byte, such as Constants.OUTOVRFRS or OUTOVRANY passed to its int
	 * constructor.
	 */
	public OUTOVROPT getOUTOVROPT()
	{
		return (OUTOVROPT)get(OUTOVROPT.CP);
	}
	
	public void setOUTOVROPT(OUTOVROPT outovropt)
	{
		put(OUTOVROPT.CP, outovropt);
	}
}
