package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddbasd.FDODTA;

/**
 *	QRYDTA: Query Answer Set Data
 *
 *	Query answer set data object, SQLDTA. This object is used to return query
 *	answer-set and contains a VALDATA object for each set-column.
 *	Each row is prefixed with null/non null indicator byte "0x01|0xff" for each
 *	row-column as result of SQLDTAGRP value = FDOCA or SQLDTAGRP value = TRIPLET
 *	row-prefixes have been processed.
 */
public class QRYDTA extends FDODTA {
	/**
	 * 9243 is 0x241B, one above QRYDSC. Parsing of the row bytes is left entirely to FDODTA, which
	 * gets the full length.
	 */
	public static final short CP = (short) 9243;

	public QRYDTA(DDM ddm, int length) throws IOException {
		super(ddm, length);
	}
}
