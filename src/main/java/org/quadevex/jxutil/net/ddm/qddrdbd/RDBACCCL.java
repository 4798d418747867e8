package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.STRING;

/**
 *	RDBACCCL: RDB Access Class
 *
 *	Specifies the RDB access manager class to which RDBNAM is to be bound for this connection only.
 *	If this parameter is not specified, the target RDB will use a default access manager class.
 *
 *	Value: SQLAM						SQL Application Manager
 */
public class RDBACCCL extends STRING {
	public static final short CP = (short) 8463;

	/**
	 * 9223 equals SQLAM.CP, so the only named access class is the SQL application manager's own
	 * code point.
	 */
	public static final RDBACCCL ACCSQLAM = new RDBACCCL((short) 9223);

	private final short value;

	private RDBACCCL(short value) {
		this.value = value;
	}

	public RDBACCCL(DDM ddm, int length) throws IOException {
		value = (short) ddm.din.readShort();
	}

	/**
	 * Known values collapse to ACCSQLAM so == comparison works. Other values are returned
	 * unchanged.
	 */
	public Object readResolve() {
		switch (value) {
		case 9223:
			return ACCSQLAM;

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
		StringBuffer buf = new StringBuffer("RDBACCCL(");
		switch (value) {
		case 9223:
			buf.append("SQL Application Manager");
			break;

		default:
			// The hex is not bracketed here, for example "RDBACCCL(Unknown 2408)".
			buf.append("Unknown ").append(Integer.toHexString(value));
			break;
		}
		buf.append(')');
		return buf.toString();
	}
}
