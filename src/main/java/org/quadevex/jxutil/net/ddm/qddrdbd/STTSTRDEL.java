/*
 * Subclass of STRING holding a short constant CP and a public CODPNTDR field value; write is
 * overridden only to call STRING's write.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.CODPNTDR;
import org.quadevex.jxutil.net.ddm.qddprmd.STRING;

/** stub class */
public
class STTSTRDEL extends STRING
{
	public static final short CP=(short)8480;

	public CODPNTDR value;

	public STTSTRDEL(DDM d, int len) throws IOException
	{}

	public void write(DDM d) throws IOException
	{
		super.write(d);
	}
}
