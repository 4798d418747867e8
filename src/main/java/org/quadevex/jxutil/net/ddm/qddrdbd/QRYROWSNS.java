package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.BOOLEAN;

/**
 *	QRYROWSNS: Query Rowset Sensitivity
 *	Indicates whether the replied data is to reflect the cursor-sensitive updates
 *	performed on the server or the client. The specified sensitivity may be
 *	overruled by the server if contingent on connectivity.
 *	If this parameter is not specified, the default specified in DDM ACCRDB is
 *	used. If the sensitivity is specifed on the OPNQRYRM , however,
 *	it overrides this default for the OPNQRY request only.
 */
public class QRYROWSNS extends BOOLEAN {
	/**
	 * 8531 is 0x2153. When the parameter is absent, the access default applies, so absence is not
	 * the same as FALSE.
	 */
	public static final short CP = (short) 8531;

	public QRYROWSNS(DDM ddm, int length) throws IOException {
		super(ddm, length);
	}
}
