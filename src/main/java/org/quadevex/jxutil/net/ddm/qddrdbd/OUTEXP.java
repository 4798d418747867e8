/*
 * Boolean parameter for code point 0x2111 with two shared instances, YES (flag 0xF1) and NO (flag
 * 0xF0); DEFAULT is NO, and decoding goes through BOOLEAN.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.BOOLEAN;

public final class OUTEXP extends BOOLEAN
{
	public final static short CP = (short)0x2111;
	
	public static final OUTEXP YES = new OUTEXP(0xF1);
	public static final OUTEXP NO = new OUTEXP(0xF0);
	
	public static final OUTEXP DEFAULT = NO;
	
	private OUTEXP(int flag)
	{
		super(flag);
	}
	
	public OUTEXP(DDM ddm, int len) throws IOException
	{
		super(ddm, len);
	}
}
