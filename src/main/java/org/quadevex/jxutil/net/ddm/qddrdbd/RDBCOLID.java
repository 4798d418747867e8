/*
 * Holds an RDB collection identifier as a NAMSYMDR name, either given by the caller or read from
 * the DDM stream, and writes it back out only through that name's own write.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.FIELD;
import org.quadevex.jxutil.net.ddm.qddprmd.NAMSYMDR;

/**
 *	RDBCOLID: RDB Collection Identifier
 *	Specifies the identifier of the RDB collection.
 */
public class RDBCOLID extends FIELD {
	public static final short CP = (short) 8456;

	private NAMSYMDR name;

	public RDBCOLID(NAMSYMDR name) {
		// The given name is padded with spaces to a width of 18 before it is stored.
		this.name = name.pad(' ', 18);
	}

	public RDBCOLID(DDM ddm, int length) throws IOException {
		this.name = new NAMSYMDR(ddm, length);
	}

	public void write(DDM ddm) throws IOException {
		name.write(ddm);
	}

	public String toString() {
		return super.toString() + name;
	}
}
