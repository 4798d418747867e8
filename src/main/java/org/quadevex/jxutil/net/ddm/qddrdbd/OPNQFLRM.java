package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddbasd.RPYMSG;
import org.quadevex.jxutil.net.ddm.qddbasd.SRVDGN;
import org.quadevex.jxutil.net.ddm.qddbasd.SVRCOD;

/**
 * Open Query Failure Reply Message is a message that is returned by the Server to
 * reject an Open Query command.
 */
public class OPNQFLRM extends RPYMSG
{
	public final static short CP = (short)0x2212;
	
	/**
	 * ctor.
	 * @param ddm
	 * @param len
	 * @throws IOException
	 */
	public OPNQFLRM(DDM ddm, int len) throws IOException
	{
		super(ddm, len);
	}
	
	/**
	 * Unlike those in OPNQRYRM, these accessors are not final, so a subclass may override them.
	 */
	public SVRCOD getSVRCOD()
	{
		// Keys are decimal code points: 4425 is 0x1149, 8464 is 0x2110, 4435 is 0x1153.
		return (SVRCOD)get((short)4425);
	}

	public void setSVRCOD(SVRCOD svrcod)
	{
		put((short)4425, svrcod);
	}

	public RDBNAM getRDBNAM()
	{
		return (RDBNAM)get((short)8464);
	}
	
	public void setRDBNAM(RDBNAM rdbnam)
	{
		put((short)8464, rdbnam);
	}
	
	public SRVDGN getSRVDGN()
	{
		return (SRVDGN)get((short)4435);
	}
	
	public void setSRVDGN(SRVDGN srvdgn)
	{
		put((short)4435, srvdgn);
	}
}
