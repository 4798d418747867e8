/*
 * Security-check command whose parameters, keyed by code point, hold the mechanism, manager name,
 * token, user id, passwords and database name. Each getter casts whatever the inherited get
 * returns for its key, so a value stored under that key with another type fails with
 * ClassCastException.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.COMMAND;
import org.quadevex.jxutil.net.ddm.qddrdbd.RDBNAM;

public class SECCHK extends COMMAND
{
public final static short CP =                   (short)0x106E;

/**
 * Starts with only the mechanism entry; any other parameter is added through the setters.
 */
public SECCHK(SECMEC secmec)
{ put(SECMEC.CP,secmec); }

public SECCHK(DDM ddm, int length) throws IOException
{ super(ddm,length); }

public SECMGRNM getSECMGRNM()
{ return (SECMGRNM)get(SECMGRNM.CP);
}

public void setSECMGRNM(SECMGRNM value)
{ put(SECMGRNM.CP,value); }

public SECMEC getSECMEC()
{ return (SECMEC)get(SECMEC.CP);
}

public void setSECMEC(SECMEC value)
{ put(SECMEC.CP,value); }

public SECTKN getSECTKN()
{ return (SECTKN)get(SECTKN.CP);
}

public void setSECTKN(SECTKN value)
{ put(SECTKN.CP,value); }

public PASSWORD getPASSWORD()
{ return (PASSWORD)get((short)0x11A1);
}

public void setPASSWORD(PASSWORD value)
{ put((short)0x11A1,value); }

public NEWPASSWORD getNEWPASSWORD()
{ return (NEWPASSWORD)get((short)0x11DE);
}

public void setNEWPASSWORD(NEWPASSWORD value)
{ put((short)0x11DE,value); }

public USRID getUSRID()
{ return (USRID)get(USRID.CP);
}

public void setUSRID(USRID value)
{ put(USRID.CP,value); }

public RDBNAM getRDBNAM()
{ return (RDBNAM)get((short)0x2110);
}

public void setRDBNAM(RDBNAM value)
{ put((short)0x2110,value); }
}
