/*
 * Subclass of FDODTA with a short constant CP; both constructors pass their arguments straight to
 * the matching FDODTA constructors and add no state of their own.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddbasd.FDODTA;
import org.quadevex.jxutil.net.ddm.qddprmd.BYTSTRDR;

/** stub class */
public
class SQLOBJNAM extends FDODTA
{
	public static final short CP=(short)0x243E;

	public SQLOBJNAM(BYTSTRDR value)
	{
		super(value);
	}

	public SQLOBJNAM(DDM d, int len) throws IOException
	{
		super(d,len);
	}
}
