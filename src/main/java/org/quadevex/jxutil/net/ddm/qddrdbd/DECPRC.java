package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.BIN16;

/**
 * Two-byte value with code point 0x2106. It can be built from a short or read from the stream.
 */
public class DECPRC extends BIN16
{
	public static final short CP = (short)0x2106;
	
	/**
	 * ctor.
	 * @param value
	 */
	public DECPRC(final short value)
	{
		super(value);
	}

	/**
	 * ctor.
	 * @param ddm
	 * @param len
	 * @throws IOException
	 */
	public DECPRC(DDM ddm, int len) throws IOException
	{
		super(ddm, len);
	}
}
