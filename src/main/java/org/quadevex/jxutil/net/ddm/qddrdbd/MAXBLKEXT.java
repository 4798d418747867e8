/*
 * Holds one short for code point 0x2141, taken directly or read from a stream, and writes it back
 * as the CP followed by the value.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.BIN;

public class MAXBLKEXT extends BIN
{
	public final static short CP = (short)0x2141;
	
	public MAXBLKEXT(short value)
	{
		this.value = value;
	}
	
	public MAXBLKEXT(DDM ddm, int len) throws IOException
	{
		// Reads exactly two bytes whatever len says.
		value = ddm.din.readShort();
	}

	public void write(DDM ddm) throws IOException
	{
		ddm.dout.writeShort(CP);
		ddm.dout.writeShort(value);
	}
	
	/**
	 *
	 * @see Object#toString()
	 */
	public String toString()
	{
		return super.toString()+value;
	}

	private short value;
}
