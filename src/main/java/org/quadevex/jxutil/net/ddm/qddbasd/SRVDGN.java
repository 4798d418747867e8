/*
 * Diagnostic byte string of length bytes read from a reply; toString appends it through
 * BYTSTRDR.toString500, while writing is left to STRING.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.BYTSTRDR;
import org.quadevex.jxutil.net.ddm.qddprmd.STRING;

public class SRVDGN extends STRING
{
public final static short CP =                   (short)0x1153;

public BYTSTRDR value;

public SRVDGN(DDM ddm, int length) throws IOException
{ value = new BYTSTRDR(ddm,length); }

public void write(DDM ddm) throws IOException
{ super.write(ddm); }

public String toString()
{ return super.toString()+BYTSTRDR.toString500(value); }
}
