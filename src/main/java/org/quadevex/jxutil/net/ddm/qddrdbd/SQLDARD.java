/*
 * Reads SQLDA returned data by passing the stream and length to the FDODTA constructor; toString
 * only returns the inherited text.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddbasd.FDODTA;

/**
 *	SQLDARD: SQLDA Returned Data
 */
public class SQLDARD extends FDODTA {
	public static final short CP = (short) 9233;

	public SQLDARD(DDM ddm, int length) throws IOException {
		super(ddm, length);
	}

	public String toString() {
		return super.toString();
	}
}
