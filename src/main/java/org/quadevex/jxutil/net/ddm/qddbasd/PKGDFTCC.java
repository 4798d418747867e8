/*
 * Holds a parameter collection with three entries, keyed by code point, for single-byte,
 * double-byte and mixed-byte CCSID values. Each getter and setter pair reads or stores one entry
 * through the inherited get and put.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.COLLECTION;

public class PKGDFTCC extends COLLECTION
{
/**
 * Code point that identifies this collection on the wire.
 */
public final static short CP =                   (short)0x119A;

public PKGDFTCC() { super(); }
public PKGDFTCC(DDM ddm, int length) throws IOException
{ super(ddm,length); }

public CCSIDSBC getCCSIDSBC()
{ return (CCSIDSBC)get((short)0x119C);
}

public void setCCSIDSBC(CCSIDSBC value)
{ put((short)0x119C,value); }

public CCSIDDBC getCCSIDDBC()
{ return (CCSIDDBC)get((short)0x119D);
}

public void setCCSIDDBC(CCSIDDBC value)
{ put((short)0x119D,value); }

public CCSIDMBC getCCSIDMBC()
{ return (CCSIDMBC)get((short)0x119E);
}

public void setCCSIDMBC(CCSIDMBC value)
{ put((short)0x119E,value); }
}
