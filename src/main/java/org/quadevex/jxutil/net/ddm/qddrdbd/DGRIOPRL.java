/*
 * Decodes a 16-bit binary parameter under code point 0x212F, leaving the reading of its value to
 * BIN16.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.BIN16;

public class DGRIOPRL extends BIN16
{
	public static final short CP = (short)0x212F;
	
	/**
	 * ctor.
	 * @param ddm
	 * @param len
	 * @throws IOException
	 */
	public DGRIOPRL(DDM ddm, int len) throws IOException
	{
		super(ddm, len);
	}
}
