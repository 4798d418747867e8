package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.BOOLEAN;

/**
 *	RDBCMTOK: RDB Commit Allowed
 *	Returned in ENDUOWRM when it acknowledges a successfully completed leave unit of work request.
 *	If TRUE is returned, a commit will be allowed for the last completed unit of work.
 *	If FALSE is returned, a commit will not be allowed for the last completed unit of work.
 *	If the leave unit of work request failed, RDBCMTOK need not be returned and they will be
 *	returned only if they define codepoint values that are different from their default values.
 *	A commit for this unit of work can be successfully executed at this RDB only if the unit of
 *	work has not taken any action to backout.
 *
 *	Value:	FALSE	A commit will not be allowed for the last completed unit of work.
 *				TRUE	A commit will be allowed for the last completed unit of work.
 *
 */
public class RDBCMTOK extends BOOLEAN {
	/**
	 * 8453 is 0x2105. This class adds only the code point; reading and writing come from BOOLEAN.
	 */
	public static final short CP = (short) 8453;

	public RDBCMTOK(DDM ddm, int length) throws IOException {
		super(ddm, length);
	}
}
