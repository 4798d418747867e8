/*
 * Server class name held as a character string, either read from the stream for length bytes or
 * supplied by the caller. It is written as the code point, then the string.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.CHRSTRDR;
import org.quadevex.jxutil.net.ddm.qddprmd.NAME;

public class SRVCLSNM extends NAME
{
public final static short CP =                   (short)0x1147;

private CHRSTRDR name;

public SRVCLSNM(CHRSTRDR name)
{ this.name = name; }

public SRVCLSNM(DDM ddm, int length) throws IOException
{ name = new CHRSTRDR(ddm,length); }

public void write(DDM ddm) throws IOException
{
ddm.dout.writeShort(CP);
name.write(ddm);
}

public String toString()
{ return super.toString()+name; }
}
