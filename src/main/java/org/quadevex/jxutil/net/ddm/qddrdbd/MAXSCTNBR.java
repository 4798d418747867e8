/*
 * Declares code point 0x2127 and a public BINDR value, but its stream constructor and write both
 * throw InternalError instead of reading or writing bytes.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.BIN;
import org.quadevex.jxutil.net.ddm.qddprmd.BINDR;

/** The Maximum Section Number in a Package */
public class MAXSCTNBR extends BIN
{
	public final static short CP = (short)0x2127;
	
	public MAXSCTNBR(DDM ddm, int len) throws IOException
	{
		throw new InternalError();
	}

	public void write(DDM ddm) throws IOException
	{
		throw new InternalError();
	}

	public BINDR value;
}
