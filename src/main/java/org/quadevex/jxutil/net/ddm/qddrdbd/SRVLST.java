/*
 * Subclass of DATA with a short constant CP and two public fields, an SRVLCNT and an SRVLSRV; its
 * write override calls DATA's write and nothing else.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.DATA;

/** stub class */
public
class SRVLST extends DATA
{
	public static final short CP=(short)0x244E;

	public SRVLCNT srvlcnt;
	public SRVLSRV srvlsrv;

	public SRVLST(DDM d, int len) throws IOException
	{
		throw new InternalError();
	}

	public void write(DDM d) throws IOException
	{
		super.write(d);
	}
}
