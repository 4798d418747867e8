/*
 * Text parameter read as a character string of length bytes and kept in the public value field;
 * write defers to STRING.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.CHRSTRDR;
import org.quadevex.jxutil.net.ddm.qddprmd.STRING;

public class TEXT extends STRING
{
public final static short CP =                   (short)0x114B;

public CHRSTRDR value;

public TEXT(DDM ddm, int length) throws IOException
{ value = new CHRSTRDR(ddm,length); }

public void write(DDM ddm) throws IOException
{ super.write(ddm); }
}
