/*
 * Symbolic-name field held as chars. It is built from a String or char array, or decoded from len
 * bytes of the input stream as CP500 (EBCDIC). write encodes the chars back to CP500, and pad
 * returns a fixed-width copy.
 */
package org.quadevex.jxutil.net.ddm.qddprmd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;

public class NAMSYMDR
extends FIELD
{
// public static final attributes...

public static final short CP = 97;

// private attributes...
private char[] value;

// public constructors...
public NAMSYMDR(String value)
{
this.value = value.toCharArray();
}

public NAMSYMDR(char[] value)
{
this.value = value;
}

public NAMSYMDR(DDM ddm, int len) throws IOException
{
byte[] buf = new byte[len];
ddm.din.readFully(buf);
this.value = (new String(buf, "CP500")).toCharArray();
}

// public instance methods...
public NAMSYMDR pad(char ch, int len)
{
// pad never truncates: a value already len or longer comes back as this same object. For example,
// pad('*', 4) turns "AB" into a new "AB**".
if (value.length >= len)
	return this;

char[] value = new char[len];
int i;
for (i = 0; i < this.value.length; i++)
	value[i] = this.value[i];

for (; i < value.length; i++)
	value[i] = ch;

return new NAMSYMDR(value);
}

public void write(DDM ddm) throws IOException
{
byte[] data = new String(this.value).getBytes("CP500");
ddm.dout.write(data);
}

public String toString()
{
return new StringBuffer(super.toString()).append("[").append(value.length).append("]").append(new String(value)).toString();
}
}
