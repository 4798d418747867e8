package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.BOOLEAN;

/**
 *	RTNSQLDA: Return SQLDA
 *
 *	Indicates whether the variable output parameters are to replace the variable (input) parameters
 *	if possible for the current statement.
 *	If the server does not have the capability to return the SQLDA for this statement,
 *	the SQLDA will not be replied.
 *
 *	Value:	0xF0							if the command is to NOT return the SQLDA
 *			0xF1							if the command is to return the SQLDA
 *
 *	Values may be interpreted as four bits of data
 *		0000							reserved for future use
 *		0001							reserved for future use
 *		00				reserved for future use
 *		01				if the command is to return the SQLDA
 *		11				if the command is to NOT return the SQLDA
 *		0001							if the command is to return the SQLDA
 *		1111							if the command is to NOT return the SQLDA
 *
 *	Default:	0xF0									if the command is to NOT return the SQLDA
 */
public final class RTNSQLDA extends BOOLEAN {
	/**
	 * 8470 is 0x2116.
	 */
	public static final short CP = (short) 8470;

	public static final RTNSQLDA YES;
	public static final RTNSQLDA NO;
	public static final RTNSQLDA DEFAULT;

	static {
		// 241 is 0xF1 and 240 is 0xF0, the two documented byte values.
		YES = new RTNSQLDA(241);
		NO = new RTNSQLDA(240);

		// The default shall be to not return the SQLDA.
		DEFAULT = NO;
	}

	// CONSTRUCTOR

	private RTNSQLDA(int value) {
		super(value);
	}

	public RTNSQLDA(DDM ddm, int length) throws IOException {
		super(ddm, length);
	}

	public Object readResolve() {
		// Decoded values map onto the shared YES and NO instances so == comparison works. Any
		// other byte is returned as decoded.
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
		StringBuffer buf = new StringBuffer("RTNSQLDA(");
		switch (value) {
		case 241:
			buf.append("Return the SQLDA.");
			break;

		case 240:
			buf.append("Do not return the SQLDA.");
			break;

		default:
			// An unknown value prints in hex, for example "RTNSQLDA(Unknown f2)".
			buf.append("Unknown ").append(Integer.toHexString(value));
			break;
		}
		buf.append(')');
		return buf.toString();
	}
}
