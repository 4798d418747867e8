/*
 * Type-definition name parameter whose value is a NAMDR. Five named instances are built once at
 * class load, and other instances are read from the stream. write emits the two-byte code point 47
 * followed by the name's bytes.
 */
package org.quadevex.jxutil.net.ddm.qddprmd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;

public class TYPDEFNAM
extends NAME
{
// public static final attributes...

public static final short CP = 47;

public static final TYPDEFNAM QTDSQL370;
public static final TYPDEFNAM QTDSQL400;
public static final TYPDEFNAM QTDSQLX86;
public static final TYPDEFNAM QTDSQLASC;
public static final TYPDEFNAM QTDSQLVAX;

static
{
// The blank static finals must be assigned in this block. Rethrowing an IOException as
// InternalError makes class initialization fail instead of leaving a constant unassigned.
try
{
QTDSQL370 = new TYPDEFNAM(new NAMDR(new CHRSTRDR("QTDSQL370")));
QTDSQL400 = new TYPDEFNAM(new NAMDR(new CHRSTRDR("QTDSQL400")));
QTDSQLX86 = new TYPDEFNAM(new NAMDR(new CHRSTRDR("QTDSQLX86")));
QTDSQLASC = new TYPDEFNAM(new NAMDR(new CHRSTRDR("QTDSQLASC")));
QTDSQLVAX = new TYPDEFNAM(new NAMDR(new CHRSTRDR("QTDSQLVAX")));
}
catch (IOException x)
{
throw new InternalError(x.toString());
}
}

// private attributes...
private NAMDR value;

// private constructors...
private TYPDEFNAM(NAMDR value) {this.value = value;}

// public constructors...
public TYPDEFNAM(DDM ddm, int len) throws IOException {value = new NAMDR(ddm, len);}

// public instance methods...
public void write(DDM ddm) throws IOException
{
ddm.dout.writeShort(CP);
value.write(ddm);
}

public String toString() {return new StringBuffer(super.toString()).append(value).toString();}
}
