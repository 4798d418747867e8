/*
 * Server name held as a NAMDR, either read for length bytes or supplied directly; write emits the
 * code point and then the name, and toString appends the name.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.NAMDR;

public class SRVNAM extends MGRNAM
{
public final static short CP =                   (short)0x116D;

private NAMDR name;

public SRVNAM(NAMDR name)
{ this.name = name; }

public SRVNAM(DDM ddm, int length) throws IOException
{ name = new NAMDR(ddm,length); }

public void write(DDM ddm) throws IOException
{
ddm.dout.writeShort(CP);
name.write(ddm);
}

public String toString()
{ return super.toString()+name; }
}
