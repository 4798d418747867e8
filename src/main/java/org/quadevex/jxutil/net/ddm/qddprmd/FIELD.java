/*
 * Abstract base for field-level data items, adding only the code point 0x006a.
 */
package org.quadevex.jxutil.net.ddm.qddprmd;

public abstract class FIELD extends DATA {
	
	public static final short CP = 0x006a;
	
	public FIELD() {
	}
}
