package org.quadevex.jxutil.net.ddm.qddprmd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddbasd.TEXT;

/**
 * Title text, with code point 69. Reading and writing go through TEXT; the value field is not used
 * by this class.
 */
public class TITLE
extends TEXT
{
// public static final attributes...

public final static short CP = 69;

// public instance attributes...

public CHRSTRDR value;

// public constructors...
public TITLE(DDM ddm, int len) throws IOException {super(ddm, len);}

// public instance methods...
public void write(DDM ddm) throws IOException {super.write(ddm);}
}
