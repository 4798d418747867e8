/*
 * Manager name for the security manager; both reading and writing are left to MGRNAM, and this
 * class adds only a code point constant.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;

public class SECMGRNM extends MGRNAM
{
public final static short CP =                   (short)0x1196;

public SECMGRNM(DDM ddm, int length) throws IOException
{ super(ddm,length); }

public void write(DDM ddm) throws IOException
{ super.write(ddm); }
}
