package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.NAME;
import org.quadevex.jxutil.net.ddm.qddprmd.NAMSYMDR;

public class DFTRDBCOL extends NAME
{
	public static final short CP = (short)0x2128;
	
	/**
	 * ctor.
	 * @param ddm
	 * @param len
	 * @throws IOException
	 */
	public DFTRDBCOL(DDM ddm, int len) throws IOException
	{
		// NAME's no-arg constructor runs first. The whole len bytes are then read as the symbolic
		// name.
		this.name = new NAMSYMDR(ddm, len);
	}

	/**
	 * Write on ddm.
	 * @param ddm
	 * @throws IOException
	 */
	public void write(DDM ddm) throws IOException
	{
		// Adds nothing here, so the bytes written depend only on NAME.write.
		super.write(ddm);
	}
	
	public NAMSYMDR name;
}
