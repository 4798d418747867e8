/*
 * Server release level carried as a byte string, either read for length bytes or supplied by the
 * caller. write emits its code point before the bytes, and toString renders them with
 * BYTSTRDR.toString500.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.BYTSTRDR;
import org.quadevex.jxutil.net.ddm.qddprmd.STRING;

public class SRVRLSLV extends STRING
{
public final static short CP =                   (short)0x115A;

private BYTSTRDR value;

public SRVRLSLV(BYTSTRDR value)
{ this.value = value; }

public SRVRLSLV(DDM ddm, int length) throws IOException
{ value = new BYTSTRDR(ddm,length); }

public void write(DDM ddm) throws IOException
{
ddm.dout.writeShort(CP);
value.write(ddm);
}

public String toString()
{ return super.toString()+BYTSTRDR.toString500(value); }
}
