/*
 * Subclass of DATA with a CP constant of zero and a no-argument constructor for building an
 * instance directly; write delegates to DATA's write.
 */
package org.quadevex.jxutil.net.ddm.qddttrd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.DATA;

/** stub class */
public
class DSS extends DATA
{
	public static final short CP=(short)0;

	public DSS()
	{}

	public DSS(DDM d, int len) throws IOException
	{}

	public void write(DDM d) throws IOException
	{
		super.write(d);
	}
}
