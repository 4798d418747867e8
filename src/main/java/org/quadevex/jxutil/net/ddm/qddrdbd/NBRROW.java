/*
 * 32-bit binary parameter for code point 0x213A; only the stream constructor exists, so values
 * come from decoding through BIN32.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.BIN32;

public class NBRROW extends BIN32
{
	public final static short CP = (short)0x213A;
	
	/**
	 * ctor.
	 * @param ddm
	 * @param len
	 * @throws IOException
	 */
	public NBRROW(DDM ddm, int len) throws IOException
	{
		super(ddm, len);
	}
}
