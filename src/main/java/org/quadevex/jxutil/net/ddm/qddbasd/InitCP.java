package org.quadevex.jxutil.net.ddm.qddbasd;

import java.util.Map;

public final
class InitCP {
  
  /**
   * Each field caches a Class loaded by forName on first use, so a later init call reuses it
   * instead of looking the class up again. The check and the assignment are not synchronized, so
   * two threads may both load; both get the same Class object.
   */
  static Class excsatClass;
  static Class accsecClass;
  static Class seccchkClass;
  static Class prdidClass;
  static Class vrsnamClass;
  static Class srvclsnmClass;
  static Class svrcodClass;
  static Class synerrcdClass;
  static Class textClass;
  static Class srvdgnClass;
  static Class srvrlslvClass;
  static Class spvnamClass;
  static Class extnamClass;
  static Class srvnamClass;
  static Class secmgrnmClass;
  static Class pkgdftccClass;
  static Class ccsidsbcClass;
  static Class ccsiddbcClass;
  static Class ccsidmbcClass;
  static Class usridClass;
  static Class passwordClass;
  static Class secmecClass;
  static Class seccchkcdClass;
  static Class sectknClass;
  static Class newpasswordClass;
  static Class seccchkrmClass;
  static Class syntaxrmClass;
  static Class cmdnsprmClass;
  static Class prmnsprmClass;
  static Class agentClass;
  static Class mgrlvllsClass;
  static Class cmnmgrClass;
  static Class dssfmtClass;
  static Class objdssClass;
  static Class rpydssClass;
  static Class rpymsgClass;
  static Class rqsdssClass;
  static Class secmgrClass;
  static Class excsatrdClass;
  static Class mgrnamClass;
  static Class managerClass;
  static Class cmntcpipClass;
  static Class fdodtaClass;
  static Class accsecrdClass;
  static Class ccsidmgrClass;
  
  // Loads a class, turning a missing one into a linkage error.
  static Class forName(final String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      // Rethrowing as an Error means callers of init need no checked-exception handling; a missing
      // class fails registration at the point it is first needed.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Registers every code point of this package in the given map, keyed by an Integer of the code
   * point and valued by the class that handles it. A later put with the same key replaces the
   * earlier entry, so keys must stay distinct. The map must accept null-free puts and must not be
   * read concurrently while this runs.
   */
  public static
  void init(final Map map) {
    map.put(new Integer(0x1041), excsatClass != null ? excsatClass : (excsatClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.EXCSAT")));
    map.put(new Integer(0x106D), accsecClass != null ? accsecClass : (accsecClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.ACCSEC")));
    map.put(new Integer(0x106E), seccchkClass != null ? seccchkClass : (seccchkClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.SECCHK")));
    map.put(new Integer(0x112E), prdidClass != null ? prdidClass : (prdidClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.PRDID")));
    map.put(new Integer(0x1144), vrsnamClass != null ? vrsnamClass : (vrsnamClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.VRSNAM")));
    map.put(new Integer(0x1147), srvclsnmClass != null ? srvclsnmClass : (srvclsnmClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.SRVCLSNM")));
    map.put(new Integer(0x1149), svrcodClass != null ? svrcodClass : (svrcodClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.SVRCOD")));
    map.put(new Integer(0x114A), synerrcdClass != null ? synerrcdClass : (synerrcdClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.SYNERRCD")));
    map.put(new Integer(0x114B), textClass != null ? textClass : (textClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.TEXT")));
    map.put(new Integer(0x1153), srvdgnClass != null ? srvdgnClass : (srvdgnClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.SRVDGN")));
    map.put(new Integer(0x115A), srvrlslvClass != null ? srvrlslvClass : (srvrlslvClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.SRVRLSLV")));
    map.put(new Integer(0x115D), spvnamClass != null ? spvnamClass : (spvnamClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.SPVNAM")));
    map.put(new Integer(0x115E), extnamClass != null ? extnamClass : (extnamClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.EXTNAM")));
    map.put(new Integer(0x116D), srvnamClass != null ? srvnamClass : (srvnamClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.SRVNAM")));
    map.put(new Integer(0x1196), secmgrnmClass != null ? secmgrnmClass : (secmgrnmClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.SECMGRNM")));
    map.put(new Integer(0x119A), pkgdftccClass != null ? pkgdftccClass : (pkgdftccClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.PKGDFTCC")));
    map.put(new Integer(0x119C), ccsidsbcClass != null ? ccsidsbcClass : (ccsidsbcClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.CCSIDSBC")));
    map.put(new Integer(0x119D), ccsiddbcClass != null ? ccsiddbcClass : (ccsiddbcClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.CCSIDDBC")));
    map.put(new Integer(0x119E), ccsidmbcClass != null ? ccsidmbcClass : (ccsidmbcClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.CCSIDMBC")));
    map.put(new Integer(0x11A0), usridClass != null ? usridClass : (usridClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.USRID")));
    // Some keys come from the class's own CP constant and others are literals; changing a CP
    // constant moves its map key too, but the literal keys must be kept in step with their classes
    // by hand.
    map.put(new Integer(PASSWORD.CP), passwordClass != null ? passwordClass : (passwordClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.PASSWORD")));
    map.put(new Integer(0x11A2), secmecClass != null ? secmecClass : (secmecClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.SECMEC")));
    map.put(new Integer(0x11A4), seccchkcdClass != null ? seccchkcdClass : (seccchkcdClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.SECCHKCD")));
    map.put(new Integer(0x11DC), sectknClass != null ? sectknClass : (sectknClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.SECTKN")));
    map.put(new Integer(NEWPASSWORD.CP), newpasswordClass != null ? newpasswordClass : (newpasswordClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.NEWPASSWORD")));
    map.put(new Integer(0x1219), seccchkrmClass != null ? seccchkrmClass : (seccchkrmClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.SECCHKRM")));
    map.put(new Integer(0x124C), syntaxrmClass != null ? syntaxrmClass : (syntaxrmClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.SYNTAXRM")));
    map.put(new Integer(0x1250), cmdnsprmClass != null ? cmdnsprmClass : (cmdnsprmClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.CMDNSPRM")));
    map.put(new Integer(0x1251), prmnsprmClass != null ? prmnsprmClass : (prmnsprmClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.PRMNSPRM")));
    map.put(new Integer(0x1403), agentClass != null ? agentClass : (agentClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.AGENT")));
    // MGRLVLLS.CP is 0x1404, which lies between the AGENT and CMNMGR keys, so the list stays in
    // ascending code-point order.
    map.put(new Integer(MGRLVLLS.CP), mgrlvllsClass != null ? mgrlvllsClass : (mgrlvllsClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.MGRLVLLS")));
    map.put(new Integer(0x1408), cmnmgrClass != null ? cmnmgrClass : (cmnmgrClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.CMNMGR")));
    map.put(new Integer(0x140D), dssfmtClass != null ? dssfmtClass : (dssfmtClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.DSSFMT")));
    map.put(new Integer(OBJDSS.CP), objdssClass != null ? objdssClass : (objdssClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.OBJDSS")));
    map.put(new Integer(0x1436), rpydssClass != null ? rpydssClass : (rpydssClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.RPYDSS")));
    map.put(new Integer(0x1437), rpymsgClass != null ? rpymsgClass : (rpymsgClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.RPYMSG")));
    map.put(new Integer(0x1439), rqsdssClass != null ? rqsdssClass : (rqsdssClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.RQSDSS")));
    map.put(new Integer(0x1440), secmgrClass != null ? secmgrClass : (secmgrClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.SECMGR")));
    map.put(new Integer(0x1443), excsatrdClass != null ? excsatrdClass : (excsatrdClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.EXCSATRD")));
    map.put(new Integer(MGRNAM.CP), mgrnamClass != null ? mgrnamClass : (mgrnamClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.MGRNAM")));
    map.put(new Integer(MANAGER.CP), managerClass != null ? managerClass : (managerClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.MANAGER")));
    map.put(new Integer(0x1474), cmntcpipClass != null ? cmntcpipClass : (cmntcpipClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.CMNTCPIP")));
    map.put(new Integer(0x147A), fdodtaClass != null ? fdodtaClass : (fdodtaClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.FDODTA")));
    map.put(new Integer(0x14AC), accsecrdClass != null ? accsecrdClass : (accsecrdClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.ACCSECRD")));
    map.put(new Integer(0x14CC), ccsidmgrClass != null ? ccsidmgrClass : (ccsidmgrClass = forName("org.quadevex.jxutil.net.ddm.qddbasd.CCSIDMGR")));
  }
}
