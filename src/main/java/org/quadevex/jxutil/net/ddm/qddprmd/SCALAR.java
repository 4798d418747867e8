package org.quadevex.jxutil.net.ddm.qddprmd;

/**
 * Base for object data that holds a single value, with code point 0x34.
 */
public abstract class SCALAR extends OBJECT {

	public static final short CP = 0x0034;
}
