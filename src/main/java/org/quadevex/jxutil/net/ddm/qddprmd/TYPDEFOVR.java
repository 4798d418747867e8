/*
 * Collection parameter that carries CCSID overrides. Each getter and setter pair shares one short
 * key (4508, 4509 or 4510) into the inherited collection, so a getter returns whatever its setter
 * stored under that key.
 */
package org.quadevex.jxutil.net.ddm.qddprmd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddbasd.CCSIDDBC;
import org.quadevex.jxutil.net.ddm.qddbasd.CCSIDMBC;
import org.quadevex.jxutil.net.ddm.qddbasd.CCSIDSBC;

public class TYPDEFOVR
extends COLLECTION
{
// public static final attributes...

public final static short CP = 53;

// public constructors...
public TYPDEFOVR() {}

public TYPDEFOVR(DDM ddm, int len)
throws IOException
{
super(ddm, len);
}

// public instance methods...
public CCSIDSBC getCCSIDSBC() {return (CCSIDSBC) get((short) 4508);}
/**
 * Each getter casts what it finds, so if other code stores another type under 4508, getCCSIDSBC
 * throws ClassCastException.
 */
public void setCCSIDSBC(CCSIDSBC ccsidsbc) {put((short) 4508, ccsidsbc);}

public CCSIDDBC getCCSIDDBC() {return (CCSIDDBC) get((short) 4509);}
public void setCCSIDDBC(CCSIDDBC ccsiddbc) {put((short) 4509, ccsiddbc);}

public CCSIDMBC getCCSIDMBC() {return (CCSIDMBC) get((short) 4510);}
public void setCCSIDMBC(CCSIDMBC ccsidmbc) {put((short) 4510, ccsidmbc);}
}
