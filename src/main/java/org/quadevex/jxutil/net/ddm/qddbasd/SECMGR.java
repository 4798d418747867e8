/*
 * Security-manager entry that carries a manager level; write emits the code point and then the
 * level inherited from MANAGER as two bytes.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;

public class SECMGR extends MANAGER
{
public final static short CP =                   (short)0x1440;

public SECMGR(DDM ddm, int length) throws IOException
{ super(ddm,length); }

public SECMGR(short level) { super(level); }

public void write(DDM ddm) throws IOException
{
ddm.dout.writeShort(CP);
ddm.dout.writeShort(mgrlvln);
}
}
