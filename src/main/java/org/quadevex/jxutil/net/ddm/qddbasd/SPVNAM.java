/*
 * Name entry built from a byte string and written as its code point followed by the string's own
 * encoding.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.BYTSTRDR;

public class SPVNAM extends MGRNAM
{
public final static short CP =                   (short)0x115D;

private BYTSTRDR name;

public SPVNAM(BYTSTRDR name)
{ this.name = name; }

public void write(DDM ddm) throws IOException
{
ddm.dout.writeShort(CP);
name.write(ddm);
}
}
