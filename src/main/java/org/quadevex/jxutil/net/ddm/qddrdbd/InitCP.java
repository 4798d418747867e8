package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.util.Map;

/**
 * Registration goes only into the Map passed in; the class keeps no table of its own.
 */
public final class InitCP {
    // Registers the code point to class mappings of this package.
    public static void init(Map  map) {
        // Command Objects
        // Map.put replaces any earlier value under this key. Calling init again, or on a map that
        // already holds these keys, overwrites those values with the same classes. An entry that
        // another package registered under the same code point is overwritten as well.
        map.put(new Integer(0x2001), ACCRDB.class);

        // Every key must be unique, or a later put overwrites an earlier one.
        map.put(new Integer(0x2002), BGNBND.class);
        map.put(new Integer(0x2004), BNDSQLSTT.class);
        map.put(new Integer(0x2005), CLSQRY.class);

        // Consecutive code points such as 0x2005 and 0x2006 are registered in separate lines.
        // Each line sets only its own key, so a missing line leaves a gap rather than shifting
        // any key.
        map.put(new Integer(0x2006), CNTQRY.class);
        map.put(new Integer(0x2007), DRPPKG.class);
        map.put(new Integer(0x2008), DSCSQLSTT.class);
        map.put(new Integer(0x2009), ENDBND.class);

        // Hex letters are case-insensitive in Java literals. 0x200A is 8202 decimal, so the map
        // holds the same key whether it is written as hex or decimal.
        map.put(new Integer(0x200A), EXCSQLIMM.class);
        map.put(new Integer(0x200B), EXCSQLSTT.class);
        map.put(new Integer(0x200C), OPNQRY.class);
        map.put(new Integer(0x200D), PRPSQLSTT.class);
        map.put(new Integer(0x200E), RDBCMM.class);
        map.put(new Integer(0x200F), RDBRLLBCK.class);

        // The command keys skip 0x2003, 0x2011 and 0x2013. Lookups for those values find no entry
        // here.
        map.put(new Integer(0x2010), REBIND.class);
        map.put(new Integer(0x2012), DSCRDBTBL.class);
        map.put(new Integer(0x2014), EXCSQLSET.class);

        // Parameters
        map.put(new Integer(0x2102), QRYPRCTYP.class);
        map.put(new Integer(0x2104), PRDDTA.class);
        map.put(new Integer(0x2105), RDBCMTOK.class);
        map.put(new Integer(0x2106), DECPRC.class);
        map.put(new Integer(0x2108), RDBCOLID.class);
        map.put(new Integer(0x2109), PKGID.class);
        map.put(new Integer(0x210A), PKGNAM.class);
        map.put(new Integer(0x210C), PKGSN.class);
        map.put(new Integer(0x210D), PKGCNSTKN.class);
        map.put(new Integer(0x210F), RDBACCCL.class);
        map.put(new Integer(0x2110), RDBNAM.class);
        map.put(new Integer(0x2111), OUTEXP.class);
        map.put(new Integer(0x2112), PKGNAMCT.class);
        map.put(new Integer(0x2113), PKGNAMCSN.class);
        map.put(new Integer(0x2114), QRYBLKSZ.class);
        map.put(new Integer(0x2116), RTNSQLDA.class);
        map.put(new Integer(0x2117), SQLSTTNBR.class);
        map.put(new Integer(0x211A), RDBALWUPD.class);
        map.put(new Integer(0x211B), BNDCHKEXS.class);
        map.put(new Integer(0x211C), PKGRPLOPT.class);
        map.put(new Integer(0x211D), BNDCRTCTL.class);
        map.put(new Integer(0x211E), PKGATHOPT.class);
        map.put(new Integer(0x211F), SQLCSRHLD.class);
        map.put(new Integer(0x2120), STTSTRDEL.class);
        map.put(new Integer(0x2121), STTDECDEL.class);
        map.put(new Integer(0x2122), STTDATFMT.class);
        map.put(new Integer(0x2123), STTTIMFMT.class);
        map.put(new Integer(0x2124), PKGISOLVL.class);
        map.put(new Integer(0x2125), PKGDFTCST.class);
        map.put(new Integer(0x2126), BNDSTTASM.class);
        map.put(new Integer(0x2127), MAXSCTNBR.class);
        map.put(new Integer(0x2128), DFTRDBCOL.class);
        map.put(new Integer(0x2129), RDBRLSOPT.class);
        map.put(new Integer(0x212D), PKGRPLVRS.class);
        map.put(new Integer(0x212F), DGRIOPRL.class);
        map.put(new Integer(0x2130), BNDEXPOPT.class);
        map.put(new Integer(0x2131), PKGOWNID.class);
        map.put(new Integer(0x2132), QRYBLKCTL.class);
        map.put(new Integer(0x2135), CRRTKN.class);
        map.put(new Integer(0x2138), PRCNAM.class);
        map.put(new Integer(0x213A), NBRROW.class);
        map.put(new Integer(0x213B), TRGDFTRT.class);
        map.put(new Integer(0x213D), QRYROWNBR.class);
        map.put(new Integer(0x213F), PKGATHRUL.class);
        map.put(new Integer(0x2140), MAXRSLCNT.class);
        map.put(new Integer(0x2141), MAXBLKEXT.class);
        map.put(new Integer(0x2147), OUTOVROPT.class);
        map.put(new Integer(0x2148), RTNEXTDTA.class);

        // Reply Messages

        map.put(new Integer(0x2201), ACCRDBRM.class);
        map.put(new Integer(0x2205), OPNQRYRM.class);
        map.put(new Integer(QRYATTSCR.CP), QRYATTSCR.class);
        map.put(new Integer(QRYATTSNS.CP), QRYATTSNS.class);
        map.put(new Integer(QRYATTUPD.CP), QRYATTUPD.class);
        map.put(new Integer(0x220B), ENDQRYRM.class);
        map.put(new Integer(0x220F), QRYPOPRM.class);
        map.put(new Integer(0x2212), OPNQFLRM.class);

        // Objects
        map.put(new Integer(0x2407), SQLAM.class);
        map.put(new Integer(0x2408), SQLCARD.class);
        map.put(new Integer(0x240F), RDB.class);
        map.put(new Integer(0x2411), SQLDARD.class);
        map.put(new Integer(0x2414), SQLSTT.class);
        map.put(new Integer(0x241A), QRYDSC.class);
        map.put(new Integer(0x241B), QRYDTA.class);
        map.put(new Integer(0x244C), SRVLCNT.class);
        map.put(new Integer(0x244D), SRVLSRV.class);

        // When init returns normally, the map holds one entry for each line in this method.
        map.put(new Integer(0x244E), SRVLST.class);
    }
}
