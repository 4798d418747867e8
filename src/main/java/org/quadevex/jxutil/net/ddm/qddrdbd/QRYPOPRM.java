package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddbasd.RPYMSG;
import org.quadevex.jxutil.net.ddm.qddbasd.SRVDGN;
import org.quadevex.jxutil.net.ddm.qddbasd.SVRCOD;

/**
 *	QRYPOPRM: Query Protocol Error
 *
 *	Displays all the bad parameters if any with their code points along with
 *	the Severity code and QRYPRCTYP.
 *	The following parameters are required:
 *
 *		SVRCOD							Severity Code
 *		QRYPRCTYP			Query Protocol Type
 *		RDBNAM					Relational Database Name of Target RDB
 *		PKGNAMCSN								Package Name and Consistency Token
 *		SRVDGN							Server Diagnostics
 */
public class QRYPOPRM extends RPYMSG {
	/**
	 * 8719 is 0x220F. Parameters are kept by code point, so each getter and setter pair must use
	 * the same key.
	 */
	public static final short CP = (short) 8719;

	public QRYPOPRM(DDM ddm, int length) throws IOException {
		super(ddm, length);
	}

	public SVRCOD getSVRCOD() {
		// The cast throws ClassCastException if a value of another type was stored under 0x1149.
		return (SVRCOD) get((short) 0x1149);
	}
	public void setSVRCOD(SVRCOD value) {
		put((short) 0x1149, value);
	}

	/**
	 * 0x2110 equals RDBNAM.CP (8464), the same key RDBCMM, RDBRLLBCK and REBIND use.
	 */
	public RDBNAM getRDBNAM() {
		return (RDBNAM) get((short) 0x2110);
	}
	public void setRDBNAM(RDBNAM value) {
		put((short) 0x2110, value);
	}

	public PKGNAMCSN getPKGNAMCSN() {
		return (PKGNAMCSN) get((short) 0x2113);
	}
	public void setPKGNAMCSN(PKGNAMCSN value) {
		put((short) 0x2113, value);
	}

	public SRVDGN getSRVDGN() {
		return (SRVDGN) get((short) 0x1153);
	}
	public void setSRVDGN(SRVDGN value) {
		put((short) 0x1153, value);
	}
}
