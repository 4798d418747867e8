package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.STRING;

/**
 *	QRYPRCTYP: Query Protocol Type
 *
 *	Value:	LMTBLKPRC			LMTBLKPRC implies that blocks may contain multiple rows.
 *							FIXROWPRC	implied the blocks only contain fixed rows.
 */
public final class QRYPRCTYP extends STRING implements CodePoints {
	/**
	 * 8450 is 0x2102.
	 */
	public static final short CP = (short) 8450;

	/**
	 * 9240 is 0x2418 and 9239 is 0x2417. The wire value is a two-byte code point, not text.
	 */
	public static final QRYPRCTYP FIXEDROW = new QRYPRCTYP((short) 9240);
	public static final QRYPRCTYP LIMBLOCK = new QRYPRCTYP((short) 9239);

	private final short value;

	private QRYPRCTYP(short value) {
		this.value = value;
	}

	public QRYPRCTYP(DDM ddm, int length) throws IOException {
		// Consumes two bytes. A value other than the two constants is kept and prints as Unknown.
		value = (short) ddm.din.readShort();
	}

	public Object readResolve() {
		// Known values collapse to the shared constants so callers may compare with ==. Any other
		// value comes back unchanged.
		switch (value) {
		case 9240:
			return FIXEDROW;

		case 9239:
			return LIMBLOCK;

		// TODO: Should an exception be thrown?
		default:
			return this;
		}
	}

	public void write(DDM ddm) throws IOException {
		ddm.dout.writeShort(CP);
		ddm.dout.writeShort(value);
	}

	public String toString() {
		StringBuffer buf = new StringBuffer("QRYPRCTYP(");
		switch (value) {
		case 9240:
			buf.append("Fixed Row");
			break;

		case 9239:
			buf.append("Limited Block");
			break;

		default:
			// toHexString widens the short, so a value such as (short) 0x8001 prints as ffff8001.
			buf.append("Unknown").append(" [").append(Integer.toHexString(value)).append(']');
			break;
		}
		buf.append(" Query Protocol)");
		return buf.toString();
	}
}
