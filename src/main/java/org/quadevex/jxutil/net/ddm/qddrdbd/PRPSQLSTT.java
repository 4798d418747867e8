/*
 * Models a command with code point 0x200D whose parameters live in the COMMAND store, keyed by
 * each parameter's code point. Each setter puts under the parameter class's CP, and the matching
 * getter fetches and casts from the same key. Two nested holders bundle what goes with the command
 * (the SQL statement and optional type definitions) and what comes back (type definitions plus
 * SQLDARD and SQLCARD). An instance is built empty and filled through setters, or parsed from a
 * stream by COMMAND.
 */
package org.quadevex.jxutil.net.ddm.qddrdbd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.COMMAND;
import org.quadevex.jxutil.net.ddm.qddprmd.TYPDEFNAM;
import org.quadevex.jxutil.net.ddm.qddprmd.TYPDEFOVR;

public class PRPSQLSTT extends COMMAND
{
    public static final short CP = 0x200D;

    /**
     * Request data: both constructors take the statement, while the type-definition fields may be
     * null.
     */
    public static class CommandData
    {
        public final TYPDEFNAM typdefnam;
        public final TYPDEFOVR typdefovr;
        public final SQLSTT sqlstt;

        public CommandData(SQLSTT sqlstt)
        {
            // Leaves both type-definition fields null.
            this(sqlstt,null,null);
        }

        public CommandData(SQLSTT sqlstt, TYPDEFNAM typdefnam, TYPDEFOVR typdefovr)
        {
            this.sqlstt = sqlstt;
            this.typdefnam = typdefnam;
            this.typdefovr = typdefovr;
        }
    }
    /**
     * Reply holder. The constructor stores all four parts as given, with no null checks.
     */
    public static class CommandReply
    {
        public final TYPDEFNAM typdefnam;
        public final TYPDEFOVR typdefovr;
        public final SQLDARD sqldard;
        public final SQLCARD sqlcard;

        public CommandReply(TYPDEFNAM typdefnam, TYPDEFOVR typdefovr, SQLDARD sqldard, SQLCARD sqlcard)
        {
            this.typdefnam = typdefnam;
            this.typdefovr = typdefovr;
            this.sqldard = sqldard;
            this.sqlcard = sqlcard;
        }
    }

    public PRPSQLSTT()
    {
    }

    public PRPSQLSTT(DDM ddm, int len) throws IOException
    {
        super(ddm,len);
    }

    //late required parameters
    public RDBNAM getRDBNAM()
    {
        // Returns whatever was stored under RDBNAM.CP. An object of another type under that key
        // would make the cast throw ClassCastException.
        return (RDBNAM)get(RDBNAM.CP);
    }

    public void setRDBNAM(RDBNAM rdbnam)
    {
        put(RDBNAM.CP,rdbnam);
    }

    //optional parameters
    public PKGNAMCSN getPKGNAMCSN()
    {
        return (PKGNAMCSN)get(PKGNAMCSN.CP);
    }

    public void setPKGNAMCSN(PKGNAMCSN pkgnamcsn)
    {
        // CP is static, so pkgnamcsn.CP resolves to PKGNAMCSN.CP, the same key getPKGNAMCSN reads.
        put(pkgnamcsn.CP, pkgnamcsn);
    }

    public PKGSN getPKGSN()
    {
        return (PKGSN)get(PKGSN.CP);
    }

    public void setPKGSN(PKGSN pkgsn)
    {
        // Same key pattern: PKGSN.CP is used both here and in getPKGSN.
        put(pkgsn.CP, pkgsn);
    }

    public RTNSQLDA getRTNSQLDA()
    {
        return (RTNSQLDA)get(RTNSQLDA.CP);
    }

    public void setRTNSQLDA(RTNSQLDA rtnsqlda)
    {
        put(rtnsqlda.CP, rtnsqlda);
    }
}
