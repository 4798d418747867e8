/*
 * Security token stored as a byte string; write emits this class's code point and then lets
 * BYTSTRDR write the bytes.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.BYTSTRDR;

public class SECTKN extends BYTSTRDR
{
public final static short CP =                   (short)0x11DC;

public BYTSTRDR value;

public SECTKN(DDM ddm, int length) throws IOException
{ super(ddm,length); }

public void write(DDM ddm) throws IOException
{
ddm.dout.writeShort(CP);
super.write(ddm);
}
}
