/*
 * Wraps a name value parsed from the stream in a NAMDR built from the same connection and length;
 * writing defers entirely to the superclass.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.NAMDR;
import org.quadevex.jxutil.net.ddm.qddprmd.NAME;

public class VRSNAM extends NAME {

	public static final short CP = 0x1144;

	public NAMDR	value;

	public VRSNAM(DDM ddm, int length)
		throws IOException {

		value = new NAMDR(ddm, length);
	}

	public void write(DDM ddm)
		throws IOException {
		super.write(ddm);
	}
}
