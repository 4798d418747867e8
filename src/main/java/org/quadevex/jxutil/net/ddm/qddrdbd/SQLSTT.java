package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddbasd.FDODTA;
import org.quadevex.jxutil.net.ddm.qddprmd.BYTSTRDR;

/** stub class */
public
class SQLSTT extends FDODTA
{
	/**
	 * Code point that the inherited FDODTA write puts ahead of the data.
	 */
	public static final short CP=(short)9236;

	public SQLSTT(BYTSTRDR value) throws IOException
	{
		super(value);
	}

	public SQLSTT(DDM d, int len) throws IOException
	{
		super(d,len);
	}
}
