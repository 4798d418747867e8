package org.quadevex.jxutil.net.ddm.qddprmd;

/**
 * Base for numeric data, with code point 43.
 */
public abstract class NUMBER
extends DATA
{
// public static final attributes...

public final static short CP = 43;
}
