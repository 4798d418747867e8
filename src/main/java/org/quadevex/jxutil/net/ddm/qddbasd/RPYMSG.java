/*
 * Base reply message: a parameter collection read from the stream by COLLECTION, which subclasses
 * extend with typed accessors.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.COLLECTION;

public class RPYMSG extends COLLECTION
{
public final static short CP =                   (short)0x1437;

public RPYMSG() { super(); }
public RPYMSG(DDM ddm, int length) throws IOException
{ super(ddm,length); }
}
