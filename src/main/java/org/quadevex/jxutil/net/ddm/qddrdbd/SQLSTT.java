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
	 * Code point that write puts ahead of the inherited FDODTA encoding.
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

	public void write(DDM d) throws IOException
	{
		// Code point first, then the parent class writes the value.
		d.dout.writeShort(CP);
		super.write(d);
	}
}
