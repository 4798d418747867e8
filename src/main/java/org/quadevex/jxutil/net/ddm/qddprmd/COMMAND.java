/*
 * Abstract collection with code point 0x000e; every constructor passes straight to COLLECTION,
 * including the one that parses from the stream.
 */
package org.quadevex.jxutil.net.ddm.qddprmd;

import java.io.IOException;
import java.util.Map;

import org.quadevex.jxutil.net.ddm.DDM;

public abstract class COMMAND extends COLLECTION {

	public static final short CP = 0x000e;

	protected COMMAND() {
	}
	
	protected COMMAND(Map map) {
		super(map);
	}

	public COMMAND(DDM ddm, int length)
		throws IOException {
		super(ddm, length);
	}
}
