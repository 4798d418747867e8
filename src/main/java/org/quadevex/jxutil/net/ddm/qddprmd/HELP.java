/*
 * Abstract base for help-level data items, adding only the code point 0x0019.
 */
package org.quadevex.jxutil.net.ddm.qddprmd;

public abstract class HELP extends DATA {

	public static final short CP = 0x0019;
	
	public HELP() {
	}
}
