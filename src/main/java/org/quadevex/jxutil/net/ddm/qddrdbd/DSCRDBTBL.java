package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.COMMAND;

/**
 * A description of DSCRDBTBL (Describe RDB Table) command
 */
public class DSCRDBTBL extends COMMAND
{
	public final static short CP = (short)0x2012;
	
	/**
	 * ctor.
	 */
	public DSCRDBTBL()
	{
	}

	/**
	 * ctor.
	 * @param ddm
	 * @param len
	 * @throws IOException
	 */
	public DSCRDBTBL(DDM ddm, int len) throws IOException
	{
		super(ddm, len);
	}
	
	public RDBNAM getRDBNAM()
	{
		// 8464 is 0x2110 in hex, the same key the other commands here use for RDBNAM.
		return (RDBNAM)get((short)8464);
	}
	
	public void setRDBNAM(RDBNAM rdbnam)
	{
		put((short)8464, rdbnam);
	}
}
