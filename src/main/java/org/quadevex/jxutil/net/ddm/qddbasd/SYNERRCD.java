/*
 * Syntax-error reason code held as one byte read with readByte, so values from 0x80 up are stored
 * as negative numbers; toString appends the value in hex.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.STRING;

public class SYNERRCD extends STRING
{
public final static short CP =                   (short)0x114A;

private final int value;

public SYNERRCD(DDM ddm, int length) throws IOException
{ value = ddm.din.readByte(); }

public void write(DDM ddm) throws IOException
{ super.write(ddm); }

public String toString()
{ return super.toString()+Integer.toHexString(value); }
}
