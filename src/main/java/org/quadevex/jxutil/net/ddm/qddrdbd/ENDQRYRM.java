/*
 * Reply message decoded from a DDM stream by RPYMSG under code point 0x220B; it exposes only its
 * RDBNAM parameter, kept under key 8464 (0x2110).
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddbasd.RPYMSG;

public class ENDQRYRM extends RPYMSG
{
	public final static short CP = (short)0x220B;

	/**
	 * ctor.
	 * @param ddm
	 * @param len
	 * @throws IOException
	 */
	public ENDQRYRM(DDM ddm, int len) throws IOException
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
}
