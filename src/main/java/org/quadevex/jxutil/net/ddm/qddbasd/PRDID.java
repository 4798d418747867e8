/*
 * Wraps a byte string that is read from a DDM stream or supplied by the caller.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.BYTSTRDR;
import org.quadevex.jxutil.net.ddm.qddprmd.STRING;

public class PRDID extends STRING
{
public final static short CP =                   (short)0x112E;

public BYTSTRDR value;

public PRDID(BYTSTRDR value)
{ this.value = value; }

public PRDID(DDM ddm, int length) throws IOException
{ value = new BYTSTRDR(ddm,length); }

/**
 * Emits the two-byte code point first, then lets the wrapped byte string write its own bytes.
 */
public void write(DDM ddm) throws IOException
{
ddm.dout.writeShort(CP);
value.write(ddm);
}

public String toString()
{ return super.toString()+BYTSTRDR.toString500(value); }
}
