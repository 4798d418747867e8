package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.BOOLEAN;
import org.quadevex.jxutil.net.ddm.qddprmd.HEXSTRDR;

/**
 *	RDBALWUPD: RDB Allow Updates (updatable result set)
 *
 *	Indicates whether the RDB will honor the requestor's request to allow
 *	update operations to the target RDB for this connection.
 *
 *	If this parameter is not specified,
 *	the parameter was defaulted as TRUE for SECTKNOFR security and as
 *	FALSE for other security mechanisms.
 *	If the value of RDBALWUPD is FALSE, no EXCSQLSTT, PRPSQLSTT, or OPNQRY updates
 *	against the RDB for the connection are permitted.
 */
public class RDBALWUPD extends BOOLEAN {
	/**
	 * 8474 is 0x211A. Encoding and decoding of the flag belong to BOOLEAN.
	 */
	public static final short CP = (short) 8474;

	public HEXSTRDR value;

	public RDBALWUPD(DDM ddm, int length) throws IOException {
		super(ddm, length);
	}

	public void write(DDM ddm) throws IOException {
		// The output is exactly what BOOLEAN.write produces.
		super.write(ddm);
	}
}
