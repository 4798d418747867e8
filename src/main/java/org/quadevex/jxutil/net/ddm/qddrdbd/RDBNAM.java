package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddbasd.MGRNAM;
import org.quadevex.jxutil.net.ddm.qddprmd.NAMSYMDR;

/**
 *	RDBNAM: Relational Database Name
 *
 *	Specifies the name of the RDB.
 *	Each AS has a single RDB in which the objects associated with the application
 *	are maintained or all accesses are RDB-specific.
 *	An RDB is uniquely identified by its name and a network address.
 */
public class RDBNAM extends MGRNAM {
	/**
	 * 8464 is 0x2110, the key that command classes use for their RDBNAM parameter.
	 */
	public static final short CP = (short) 8464;

	public NAMSYMDR value;

	public RDBNAM(NAMSYMDR value) {
		// Names built here pass through pad(' ', 18). Names read from the stream are kept as
		// received.
		this.value = value.pad(' ', 18);
	}

	public RDBNAM(DDM ddm, int length) throws IOException {
		value = new NAMSYMDR(ddm, length);
	}

	public void write(DDM ddm) throws IOException {
		// The code point goes first, then the bytes NAMSYMDR writes for the name.
		ddm.dout.writeShort(CP);
		value.write(ddm);
	}

	public String toString() {
		return super.toString() + value;
	}
}
