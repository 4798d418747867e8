/*
 * 16-bit parameter for code point 0x2140, built from a short or decoded from a stream, both
 * through BIN16.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.BIN16;

public class MAXRSLCNT extends BIN16
{
	public final static short CP = (short)0x2140;
	
	public MAXRSLCNT(final short value)
	{
		super(value);
	}
	
	public MAXRSLCNT(DDM ddm, int len) throws IOException
	{
		super(ddm, len);
	}
}
