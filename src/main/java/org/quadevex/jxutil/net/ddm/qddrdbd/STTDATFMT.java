/*
 * Subclass of STRING with a short constant CP; the stream constructor runs STRING's no-argument
 * constructor, then builds value as a CODPNTDR from the same DDM and length, and write only
 * delegates to STRING's write.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.CODPNTDR;
import org.quadevex.jxutil.net.ddm.qddprmd.STRING;

/** stub class */
public
class STTDATFMT extends STRING
{
	public static final short CP=(short)8482;

	public CODPNTDR value;

	public STTDATFMT(DDM d, int len) throws IOException
	{
		value=new CODPNTDR(d,len);
	}

	public void write(DDM d) throws IOException
	{
		super.write(d);
	}
}
