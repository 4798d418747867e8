/*
 * Holds the raw bytes of a data item whose code point has no class of its own, and keeps that code
 * point for getCP. toString shows the bytes three ways for diagnosis.
 */
package org.quadevex.jxutil.net.ddm.qddprmd;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import org.quadevex.jxutil.net.ddm.DDM;

public class UnknownDATA
extends DATA
{
// private attributes...
private final int cp;
private byte[] buf;

// public constructors...
public UnknownDATA(int cp, DDM ddm, int len) throws IOException
{
this.cp = cp;
this.buf = new byte[len];
ddm.din.readFully(buf);
}

// public instance methods...
public int getCP() {return cp;}

public String toString()
{
StringBuffer sb = new StringBuffer(super.toString());
String str;

// If CP500 is unsupported, an UnsupportedEncodingException lands in the catch below, and only the
// CP500 view is skipped.
try
{
str = new String(buf, "CP500");
sb.append("{CP500}>>").append(str).append("<<");
}
catch (IOException x)
{
}

sb.append("{Latin1}>>").append(new String(buf)).append("<<");

ByteArrayOutputStream bout = new ByteArrayOutputStream();
PrintStream pout = new PrintStream(bout);

DDM.dump(pout, buf);

sb.append(new String(bout.toByteArray()));

return sb.toString();
}
}
