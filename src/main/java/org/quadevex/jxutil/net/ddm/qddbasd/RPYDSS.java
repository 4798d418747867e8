/*
 * Parses a reply envelope into a correlation number and one inner object, which DDM.read builds
 * from the code point that follows.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.DATA;
import org.quadevex.jxutil.net.ddm.qddttrd.DSS;

public class RPYDSS extends DSS
{
public final static short CP =                   (short)0x1436;

private final int rqscrr; // REQUEST CORRELATION IDENTIFIER
private final DATA data;

public RPYDSS(DDM ddm, int length) throws IOException
{
rqscrr = ddm.din.readShort();
// The inner length includes its own two length bytes and the two code-point bytes, hence the minus
// 4; an inner length of 10 leaves 6 data bytes.
int length2 = ddm.din.readShort();
int code = ddm.din.readShort();
data = ddm.read(code,length2-4);
}

public DATA getDATA() { return data; }

public String toString()
{ return super.toString()+rqscrr+"=> "+data; }
}
