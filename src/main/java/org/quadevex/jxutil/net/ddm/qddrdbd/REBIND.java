package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddbasd.VRSNAM;
import org.quadevex.jxutil.net.ddm.qddprmd.COMMAND;

/**
 *	REBIND: Rebind Package
 *
 *	This command is used to rebind a bound, but invalid, program on the RDB specified
 *	by RDBNAM using the optionally specified CUROPTION options.
 */
public class REBIND extends COMMAND {
	/**
	 * 8208 is 0x2010, one above RDBRLLBCK.
	 */
	public static final short CP = (short) 8208;

	/**
	 *	The REBIND command object constructor method
	 */
	public REBIND(PKGNAM pkgnam) {
		// Stores the package under 0x210A, the same key getPKGNAM reads, so the name is present
		// from construction.
		put((short) 0x210A, pkgnam);
	}

	public REBIND(DDM ddm, int length) throws IOException {
		super(ddm, length);
	}

	/**
	 * Every accessor casts what get returns. A value of the wrong type stored under a key only
	 * fails at the getter, with ClassCastException, not at the setter.
	 */
	public RDBNAM getRDBNAM() {
		return (RDBNAM) get((short) 0x2110);
	}
	public void setRDBNAM(RDBNAM value) {
		put((short) 0x2110, value);
	}

	public PKGNAM getPKGNAM() {
		return (PKGNAM) get((short) 0x210A);
	}
	public void setPKGNAM(PKGNAM value) {
		put((short) 0x210A, value);
	}

	public VRSNAM getVRSNAM() {
		return (VRSNAM) get((short) 0x1144);
	}
	public void setVRSNAM(VRSNAM value) {
		put((short) 0x1144, value);
	}

	public PKGISOLVL getPKGISOLVL() {
		return (PKGISOLVL) get((short) 0x2124);
	}
	public void setPKGISOLVL(PKGISOLVL value) {
		put((short) 0x2124, value);
	}

	public BNDEXPOPT getBNDEXPOPT() {
		return (BNDEXPOPT) get((short) 0x2130);
	}
	public void setBNDEXPOPT(BNDEXPOPT value) {
		put((short) 0x2130, value);
	}

	public BNDCHKEXS getBNDCHKEXS() {
		return (BNDCHKEXS) get((short) 0x211B);
	}
	public void setBNDCHKEXS(BNDCHKEXS value) {
		put((short) 0x211B, value);
	}

	/**
	 *	This is a required parameter on REBIND.
	 *	If the sub-code, DFTRDBCOL, is not available on the server, then the server should return
	 *	a current schema parameter [ENDBINRM(8485)] as an error code in the EXCSATRD reply data.
	 */
	public DFTRDBCOL getDFTRDBCOL() {
		return (DFTRDBCOL) get((short) 0x2128);
	}
	public void setDFTRDBCOL(DFTRDBCOL value) {
		put((short) 0x2128, value);
	}

	/**
	 *	If the sub-code, DGRIOPRL, is not available on the server, then the server should
	 *	return a distributed protocol parameter [ENDBINRM(0x2468)] as an error code in the
	 *	EXCSATRD reply data.
	 */
	public DGRIOPRL getDGRIOPRL() {
		return (DGRIOPRL) get((short) 0x212F);
	}
	public void setDGRIOPRL(DGRIOPRL value) {
		put((short) 0x212F, value);
	}

	public PKGATHRUL getPKGATHRUL() {
		return (PKGATHRUL) get((short) 0x213F);
	}
	public void setPKGATHRUL(PKGATHRUL value) {
		put((short) 0x213F, value);
	}

	public PKGOWNID getPKGOWNID() {
		return (PKGOWNID) get((short) 0x2131);
	}
	public void setPKGOWNID(PKGOWNID value) {
		put((short) 0x2131, value);
	}

	/**
	 *	This is a required parameter on REBIND.
	 *	If the code point RDBRLSOPT is not available on the server, then the server should
	 *	return a distributed protocol parameter [ENDBINRM(0x2468)] as an error code in
	 *	the EXCSATRD reply data.
	 */
	public RDBRLSOPT getRDBRLSOPT() {
		// 0x2129 equals RDBRLSOPT.CP (8489).
		return (RDBRLSOPT) get((short) 0x2129);
	}
	public void setRDBRLSOPT(RDBRLSOPT value) {
		put((short) 0x2129, value);
	}
}
