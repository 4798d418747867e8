/*
 * Abstract base for the fixed-width binary numbers, adding only its own code point.
 */
package org.quadevex.jxutil.net.ddm.qddprmd;

public abstract class BIN extends NUMBER {
	
	/**
	 * BIN16, BIN32, BIN64 and BIN8 declare no CP of their own, so the reflective getCP lookup
	 * finds this inherited field and each of them writes 0x0003.
	 */
	public static final short CP = 0x0003;
	
	public BIN() {
	}
}
