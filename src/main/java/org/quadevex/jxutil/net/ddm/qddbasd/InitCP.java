/*
 * Fills a caller-supplied map so that each integer code point leads to the class that represents
 * it, and a reader can look up which class to build for a code point it has just read. Keys are
 * boxed as Integer, so lookups must use Integer keys of the same value. Several keys come from a
 * class's own CP constant, which keeps those entries in step with that class. All keys here
 * differ, so no entry replaces another.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.util.Map;

public final
class InitCP {
  
  public static
  void init(final Map map) {
    // The map is raw-typed, and any entry the caller already has under one of these keys is
    // replaced.
    map.put(new Integer(0x1041), EXCSAT.class);
    map.put(new Integer(0x106D), ACCSEC.class);
    map.put(new Integer(0x106E), SECCHK.class);
    map.put(new Integer(0x112E), PRDID.class);
    map.put(new Integer(0x1144), VRSNAM.class);
    map.put(new Integer(0x1147), SRVCLSNM.class);
    map.put(new Integer(0x1149), SVRCOD.class);
    map.put(new Integer(0x114A), SYNERRCD.class);
    map.put(new Integer(0x114B), TEXT.class);
    map.put(new Integer(0x1153), SRVDGN.class);
    map.put(new Integer(0x115A), SRVRLSLV.class);
    map.put(new Integer(0x115D), SPVNAM.class);
    map.put(new Integer(0x115E), EXTNAM.class);
    map.put(new Integer(0x116D), SRVNAM.class);
    map.put(new Integer(0x1196), SECMGRNM.class);
    map.put(new Integer(0x119A), PKGDFTCC.class);
    map.put(new Integer(0x119C), CCSIDSBC.class);
    map.put(new Integer(0x119D), CCSIDDBC.class);
    map.put(new Integer(0x119E), CCSIDMBC.class);
    map.put(new Integer(0x11A0), USRID.class);
    // PASSWORD.CP is a short widened to int; its value is positive, so the key equals the one a
    // plain literal of that value would give.
    map.put(new Integer(PASSWORD.CP), PASSWORD.class);
    map.put(new Integer(0x11A2), SECMEC.class);
    map.put(new Integer(0x11A4), SECCHKCD.class);
    map.put(new Integer(0x11DC), SECTKN.class);
    map.put(new Integer(NEWPASSWORD.CP), NEWPASSWORD.class);
    map.put(new Integer(0x1219), SECCHKRM.class);
    map.put(new Integer(0x124C), SYNTAXRM.class);
    map.put(new Integer(0x1250), CMDNSPRM.class);
    map.put(new Integer(0x1251), PRMNSPRM.class);
    map.put(new Integer(0x1403), AGENT.class);
    map.put(new Integer(MGRLVLLS.CP), MGRLVLLS.class);
    map.put(new Integer(0x1408), CMNMGR.class);
    map.put(new Integer(0x140D), DSSFMT.class);
    map.put(new Integer(OBJDSS.CP), OBJDSS.class);
    map.put(new Integer(0x1436), RPYDSS.class);
    map.put(new Integer(0x1437), RPYMSG.class);
    map.put(new Integer(0x1439), RQSDSS.class);
    map.put(new Integer(0x1440), SECMGR.class);
    map.put(new Integer(0x1443), EXCSATRD.class);
    map.put(new Integer(MGRNAM.CP), MGRNAM.class);
    map.put(new Integer(MANAGER.CP), MANAGER.class);
    map.put(new Integer(0x1474), CMNTCPIP.class);
    map.put(new Integer(0x147A), FDODTA.class);
    map.put(new Integer(0x14AC), ACCSECRD.class);
    map.put(new Integer(0x14CC), CCSIDMGR.class);
  }
}
