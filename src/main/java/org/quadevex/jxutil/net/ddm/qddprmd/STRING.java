package org.quadevex.jxutil.net.ddm.qddprmd;

/**
 * Base for string data, with code point 56.
 */
public abstract class STRING
extends DATA
{
// public static final attributes...

public final static short CP = 56;

// protected constructors...
protected STRING() {}
}
