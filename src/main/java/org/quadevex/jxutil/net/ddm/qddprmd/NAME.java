package org.quadevex.jxutil.net.ddm.qddprmd;

/**
 * Base for name types, with code point 39.
 */
public abstract class NAME
extends STRING
{
// public static final attributes...

public static final short CP = 39;

// public instance attributes...

public CHRSTRDR value;

// protected constructors...
protected NAME() {}
}
