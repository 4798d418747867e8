/*
 * Subclass of STRING with a short constant CP whose write override only forwards to STRING's
 * write.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.STRING;

/** stub class */
public
class TYPSQLDA extends STRING
{
	public static final short CP=(short)8518;

	public TYPSQLDA(DDM d, int len) throws IOException
	{
		throw new InternalError();
	}

	public void write(DDM d) throws IOException
	{
		super.write(d);
	}
}
