/*
 * Name field that wraps one character string, either given directly or read from the DDM stream as
 * len bytes. write emits only those string bytes, with no code point.
 */
package org.quadevex.jxutil.net.ddm.qddprmd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;

public class NAMDR
extends FIELD
{
// public static final attributes...

public static final short CP = 102;

// private attributes...
private CHRSTRDR name;

// constructors...
public NAMDR(CHRSTRDR name)
{
this.name = name;
}

public NAMDR(DDM ddm, int len) throws IOException
{
this.name = new CHRSTRDR(ddm, len);
}

// public instance methods...
public void write(DDM ddm) throws IOException
{
name.write(ddm);
}

public String toString()
{
return new StringBuffer(super.toString()).append(name).toString();
}
}
