package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.BOOLEAN;

/**
 *	SQLCSRHLD: SQL Cursor Hold
 *	This parameter indicates that, upon execution of commit, a cursor is not to be closed; it is to hold the
 *	current position at the row following the last one fetched.
 *
 *	Value:	0xF0		Did not specify HOLD option
 *			0xF1		Specified HOLD option
 *
 *	Values may be interpreted as four bits of data
 *		0000		reserved for future use
 *		0001		reserved for future use
 *		00			reserved for future use
 *		01			Specified HOLD option
 *		11			Did not specify HOLD option
 *		0001		Specified HOLD option
 *		1111		Did not specify HOLD option
 *
 *	Default:
 *			0xF0		Did not specify HOLD option
 */
public class SQLCSRHLD extends BOOLEAN {
	/**
	 * 8479 is 0x211F.
	 */
	public static final short CP = (short) 8479;

	public static final SQLCSRHLD YES;
	public static final SQLCSRHLD NO;
	public static final SQLCSRHLD DEFAULT;

	static {
		// 241 is 0xF1 and 240 is 0xF0, matching the documented values. DEFAULT below is the same
		// instance as NO.
		YES = new SQLCSRHLD(241);
		NO = new SQLCSRHLD(240);

		// The default shall be to not specify the HOLD option.
		DEFAULT = NO;
	}

	// CONSTRUCTOR

	private SQLCSRHLD(int value) {
		super(value);
	}

	public SQLCSRHLD(DDM ddm, int length) throws IOException {
		super(ddm, length);
	}

	public Object readResolve() {
		// Decoded values map onto the shared YES and NO instances so == comparison works. Other
		// bytes are returned as decoded.
		switch (value) {
		case 241:
			return YES;

		case 240:
			return NO;

		// TODO: Should an exception be thrown?
		default:
			return this;
		}
	}

	public String toString() {
		StringBuffer buf = new StringBuffer("SQLCSRHLD(");
		switch (value) {
		case 240:
			buf.append("Did not specify");
			break;

		case 241:
			buf.append("Specified");
			break;

		default:
			buf.append("Unknown[").append(Integer.toHexString(value)).append(']');
			break;
		}
		// Every branch ends with this suffix, for example "SQLCSRHLD(Specified HOLD option.)".
		buf.append(" HOLD option.)");

		return buf.toString();
	}
}
