/*
 * Single-byte option under code point 0x2147, read as one byte whatever len says and written as
 * the two-byte CP followed by that byte.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.STRING;

public class OUTOVROPT extends STRING
{
	public final static short CP = (short)0x2147;
	
	public OUTOVROPT(int value)
	{
		this.value = value;
	}
	
	public OUTOVROPT(DDM ddm, int len) throws IOException
	{
		value = ddm.din.readByte();
	}

	public void write(DDM ddm) throws IOException
	{
		ddm.dout.writeShort(CP);
		// For example, new OUTOVROPT(Constants.OUTOVRANY) writes CP 0x2147 then the byte 0x02.
		ddm.dout.writeByte(value);
	}
	
	/**
	 *
	 * @see Object#toString()
	 */
	public String toString()
	{
		return super.toString()+value;
	}

	private int value;
}
