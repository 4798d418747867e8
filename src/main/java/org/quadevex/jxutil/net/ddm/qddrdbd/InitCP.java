package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.util.Map;

/**
 * Holds one static Class cache field per registered type, filled in lazily by init. Registration
 * goes only into the Map passed in; the class keeps no table of its own.
 */
public final class InitCP {
    // Registers the code point to class mappings of this package.
    public static void init(Map  map) {
        // Reused for every entry. Each put stores the reference held at that moment, so
        // reassigning codept or cls later does not change earlier entries.
        Integer codept = null;
        Class cls = null;

        // Command Objects
        codept = new Integer(0x2001); cls = accrdbClass;
        // A null field means the class has not been resolved yet. Once a field is set it is used
        // as it stands, so a value stored there by other code in this package is registered
        // without checking that it matches the name loaded below.
        if (cls == null) {
            try {
                // Class.forName with one argument loads through the loader that defined InitCP and
                // runs the class's static initializer on first use. Registration can therefore
                // trigger side effects in each listed class, and an initializer that throws aborts
                // init with an Error rather than ClassNotFoundException.
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.ACCRDB");
            } catch (ClassNotFoundException e) {
                // A checked ClassNotFoundException becomes an Error so that init needs no throws
                // clause. Entries already put stay in the map and none after this point are added,
                // so a failure leaves the map partly filled.
                throw new NoClassDefFoundError(e.getMessage());
            }
            // The field is written only after a successful load, so a failed lookup leaves it null
            // and the next call to init tries again. The read and write are not synchronized. Two
            // threads can both load, but for the same loader and name Class.forName returns the
            // same Class object, so both store the same value.
            accrdbClass = cls;
        }
        // Map.put replaces any earlier value under this key. Calling init again, or on a map that
        // already holds these keys, overwrites those values with the same classes. An entry that
        // another package registered under the same code point is overwritten as well.
        map.put(codept, cls);

        // Every block below repeats the pattern above: read the cache field, load by fully
        // qualified name if it is null, store the result in the field, then put. The field and the
        // name must refer to the same class, and every key must be unique, or a later put
        // overwrites an earlier one.
        codept = new Integer(0x2002); cls = bgnbndClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.BGNBND");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            bgnbndClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2004); cls = bndsqlsttClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.BNDSQLSTT");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            bndsqlsttClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2005); cls = clsqryClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.CLSQRY");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            clsqryClass = cls;
        }
        map.put(codept, cls);

        // Consecutive code points such as 0x2005 and 0x2006 are registered in separate blocks.
        // Each block sets only its own key, so a missing block leaves a gap rather than shifting
        // any key.
        codept = new Integer(0x2006); cls = cntqryClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.CNTQRY");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            cntqryClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2007); cls = drppkgClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.DRPPKG");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            drppkgClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2008); cls = dscsqlsttClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.DSCSQLSTT");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            dscsqlsttClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2009); cls = endbndClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.ENDBND");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            endbndClass = cls;
        }
        map.put(codept, cls);

        // Hex letters are case-insensitive in Java literals. 0x200A is 8202 decimal, so the map
        // holds the same key whether it is written as hex or decimal.
        codept = new Integer(0x200A); cls = excsqlimmClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.EXCSQLIMM");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            excsqlimmClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x200B); cls = excsqlsttClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.EXCSQLSTT");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            excsqlsttClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x200C); cls = opnqryClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.OPNQRY");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            opnqryClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x200D); cls = prpsqlsttClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.PRPSQLSTT");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            prpsqlsttClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x200E); cls = rdbcmmClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.RDBCMM");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            rdbcmmClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x200F); cls = rdbrllbckClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.RDBRLLBCK");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            rdbrllbckClass = cls;
        }
        map.put(codept, cls);

        // The command keys skip 0x2003, 0x2011 and 0x2013. Lookups for those values find no entry
        // here.
        codept = new Integer(0x2010); cls = rebindClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.REBIND");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            rebindClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2012); cls = dscrdbtblClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.DSCRDBTBL");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            dscrdbtblClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2014); cls = excsqlsetClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.EXCSQLSET");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            excsqlsetClass = cls;
        }
        map.put(codept, cls);

        // Parameters
        codept = new Integer(0x2102); cls = qryprctypClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.QRYPRCTYP");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            qryprctypClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2104); cls = prddtaClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.PRDDTA");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            prddtaClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2105); cls = rdbcmtokClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.RDBCMTOK");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            rdbcmtokClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2106); cls = decprcClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.DECPRC");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            decprcClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2108); cls = rdbcolidClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.RDBCOLID");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            rdbcolidClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2109); cls = pkgidClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.PKGID");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            pkgidClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x210A); cls = pkgnamClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.PKGNAM");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            pkgnamClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x210C); cls = pkgsnClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.PKGSN");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            pkgsnClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x210D); cls = pkgcnstknClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.PKGCNSTKN");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            pkgcnstknClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x210F); cls = rdbaccclClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.RDBACCCL");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            rdbaccclClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2110); cls = rdbnamClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.RDBNAM");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            rdbnamClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2111); cls = outexpClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.OUTEXP");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            outexpClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2112); cls = pkgnamctClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.PKGNAMCT");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            pkgnamctClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2113); cls = pkgnamcsnClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.PKGNAMCSN");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            pkgnamcsnClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2114); cls = qryblkszClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.QRYBLKSZ");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            qryblkszClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2116); cls = rtnsqldaClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.RTNSQLDA");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            rtnsqldaClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2117); cls = sqlsttnbrClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.SQLSTTNBR");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            sqlsttnbrClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x211A); cls = rdbalwupdClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.RDBALWUPD");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            rdbalwupdClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x211B); cls = bndchkexsClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.BNDCHKEXS");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            bndchkexsClass = cls;
        }
        map.put(codept, cls);

        // The cached field is named pkgrplloptClass while the loaded class is PKGRPLOPT. Only the
        // string passed to forName decides which class is loaded and registered.
        codept = new Integer(0x211C); cls = pkgrplloptClass;
        if (cls == null) {
            // The name string must match the class exactly, including case. A misspelling is found
            // only at run time as NoClassDefFoundError, and that also stops every registration
            // that comes after it.
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.PKGRPLOPT");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            pkgrplloptClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x211D); cls = bndcrtctlClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.BNDCRTCTL");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            bndcrtctlClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x211E); cls = pkgathoptClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.PKGATHOPT");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            pkgathoptClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x211F); cls = sqlcsrhldClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.SQLCSRHLD");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            sqlcsrhldClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2120); cls = sttstrdelClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.STTSTRDEL");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            sttstrdelClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2121); cls = sttdecdelClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.STTDECDEL");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            sttdecdelClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2122); cls = sttdatfmtClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.STTDATFMT");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            sttdatfmtClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2123); cls = stttimfmtClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.STTTIMFMT");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stttimfmtClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2124); cls = pkgisolvlClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.PKGISOLVL");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            pkgisolvlClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2125); cls = pkgdftcstClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.PKGDFTCST");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            pkgdftcstClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2126); cls = bndsttasmClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.BNDSTTASM");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            bndsttasmClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2127); cls = maxsctnbrClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.MAXSCTNBR");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            maxsctnbrClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2128); cls = dftrdbcolClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.DFTRDBCOL");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            dftrdbcolClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2129); cls = rdbrlsoptClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.RDBRLSOPT");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            rdbrlsoptClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x212D); cls = pkgrplvrsClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.PKGRPLVRS");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            pkgrplvrsClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x212F); cls = dgrioprlClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.DGRIOPRL");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            dgrioprlClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2130); cls = bndexpoptClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.BNDEXPOPT");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            bndexpoptClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2131); cls = pkgownidClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.PKGOWNID");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            pkgownidClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2132); cls = qryblkctlClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.QRYBLKCTL");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            qryblkctlClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2135); cls = crrtknClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.CRRTKN");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            crrtknClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2138); cls = prcnamClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.PRCNAM");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            prcnamClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x213A); cls = nbrrowClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.NBRROW");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            nbrrowClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x213B); cls = trgdftrtClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.TRGDFTRT");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            trgdftrtClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x213D); cls = qryrownbrClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.QRYROWNBR");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            qryrownbrClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x213F); cls = pkgathrulClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.PKGATHRUL");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            pkgathrulClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2140); cls = maxrslcntClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.MAXRSLCNT");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            maxrslcntClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2141); cls = maxblkextClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.MAXBLKEXT");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            maxblkextClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2147); cls = outovroptClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.OUTOVROPT");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            outovroptClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2148); cls = rtnextdtaClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.RTNEXTDTA");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            rtnextdtaClass = cls;
        }
        map.put(codept, cls);

        // Reply Messages

        codept = new Integer(0x2201); cls = accrdbrmClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.ACCRDBRM");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            accrdbrmClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2205); cls = opnqryrmClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.OPNQRYRM");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            opnqryrmClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(QRYATTSCR.CP); cls = qryattscrClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.QRYATTSCR");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            qryattscrClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(QRYATTSNS.CP); cls = qryattsnsClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.QRYATTSNS");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            qryattsnsClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(QRYATTUPD.CP); cls = qryattupdClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.QRYATTUPD");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            qryattupdClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x220B); cls = endqryrmClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.ENDQRYRM");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            endqryrmClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x220F); cls = qrypoprmClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.QRYPOPRM");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            qrypoprmClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2212); cls = opnqflrmClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.OPNQFLRM");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            opnqflrmClass = cls;
        }
        map.put(codept, cls);

        // Objects
        codept = new Integer(0x2407); cls = sqlamClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.SQLAM");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            sqlamClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2408); cls = sqlcardClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.SQLCARD");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            sqlcardClass = cls;
        }
        map.put(codept, cls);

        // The field rdbClass and the name RDB form a prefix of other names in this package such as
        // RDBNAM. forName matches whole names only, so no other class is picked up here.
        codept = new Integer(0x240F); cls = rdbClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.RDB");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            rdbClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2411); cls = sqldardClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.SQLDARD");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            sqldardClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x2414); cls = sqlsttClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.SQLSTT");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            sqlsttClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x241A); cls = qrydscClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.QRYDSC");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            qrydscClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x241B); cls = qrydtaClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.QRYDTA");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            qrydtaClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x244C); cls = srvlcntClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.SRVLCNT");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            srvlcntClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x244D); cls = srvlsrvClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.SRVLSRV");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            srvlsrvClass = cls;
        }
        map.put(codept, cls);

        codept = new Integer(0x244E); cls = srvlstClass;
        if (cls == null) {
            try {
                cls = Class.forName("org.quadevex.jxutil.net.ddm.qddrdbd.SRVLST");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            srvlstClass = cls;
        }
        // When init returns normally, the map holds one entry for each block in this method, and
        // every cache field is non-null.
        map.put(codept, cls);
    }

    /**
     * These fields are package-private, static and non-final. They stay null until init first runs
     * or other code in this package sets them, and they persist for as long as InitCP stays
     * loaded. The map passed in may be discarded, but each Class stays referenced from here.
     */
    static Class accrdbClass = null;
    static Class bgnbndClass = null;
    static Class bndsqlsttClass = null;
    static Class clsqryClass = null;
    static Class cntqryClass = null;
    static Class drppkgClass = null;
    static Class dscsqlsttClass = null;
    static Class endbndClass = null;
    static Class excsqlimmClass = null;
    static Class excsqlsttClass = null;
    static Class opnqryClass = null;
    static Class prpsqlsttClass = null;
    static Class rdbcmmClass = null;
    static Class rdbrllbckClass = null;
    static Class rebindClass = null;
    static Class dscrdbtblClass = null;
    static Class excsqlsetClass = null;
    static Class qryprctypClass = null;
    static Class prddtaClass = null;
    static Class rdbcmtokClass = null;
    static Class decprcClass = null;
    static Class rdbcolidClass = null;
    static Class pkgidClass = null;
    static Class pkgnamClass = null;
    static Class pkgsnClass = null;
    static Class pkgcnstknClass = null;
    static Class rdbaccclClass = null;
    static Class rdbnamClass = null;
    static Class outexpClass = null;
    static Class pkgnamctClass = null;
    static Class pkgnamcsnClass = null;
    static Class qryblkszClass = null;
    static Class rtnsqldaClass = null;
    static Class sqlsttnbrClass = null;
    static Class rdbalwupdClass = null;
    static Class bndchkexsClass = null;
    static Class pkgrplloptClass = null;
    static Class bndcrtctlClass = null;
    static Class pkgathoptClass = null;
    static Class sqlcsrhldClass = null;
    static Class sttstrdelClass = null;
    static Class sttdecdelClass = null;
    static Class sttdatfmtClass = null;
    static Class stttimfmtClass = null;
    static Class pkgisolvlClass = null;
    static Class pkgdftcstClass = null;
    static Class bndsttasmClass = null;
    static Class maxsctnbrClass = null;
    static Class dftrdbcolClass = null;
    static Class rdbrlsoptClass = null;
    static Class pkgrplvrsClass = null;
    static Class dgrioprlClass = null;
    static Class bndexpoptClass = null;
    static Class pkgownidClass = null;
    static Class qryblkctlClass = null;
    static Class crrtknClass = null;
    static Class prcnamClass = null;
    static Class nbrrowClass = null;
    static Class trgdftrtClass = null;
    static Class qryrownbrClass = null;
    static Class pkgathrulClass = null;
    static Class maxrslcntClass = null;
    static Class maxblkextClass = null;
    static Class outovroptClass = null;
    static Class rtnextdtaClass = null;
    static Class qryattscrClass = null;
    static Class qryattsnsClass = null;
    static Class qryattupdClass = null;
    /**
     * The fields ending in rm belong to the 0x22 keys, and they are cached the same way as the
     * command and parameter fields above.
     */
    static Class accrdbrmClass = null;
    static Class opnqryrmClass = null;
    static Class endqryrmClass = null;
    static Class qrypoprmClass = null;
    static Class opnqflrmClass = null;
    static Class sqlamClass = null;
    static Class sqlcardClass = null;
    static Class rdbClass = null;
    static Class sqldardClass = null;
    static Class sqlsttClass = null;
    static Class qrydscClass = null;
    static Class qrydtaClass = null;
    static Class srvlcntClass = null;
    static Class srvlsrvClass = null;
    static Class srvlstClass = null;
}
