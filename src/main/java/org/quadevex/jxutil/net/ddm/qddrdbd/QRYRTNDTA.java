package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.BOOLEAN;

/**
 *	QRYRTNDTA: Query Returns Data
 *
 *	Indicates whether or not a set of rows is returned from the query reply.
 *	This parameter is required when one or more input variables are returned
 *	on EXCSQLSTTRM reply.
 *	If this parameter is not specified, it defaults to TRUE.
 *
 *	Value:
 *		FALSE				Set of rows is not returned from reply
 *		TRUE			Set of rows is returned from reply
 */
public class QRYRTNDTA extends BOOLEAN {
	/**
	 * 8533 is 0x2155. Absence means TRUE, so a missing parameter must not be read as FALSE.
	 */
	public static final short CP = (short) 8533;

	public QRYRTNDTA(DDM ddm, int length) throws IOException {
		super(ddm, length);
	}
}
