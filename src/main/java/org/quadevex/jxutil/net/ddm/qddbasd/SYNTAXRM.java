/*
 * Syntax-error reply message whose collection entries, keyed by code point, give the severity,
 * reason code, code point, database name and diagnostic bytes. Typed getters cast whatever the
 * inherited get returns for their key, and setters store under the same key, so any value put
 * under a key must match the type its getter expects.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.CODPNT;
import org.quadevex.jxutil.net.ddm.qddrdbd.RDBNAM;

public class SYNTAXRM extends RPYMSG
{
public final static short CP =                   (short)0x124C;

public SYNTAXRM(DDM ddm, int length) throws IOException
{ super(ddm,length); }

public SVRCOD getSVRCOD()
{ return (SVRCOD)get(SVRCOD.CP);
}

public void setSVRCOD(SVRCOD value)
{ put(SVRCOD.CP,value); }

public SYNERRCD getSYNERRCD()
{ return (SYNERRCD)get(SYNERRCD.CP);
}

public void setSYNERRCD(SYNERRCD value)
{ put(SYNERRCD.CP,value); }

public CODPNT getCODPNT()
{ return (CODPNT)get((short)0x000C);
}

public void setCODPNT(CODPNT value)
{ put((short)0x000C,value); }

public RDBNAM getRDBNAM()
{ return (RDBNAM)get((short)0x2110);
}

public void setRDBNAM(RDBNAM value)
{ put((short)0x2110,value); }

public SRVDGN getSRVDGN()
{ return (SRVDGN)get(SRVDGN.CP);
}

public void setSRVDGN(SRVDGN value)
{ put(SRVDGN.CP,value); }
}
