package org.quadevex.jxutil.net.ddm.qddprmd;

/**
 * Base for object data, with code point 44.
 */
public abstract class OBJECT
extends DATA
{
// public static final attributes...

public final static short CP = 44;
}
