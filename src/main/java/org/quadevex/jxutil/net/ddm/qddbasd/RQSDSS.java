/*
 * Builds an outgoing request envelope around one DATA object, with a type byte that defaults to
 * request.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.DATA;
import org.quadevex.jxutil.net.ddm.qddttrd.DSS;

public class RQSDSS extends DSS
{
public final static short CP =                   (short)0x1439;

private int type;
private DATA data;

public RQSDSS(DDM ddm, int length) throws IOException
{ throw new InternalError(); }

public RQSDSS(DATA data)
{
type = 0x01; // REQUEST
this.data = data;
}

public RQSDSS(int type, DATA data)
{
this.type = type;
this.data = data;
}

/**
 * Order matters: the format byte, the type byte and the fixed correlation number come before the
 * payload, which DDM.write emits afterwards.
 */
public void write(DDM ddm) throws IOException
{
ddm.dout.writeByte(0xD0); // Format
ddm.dout.writeByte(type);
ddm.dout.writeShort(42); // Request Correl ID
ddm.write(data);
}
}
