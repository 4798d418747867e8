/*
 * Subclass of BOOLEAN with a short constant CP and a public HEXSTRDR field value; the stream
 * constructor defers to BOOLEAN's (DDM, len) constructor and write to BOOLEAN's write.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.BOOLEAN;
import org.quadevex.jxutil.net.ddm.qddprmd.HEXSTRDR;

/** stub class */
public
class TRGDFTRT extends BOOLEAN
{
	public static final short CP=(short)8507;

	public HEXSTRDR value;

	public TRGDFTRT(DDM d, int len) throws IOException
	{
		super(d,len);
	}

	public void write(DDM d) throws IOException
	{
		super.write(d);
	}
}
