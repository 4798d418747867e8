/*
 * Subclass of BIN32 with a short constant CP; its single constructor passes the DDM and length
 * straight to BIN32.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.BIN32;

/** stub class */
public final
class SQLSTTNBR extends BIN32
{
	public static final short CP=(short)8471;

	public SQLSTTNBR(DDM d, int len) throws IOException
	{
		super(d,len);
	}
}
