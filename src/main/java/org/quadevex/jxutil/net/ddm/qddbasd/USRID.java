/*
 * User id carried as a character string supplied by the caller; write emits this class's code
 * point followed by the string, and toString appends the string to the inherited text.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.CHRSTRDR;
import org.quadevex.jxutil.net.ddm.qddprmd.NAME;

public class USRID extends NAME
{
public final static short CP =                   (short)0x11A0;

public CHRSTRDR value;

public USRID(CHRSTRDR value)
{ this.value = value; }

public USRID(DDM ddm, int length) throws IOException
{ throw new InternalError(); }

public void write(DDM ddm) throws IOException
{
ddm.dout.writeShort(CP);
value.write(ddm);
}

public String toString()
{ return super.toString()+value; }
}
