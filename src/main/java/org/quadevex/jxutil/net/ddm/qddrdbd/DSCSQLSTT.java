/*
 * Describe SQL Statement command decoded by COMMAND from a DDM stream; getters and setters read
 * and replace its parameters in the inherited get/put store, each under one short key written as a
 * decimal literal.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.COMMAND;

/**
 * A description of DSCSQLSTT (Describe SQL Statement) command
 */
public class DSCSQLSTT extends COMMAND
{
	public final static short CP = (short)0x2008;
	
	/**
	 * ctor.
	 * @param ddm
	 * @param len
	 * @throws IOException
	 */
	public DSCSQLSTT(DDM ddm, int len) throws IOException
	{
		super(ddm, len);
	}
	
	public TYPSQLDA getTYPSQLDA()
	{
		
		// Key 8518 is 0x2146; setTYPSQLDA puts under the same key, so the value it stores is what
		// this returns, and a different type there makes the cast throw ClassCastException.
		return (TYPSQLDA)get((short)8518);
	}
	
	public void setTYPSQLDA(TYPSQLDA rtninpsqlda)
	{
		put((short)8518, rtninpsqlda);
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

}
