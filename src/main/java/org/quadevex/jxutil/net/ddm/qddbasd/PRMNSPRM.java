/*
 * Reply message that differs from RPYMSG only by its code point; the inherited collection
 * constructor does all the parsing.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;

public class PRMNSPRM extends RPYMSG
{
public final static short CP =                   (short)0x1251;

public PRMNSPRM(DDM ddm, int length) throws IOException
{ super(ddm,length); }
}
