/*
 * Speaks DRDA, through jxutil's DDM classes, to a Derby Network Server started once on loopback
 * over an in-memory database that checks passwords. connect runs the opening exchange of server
 * attributes, security mechanism and security check. The main test extends it with database
 * access, statement preparation and opening a query, then reads the row data field by field with
 * FDOCAInputStream. Other tests check a refused password, and feed DDM hand-written bytes from a
 * local socket pair to check chained replies, options sent back and a reason code printed as a
 * number.
 */
package org.quadevex.jxutil.net.ddm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;

import org.apache.derby.drda.NetworkServerControl;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.quadevex.jxutil.io.FDOCAInputStream;
import org.quadevex.jxutil.net.ddm.qddbasd.ACCSEC;
import org.quadevex.jxutil.net.ddm.qddbasd.ACCSECRD;
import org.quadevex.jxutil.net.ddm.qddbasd.AGENT;
import org.quadevex.jxutil.net.ddm.qddbasd.CCSIDMBC;
import org.quadevex.jxutil.net.ddm.qddbasd.CCSIDSBC;
import org.quadevex.jxutil.net.ddm.qddbasd.CMNTCPIP;
import org.quadevex.jxutil.net.ddm.qddbasd.EXCSAT;
import org.quadevex.jxutil.net.ddm.qddbasd.EXCSATRD;
import org.quadevex.jxutil.net.ddm.qddbasd.EXTNAM;
import org.quadevex.jxutil.net.ddm.qddbasd.MANAGER;
import org.quadevex.jxutil.net.ddm.qddbasd.MGRLVLLS;
import org.quadevex.jxutil.net.ddm.qddbasd.OBJDSS;
import org.quadevex.jxutil.net.ddm.qddbasd.PASSWORD;
import org.quadevex.jxutil.net.ddm.qddbasd.PRDID;
import org.quadevex.jxutil.net.ddm.qddbasd.RPYDSS;
import org.quadevex.jxutil.net.ddm.qddbasd.SECCHK;
import org.quadevex.jxutil.net.ddm.qddbasd.SECCHKRM;
import org.quadevex.jxutil.net.ddm.qddbasd.SECMEC;
import org.quadevex.jxutil.net.ddm.qddbasd.SECMGR;
import org.quadevex.jxutil.net.ddm.qddbasd.SRVCLSNM;
import org.quadevex.jxutil.net.ddm.qddbasd.SRVNAM;
import org.quadevex.jxutil.net.ddm.qddbasd.SRVRLSLV;
import org.quadevex.jxutil.net.ddm.qddbasd.SVRCOD;
import org.quadevex.jxutil.net.ddm.qddbasd.USRID;
import org.quadevex.jxutil.net.ddm.qddprmd.BYTSTRDR;
import org.quadevex.jxutil.net.ddm.qddprmd.CHRSTRDR;
import org.quadevex.jxutil.net.ddm.qddprmd.DATA;
import org.quadevex.jxutil.net.ddm.qddprmd.NAMDR;
import org.quadevex.jxutil.net.ddm.qddprmd.NAMSYMDR;
import org.quadevex.jxutil.net.ddm.qddprmd.TYPDEFNAM;
import org.quadevex.jxutil.net.ddm.qddprmd.TYPDEFOVR;
import org.quadevex.jxutil.net.ddm.qddrdbd.ACCRDB;
import org.quadevex.jxutil.net.ddm.qddrdbd.ACCRDBRM;
import org.quadevex.jxutil.net.ddm.qddrdbd.BGNBND;
import org.quadevex.jxutil.net.ddm.qddrdbd.CRRTKN;
import org.quadevex.jxutil.net.ddm.qddrdbd.OPNQRY;
import org.quadevex.jxutil.net.ddm.qddrdbd.OPNQRYRM;
import org.quadevex.jxutil.net.ddm.qddrdbd.PKGCNSTKN;
import org.quadevex.jxutil.net.ddm.qddrdbd.PKGID;
import org.quadevex.jxutil.net.ddm.qddrdbd.PKGNAMCSN;
import org.quadevex.jxutil.net.ddm.qddrdbd.PKGSN;
import org.quadevex.jxutil.net.ddm.qddrdbd.PRPSQLSTT;
import org.quadevex.jxutil.net.ddm.qddrdbd.QRYBLKSZ;
import org.quadevex.jxutil.net.ddm.qddrdbd.QRYDSC;
import org.quadevex.jxutil.net.ddm.qddrdbd.QRYDTA;
import org.quadevex.jxutil.net.ddm.qddrdbd.RDB;
import org.quadevex.jxutil.net.ddm.qddrdbd.RDBACCCL;
import org.quadevex.jxutil.net.ddm.qddrdbd.RDBCOLID;
import org.quadevex.jxutil.net.ddm.qddrdbd.RDBNAM;
import org.quadevex.jxutil.net.ddm.qddrdbd.RTNSQLDA;
import org.quadevex.jxutil.net.ddm.qddrdbd.SQLAM;
import org.quadevex.jxutil.net.ddm.qddrdbd.SQLDARD;
import org.quadevex.jxutil.net.ddm.qddrdbd.SQLSTT;

/** A whole DRDA conversation with Derby's Network Server on loopback, its rows read as FD:OCA. */
public class DRDATest {

    /**
     * Shared by every test; started once before the tests and stopped after them.
     */
    static NetworkServerControl server;
    static int port;

    @BeforeClass
    public static void startServer() throws Exception {
        // Set before the first embedded connection so that the database requires APP's password,
        // secret.
        System.setProperty("derby.connection.requireAuthentication", "true");
        System.setProperty("derby.authentication.provider", "BUILTIN");
        System.setProperty("derby.user.APP", "secret");
        // Creates the in-memory database through the embedded driver and fills table T with the
        // two rows that the query test reads back.
        try (Connection c = DriverManager.getConnection("jdbc:derby:memory:drda;create=true", "APP", "secret")) {
            Statement st = c.createStatement();
            // Row 1's BIG is 2147483648, one past the int range, so it must travel as an 8-byte
            // integer.
            st.executeUpdate("CREATE TABLE T (ID INT, PRICE DECIMAL(6,2), BIG BIGINT, NAME VARCHAR(20))");
            st.executeUpdate("INSERT INTO T VALUES (1, 12.50, 2147483648, 'one'), (2, -3.25, -5, 'two')");
        }
        // Asks the system for a free port, then releases it so that the server can bind it.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        server = new NetworkServerControl(InetAddress.getByName("127.0.0.1"), port, "APP", "secret");
        server.start(null);
        // start can return before the server answers, so ping is retried every 100 ms up to 100
        // times; if it never answers, setup still ends without an error.
        for (int i = 0; i < 100; i++) {
            try {
                server.ping();
                return;
            } catch (Exception notYet) {
                Thread.sleep(100);
            }
        }
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // Stops the server, then drops the in-memory database; Derby reports a successful drop as
        // an SQLException, so that exception is ignored.
        server.shutdown();
        try {
            DriverManager.getConnection("jdbc:derby:memory:drda;drop=true", "APP", "secret");
        } catch (SQLException dropped) {
        }
        // the databases of the other tests need no password
        System.clearProperty("derby.connection.requireAuthentication");
        System.clearProperty("derby.authentication.provider");
    }

    /**
     * The database name sent with each command that names the database; it matches the memory:drda
     * database created above.
     */
    static final RDBNAM RDB_NAME = new RDBNAM(new NAMSYMDR("memory:drda"));

    /** Exchanges server attributes, then checks security with the password given. */
    static DATA[] connect(DDM ddm, String password) throws Exception {
        // EXCSAT names this client and lists the manager levels it asks for; the reply must come
        // from Derby and carry manager levels back.
        EXCSAT excsat = new EXCSAT();
        excsat.setEXTNAM(new EXTNAM(new NAMDR(new CHRSTRDR("DRDATEST"))));
        excsat.setSRVCLSNM(new SRVCLSNM(new CHRSTRDR("QJXUTIL/JVM")));
        excsat.setSRVNAM(new SRVNAM(new NAMDR(new CHRSTRDR("127.0.0.1"))));
        // Byte-string fields such as this release level are sent in EBCDIC, encoded with the CP500
        // charset.
        excsat.setSRVRLSLV(new SRVRLSLV(new BYTSTRDR("JXU01000".getBytes("CP500"))));
        excsat.setMGRLVLLS(new MGRLVLLS(new MANAGER[] { new AGENT((short) 7), new SQLAM((short) 7),
            new RDB((short) 7), new SECMGR((short) 7), new CMNTCPIP((short) 5) }));
        EXCSATRD excsatrd = (EXCSATRD) reply(ddm.request(excsat), 0);
        assertTrue(excsatrd.getSRVCLSNM().toString().contains("Derby"));
        assertNotNull(excsatrd.getMGRLVLLS());

        // ACCSEC proposes user id and password security for the database, and the reply names the
        // mechanism the server takes.
        ACCSEC accsec = new ACCSEC(new SECMEC(SECMEC.USRIDPWD));
        accsec.setRDBNAM(RDB_NAME);
        ACCSECRD accsecrd = (ACCSECRD) reply(ddm.request(accsec), 0);
        assertTrue(accsecrd.getSECMEC().toString().contains("Userid and Password"));

        // SECCHK sends the credentials; its reply is returned unread, so each caller checks for
        // success or refusal itself.
        SECCHK secchk = new SECCHK(new SECMEC(SECMEC.USRIDPWD));
        secchk.setRDBNAM(RDB_NAME);
        secchk.setUSRID(new USRID(new CHRSTRDR("APP")));
        secchk.setPASSWORD(new PASSWORD(new CHRSTRDR(password)));
        return ddm.request(secchk);
    }

    /**
     * Replies arrive in an RPYDSS and object data in an OBJDSS; either way the DATA inside is
     * returned, so tests pick replies by their position in the chain.
     */
    static DATA reply(DATA[] dss, int i) {
        return dss[i] instanceof RPYDSS ? ((RPYDSS) dss[i]).getDATA() : ((OBJDSS) dss[i]).data;
    }

    @Test
    public void conversationFromAttributesToQueryData() throws Exception {
        try (Socket socket = new Socket("127.0.0.1", port)) {
            DDM ddm = new DDM(socket);
            SECCHKRM secchkrm = (SECCHKRM) reply(connect(ddm, "secret"), 0);
            assertEquals("SECCHKCD(The security information is correct and acceptable.)",
                secchkrm.getSECCHKCD().toString());

            // Both CCSIDs are set to 1208, the one used for UTF-8, matching the UTF-8 encoding of
            // the SQL text below.
            TYPDEFOVR ccsids = new TYPDEFOVR();
            ccsids.setCCSIDSBC(new CCSIDSBC((short) 1208));
            ccsids.setCCSIDMBC(new CCSIDMBC((short) 1208));
            // ACCRDB opens SQL access to the database with a correlation token, a product id, the
            // QTDSQLASC type definition and these CCSID overrides.
            ACCRDB accrdb = new ACCRDB(RDBACCCL.ACCSQLAM, new CRRTKN(new BYTSTRDR("JXUTIL.TEST".getBytes("CP500"))),
                RDB_NAME, new PRDID(new BYTSTRDR("DNC10160".getBytes("CP500"))), TYPDEFNAM.QTDSQLASC, ccsids);
            ACCRDBRM accrdbrm = (ACCRDBRM) reply(ddm.request(accrdb), 0);
            // Severity INFO means access was granted; the reply also carries the server's product
            // id and the type definition name.
            assertSame(SVRCOD.INFO, accrdbrm.svrcod);
            assertTrue(accrdbrm.prdid.toString().contains("CSS"));
            assertTrue(accrdbrm.typdefnam.toString().contains("QTDSQLASC"));

            // the statement as FD:OCA data: a nullable mixed-byte string and a NULL single-byte one
            byte[] sql = "SELECT ID, PRICE, BIG, NAME FROM T ORDER BY ID".getBytes("UTF-8");
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(text);
            // Byte 0 marks the mixed-byte string as present and is followed by its 4-byte length
            // and the bytes; 0xff then marks the single-byte string as NULL.
            out.writeByte(0);
            out.writeInt(sql.length);
            out.write(sql);
            out.writeByte(0xff);
            // The same package name, with section 1, goes to PRPSQLSTT and to the later OPNQRY,
            // which is how the query refers to the prepared statement.
            PKGNAMCSN pkg = new PKGNAMCSN(new NAMSYMDR("memory:drda"), new RDBCOLID(new NAMSYMDR("NULLID")),
                new PKGID(new NAMSYMDR("SYSSH200")), new PKGCNSTKN(new BYTSTRDR("SYSLVL01".getBytes("CP500"))),
                new PKGSN((short) 1));
            PRPSQLSTT prpsqlstt = new PRPSQLSTT();
            prpsqlstt.setPKGNAMCSN(pkg);
            prpsqlstt.setRTNSQLDA(RTNSQLDA.YES);
            // The command and its SQLSTT object are sent in one request; with RTNSQLDA set, the
            // first reply is the SQLDARD describing the columns.
            DATA[] described = ddm.request(new DATA[] { prpsqlstt, new SQLSTT(new BYTSTRDR(text.toByteArray())) });
            assertTrue(reply(described, 0) instanceof SQLDARD);

            // Opens the prepared query with a 32767-byte block size; the chain returns OPNQRYRM,
            // then QRYDSC, then QRYDTA holding the rows.
            OPNQRY opnqry = new OPNQRY(new QRYBLKSZ(32767));
            opnqry.setPKGNAMCSN(pkg);
            DATA[] opened = ddm.request(opnqry);
            OPNQRYRM opnqryrm = (OPNQRYRM) reply(opened, 0);
            assertSame(SVRCOD.INFO, opnqryrm.getSVRCOD());
            assertNotNull(opnqryrm.getQRYPRCTYP());
            assertNotNull(opnqryrm.getQRYATTUPD());
            assertTrue(reply(opened, 1) instanceof QRYDSC);
            QRYDTA qrydta = (QRYDTA) reply(opened, 2);

            // FD:OCA: each row is a NULL SQLCA, the row group's indicator, then every column with its
            // null indicator
            FDOCAInputStream rows = new FDOCAInputStream(new ByteArrayInputStream(qrydta.getData()));
            assertEquals(0xff, rows.readUnsignedBinaryInteger1());
            assertEquals(0, rows.readUnsignedBinaryInteger1());
            assertEquals(0, rows.readUnsignedBinaryInteger1());
            // Columns are read in the order ID, PRICE, BIG, NAME, with the sizes declared for T: a
            // 4-byte int, DECIMAL(6,2), an 8-byte BIGINT and a VARCHAR(20).
            assertEquals(1, rows.readSignedBinaryInteger4());
            assertEquals(0, rows.readUnsignedBinaryInteger1());
            assertEquals(new BigDecimal("12.50"), rows.readDecimalFixedPointM0(6, 2));
            assertEquals(0, rows.readUnsignedBinaryInteger1());
            assertEquals(2147483648L, rows.readSignedBinaryInteger8());
            assertEquals(0, rows.readUnsignedBinaryInteger1());
            assertEquals("one", rows.readCharStringM1(20));
            // The second row repeats the layout; ORDER BY ID is what puts this row second.
            assertEquals(0xff, rows.readUnsignedBinaryInteger1());
            assertEquals(0, rows.readUnsignedBinaryInteger1());
            assertEquals(0, rows.readUnsignedBinaryInteger1());
            assertEquals(2, rows.readSignedBinaryInteger4());
            assertEquals(0, rows.readUnsignedBinaryInteger1());
            assertEquals(new BigDecimal("-3.25"), rows.readDecimalFixedPointM0(6, 2));
            assertEquals(0, rows.readUnsignedBinaryInteger1());
            assertEquals(-5L, rows.readSignedBinaryInteger8());
            assertEquals(0, rows.readUnsignedBinaryInteger1());
            assertEquals("two", rows.readCharStringM1(20));
        }
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        try (Socket socket = new Socket("127.0.0.1", port)) {
            SECCHKRM secchkrm = (SECCHKRM) reply(connect(new DDM(socket), "wrong"), 0);
            // Derby does not tell a wrong password from an unknown user
            assertEquals("SECCHKCD(Userid invalid.)", secchkrm.getSECCHKCD().toString());
            // The refusal carries error severity, which toString prints.
            assertTrue(secchkrm.toString().contains("Error Severity"));
        }
    }

    @Test
    public void chainedReplyWithUnknownManagerAndEmptyCollection() throws Exception {
        // No Derby is involved here: the test writes the reply bytes itself on the accepted end,
        // and DDM reads them from the client end.
        try (ServerSocket listener = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
             Socket client = new Socket(InetAddress.getLoopbackAddress(), listener.getLocalPort());
             Socket peer = listener.accept()) {
            OutputStream out = peer.getOutputStream();
            // EXCSATRD naming the agent and the Unicode manager, in a DSS chained (0x42) to an
            // ACCSECRD with no parameters
            out.write(new byte[] { 0, 22, (byte) 0xd0, 0x42, 0, 1, 0, 16, 0x14, 0x43,
                0, 12, 0x14, 0x04, 0x14, 0x03, 0, 7, 0x1c, 0x08, 0x04, (byte) 0xb8,
                0, 10, (byte) 0xd0, 0x02, 0, 1, 0, 4, 0x14, (byte) 0xac });
            // read returns both DSSs of the chain as one array, in the order they arrived.
            DATA[] dss = new DDM(client).read();
            assertEquals(2, dss.length);
            String managers = ((EXCSATRD) reply(dss, 0)).getMGRLVLLS().toString();
            // Each manager prints with its code and level, and the agent's entry comes last.
            assertTrue(managers, managers.endsWith("[AGENT[1403]: 7]"));
            // An ACCSECRD without parameters gives null for the missing SECMEC rather than
            // failing.
            assertEquals(null, ((ACCSECRD) reply(dss, 1)).getSECMEC());
        }
    }

    @Test
    public void optionsAreSentBackAndEveryReasonCodePrints() throws Exception {
        try (ServerSocket listener = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
             Socket client = new Socket(InetAddress.getLoopbackAddress(), listener.getLocalPort());
             Socket peer = listener.accept()) {
            // a BGNBND with a release option and a replace option, then a SECCHKRM whose reason
            // code has its top bit set
            peer.getOutputStream().write(new byte[] { 0, 22, (byte) 0xd0, 0x02, 0, 1, 0, 16, 0x20, 0x02,
                0, 6, 0x21, 0x29, 0x24, 0x1b, 0, 6, 0x21, 0x1c, 0x24, 0x20,
                0, 15, (byte) 0xd0, 0x02, 0, 1, 0, 9, 0x12, 0x19, 0, 5, 0x11, (byte) 0xa4, (byte) 0x80 });
            DDM ddm = new DDM(client);
            // The first DSS parses as a BGNBND; request sends that object back out and reads the
            // next DSS, the SECCHKRM, as its reply.
            BGNBND bgnbnd = (BGNBND) reply(ddm.read(), 0);
            SECCHKRM secchkrm = (SECCHKRM) reply(ddm.request(bgnbnd), 0);
            // The reason code has no text, so it prints as code 128.
            assertEquals("SECCHKCD(code 128)", secchkrm.getSECCHKCD().toString());
            // Reads the 22 bytes the request wrote and checks that both received options appear,
            // written in decimal, in the bytes from offset 10 on, in either order.
            byte[] sent = new byte[22];
            new DataInputStream(peer.getInputStream()).readFully(sent);
            String members = Arrays.toString(Arrays.copyOfRange(sent, 10, 22));
            assertTrue(members, members.contains("0, 6, 33, 41, 36, 27") && members.contains("0, 6, 33, 28, 36, 32"));
        }
    }
}
