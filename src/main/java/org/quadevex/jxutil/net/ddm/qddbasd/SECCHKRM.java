/*
 * Reply message from a security check that exposes its result code and security token entries
 * through typed accessors over the inherited collection.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;

public class SECCHKRM extends RPYMSG
{
public final static short CP =                   (short)0x1219;

public SECCHKRM(DDM ddm, int length) throws IOException
{ super(ddm,length); }

public SECCHKCD getSECCHKCD()
{ return (SECCHKCD)get(SECCHKCD.CP);
}

public void setSECCHKCD(SECCHKCD value)
{ put(SECCHKCD.CP,value); }

public SECTKN getSECTKN()
{ return (SECTKN)get(SECTKN.CP);
}

public void setSECTKN(SECTKN value)
{ put(SECTKN.CP,value); }
}
