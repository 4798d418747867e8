/*
 * Subclass of SCALAR with a short constant CP, whose write override only delegates to SCALAR's
 * write, so output is the parent's.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.SCALAR;

public
class SRVLCNT extends SCALAR
{
	public static final short CP=(short)0x244C;

	public SRVLCNT(DDM d, int len) throws IOException
	{
		throw new InternalError();
	}

	public void write(DDM d) throws IOException
	{
		super.write(d);
	}
}
