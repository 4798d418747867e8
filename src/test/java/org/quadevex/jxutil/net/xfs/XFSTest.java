package org.quadevex.jxutil.net.xfs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.ServerSocket;
import java.util.Arrays;

import org.junit.Assume;
import org.junit.Test;
import org.quadevex.jxutil.JNI;
import org.quadevex.jxutil.io.DataConverter;

import fontserver.FontServer;

/** The client against the stand-in font server, and the server side byte for byte. */
public class XFSTest {

    static final String FONT_20 = "-misc-fixed-medium-r-normal--20-200-75-75-c-100-iso8859-1";

    /** Everything the client asks of one font server. */
    static void session(XFSProtocol fs) throws Exception {
        assertEquals(XFSPackets.OpenConnectionRes.SUCCESS, fs.openConnection().status);
        // The upper-case pattern still matches lower-case names, and ?? takes exactly two
        // characters, so only the 15 and 20 pixel fonts qualify.
        assertEquals(Arrays.asList("-misc-fixed-medium-r-normal--15-140-75-75-c-90-iso8859-1", FONT_20),
            Arrays.asList(fs.listFonts("*-MEDIUM-r-normal--??-*").names));
        assertEquals(0, fs.listFonts("nothing*").names.length);

        XFSResponses.ListFontsWithXInfoRes infos = fs.listFontsWithXInfo("*-c-60-*");
        assertEquals(1, infos.names.length);
        assertEquals(10, infos.fontinfos[0].font_ascent);
        assertEquals(6, infos.fontinfos[0].maximum_bounds.width);
        assertEquals(0, fs.listFontsWithXInfo("nothing*").names.length);
        assertEquals(Arrays.asList("all"), Arrays.asList(fs.listCatalogues("*").names));
        assertEquals(0, fs.listExtensions().names.length);

        // A pattern that matches no font must fail with a NameErr and not open anything under id
        // 7.
        try {
            fs.openBitmapFont(7, 0, 0, "nothing*");
            fail();
        } catch (XFSProtocolException ex) {
            assertEquals(XFSErrors.NameErr.ERROR_CODE, ex.getError().error_code);
        }
        // The client picks id 7; the later QueryXInfo, QueryXExtents16 and QueryXBitmaps8 requests
        // and CloseFont all refer to the font by that id.
        fs.openBitmapFont(7, 0, 0, "*--20-*");
        XFSDataTypes.XFONTINFO info = ((XFSResponses.QueryXInfoRes) fs.execute(new XFSRequests.QueryXInfoReq(7))).fontinfo;
        assertEquals(16, info.font_ascent);
        assertEquals(4, info.font_descent);
        assertEquals(255, info.range_of_characters_in_font.maximum_character_code);
        // Each CHAR2B puts 0 in the first byte and the letter in the second, so these are the
        // two-byte codes of A and B.
        XFSDataTypes.CHAR2B[] ab = { new XFSDataTypes.CHAR2B(0, 'A'), new XFSDataTypes.CHAR2B(0, 'B') };
        XFSResponses.QueryXExtents16Res extents =
            (XFSResponses.QueryXExtents16Res) fs.execute(new XFSRequests.QueryXExtents16Req(true, 7, ab));
        assertEquals(2, extents.extents.length);
        assertEquals(10, extents.extents[1].width);
        // 20 rows of 10 pixels, each padded to 32 bits
        XFSResponses.QueryXBitmaps8Res bitmaps = (XFSResponses.QueryXBitmaps8Res) fs.execute(
            new XFSRequests.QueryXBitmaps8Req(false, 7, XFSDataTypes.BITMAPFORMAT.ScanlinePad32, new byte[] { 'A' }));
        // Each row is 4 bytes after padding, so 20 rows times 4 gives 80 bytes, and every byte is
        // expected to be zero.
        assertEquals(80, bitmaps.offsets[0].length);
        assertArrayEquals(new byte[80], bitmaps.glyph_images);
        // CloseFont is only written, with no reply awaited; the FontErr naming id 7 on the next
        // request shows it took effect.
        fs.writeRequest(new XFSRequests.CloseFontReq(7));
        try {
            fs.execute(new XFSRequests.QueryXInfoReq(7));
            fail();
        } catch (XFSProtocolException ex) {
            assertEquals(7, ((XFSErrors.FontErr) ex.getError()).bad_fontid);
        }
        // A name with no wildcards still goes through listFonts and must match exactly one font.
        assertEquals(1, fs.listFonts("cursor").names.length);
    }

    @Test
    public void clientAgainstTheStandInServer() throws Exception {
        int port;
        // Binding port 0 lets the system choose a free port; the socket is closed at once so the
        // server can bind the same number.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        FontServer server = new FontServer(new File(getClass().getResource("/fonts.dir").toURI()));
        server.start(port);
        try {
            session(new XFSProtocol("tcp/127.0.0.1:" + port));
            // The unix-domain session runs only after asserting that the native library is loaded.
            assertTrue(JNI.loaded);
            session(new XFSProtocol("unix/:" + port));
        } finally {
            server.close();
        }
    }

    static String run(String... command) throws Exception {
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        // The captured output is the assertion message, so a non-zero exit status shows what the
        // tool printed.
        assertEquals(out, 0, p.waitFor());
        return out;
    }

    /** Debian's real clients (x11-xfs-utils, which .ci/run installs) against the stand-in. */
    @Test
    public void realClientsGetRightAnswers() throws Exception {
        // Assume skips the test, rather than failing it, on machines without the tool.
        Assume.assumeTrue(new File("/usr/bin/fslsfonts").canExecute());
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        FontServer server = new FontServer(new File(getClass().getResource("/fonts.dir").toURI()));
        server.start(port);
        String fs = "tcp/127.0.0.1:" + port;
        try {
            assertEquals("-misc-fixed-medium-r-normal--15-140-75-75-c-90-iso8859-1\n" + FONT_20 + "\n",
                run("fslsfonts", "-server", fs, "-fn", "*-normal-*"));
            assertTrue(run("fslsfonts", "-server", fs, "-l", "-fn", "*-20-*").contains("  32  255   all   32  16    4 " + FONT_20));
            String info = run("xfsinfo", "-server", fs);
            assertTrue(info, info.contains("vendor string:\tjxUtil!!") && info.contains("number of catalogues:\t1"));
            String glyph = run("showfont", "-server", fs, "-fn", FONT_20, "-start", "65", "-end", "65");
            assertTrue(glyph, glyph.contains("char #65 'A'") && glyph.contains("Font Ascent: 16  Font Descent: 4"));
            // This call bypasses run because run asserts exit status 0, and here only the printed
            // BadName error is checked.
            Process p = new ProcessBuilder("showfont", "-server", fs, "-fn", "nothing*").redirectErrorStream(true).start();
            assertTrue(new String(p.getInputStream().readAllBytes()).contains("FS Error:  BadName"));
        } finally {
            server.close();
        }
    }

    /** The requests little-endian, as libFS sends them on this machine. */
    @Test
    public void serverSideAnswersAClientByteForByte() throws Exception {
        ByteArrayOutputStream client = new ByteArrayOutputStream();
        // connection: byte order, no auths, version 2.0, no auth data
        client.write(new byte[] { 'l', 0, 2, 0, 0, 0, 0, 0 });
        // ListFonts: 4 words, at most 1000 names, a pattern of 1 byte padded to 4
        client.write(new byte[] { 13, 0, 4, 0, (byte) 0xe8, 3, 0, 0, 1, 0, 0, 0, '*', 0, 0, 0 });
        // QueryExtension "FOO", padded
        client.write(new byte[] { 2, 3, 2, 0, 'F', 'O', 'O', 0 });
        // NoOp, which has no reply, then ListExtensions
        client.write(new byte[] { 0, 0, 1, 0, 1, 0, 1, 0 });
        ByteArrayOutputStream server = new ByteArrayOutputStream();
        // The input stream plays the client and the output stream collects what this side answers.
        XFSProtocol fs = new XFSProtocol(new ByteArrayInputStream(client.toByteArray()), server);

        // acceptConnection reads the 8-byte setup; byte 2 of it holds the major version, 2.
        assertEquals(2, fs.acceptConnection().client_major_protocol_version);
        fs.sendConnectionRes();
        XFSRequests.ListFontsReq list = (XFSRequests.ListFontsReq) fs.readRequest();
        assertEquals("*", list.pattern);
        assertEquals(1000, list.max_names);
        // reset drops the connection reply so that only the next response is compared.
        server.reset();
        fs.writeResponse(new XFSResponses.ListFontsRes(new String[] { "a", "bc" }));
        // Reply type 0, sequence 1 for the first request, length 6 words, four zero bytes, a count
        // of 2 names, then 1 'a' and 2 'b' 'c' padded from 5 to 8 bytes: 8 + 4 + 4 + 8 = 24 bytes
        // = 6 words.
        assertArrayEquals(new byte[] { 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0, 0, 2, 0, 0, 0, 1, 'a', 2, 'b', 'c', 0, 0, 0 },
            server.toByteArray());

        XFSRequests.QueryExtensionReq query = (XFSRequests.QueryExtensionReq) fs.readRequest();
        assertEquals("FOO", query.name);
        server.reset();
        fs.writeResponse(new XFSResponses.QueryExtensionRes(true, (short) 1, (short) 0, (byte) 128,
            (byte) 0, (byte) 0, (byte) 0, (byte) 0));
        // Byte 1 carries the presence flag, and byte 2 is the low byte of sequence number 2, as
        // QueryExtension was the second request.
        assertEquals(1, server.toByteArray()[1]);
        assertEquals(2, server.toByteArray()[2]);

        // NoOp is read and counted but answered with nothing, so ListExtensions is the fourth
        // request and its reply carries sequence 4.
        assertTrue(fs.readRequest() instanceof XFSRequests.NoOpReq);
        assertTrue(fs.readRequest() instanceof XFSRequests.ListExtensionsReq);
        server.reset();
        fs.writeResponse(new XFSResponses.ListExtensionsRes(new String[] { "X" }));
        byte[] reply = server.toByteArray();
        assertEquals(1, reply[1]);
        assertEquals(4, reply[2]);
    }

    @Test
    public void longNamesAndCloseFontOnTheWire() throws Exception {
        char[] name = new char[200];
        Arrays.fill(name, 'n');
        DataConverter be = DataConverter.getInstance(true);
        XFSRequests.OpenBitmapFontReq open = new XFSRequests.OpenBitmapFontReq(1, 0, 0, new String(name));
        // A 200-character pattern is longer than 127, so the round trip through getBuf only keeps
        // its length if the length byte is read unsigned.
        assertEquals(200, new XFSRequests.OpenBitmapFontReq(be, (byte) 0, open.getBuf(be)).pattern.length());
        // getBuf gives the body alone, here the font id 9 as a big-endian 32-bit value.
        assertArrayEquals(new byte[] { 0, 0, 0, 9 }, new XFSRequests.CloseFontReq(9).getBuf(be));
        String[] cats = { "all", "other" };
        XFSRequests.SetCataloguesReq set = new XFSRequests.SetCataloguesReq(cats);
        assertArrayEquals(cats, new XFSRequests.SetCataloguesReq(be, set.getMinorOpcode(), set.getBuf(be)).cats);
        // The first byte is high and the second low; 0xe9 must come back as 233, not as a negative
        // sign-extended byte.
        assertEquals(0xe9, new XFSDataTypes.CHAR2B(be, new byte[] { 0, (byte) 0xe9 }, 0).toInt());
        // The first CHAR2B (0, 0) is the minimum and the second (0xff, 0xff) the maximum, giving
        // 0xffff when both bytes are read unsigned.
        assertEquals(0xffff, new XFSDataTypes.RANGE(be, new byte[] { 0, 0, (byte) 0xff, (byte) 0xff }, 0)
            .maximum_character_code);
    }

    /** A client whose server answers with one error packet of the given code and body. */
    static XFSPackets.XFSError error(int code, byte[] body) throws Exception {
        DataConverter be = DataConverter.getInstance(true);
        ByteArrayOutputStream in = new ByteArrayOutputStream();
        // A successful connection reply comes first so openConnection gets past setup before the
        // error is read.
        in.write(new XFSPackets.OpenConnectionRes(0).getBuf(be));
        // Type 1 marks an error, the sequence is 1 to match the listFonts request, and the length
        // in words counts the 8-byte header plus the body: a 12-byte body gives 2 + 3 = 5 words.
        in.write(new byte[] { 1, (byte) code, 0, 1, 0, 0, 0, (byte) (2 + body.length / 4) });
        in.write(body);
        XFSProtocol fs = new XFSProtocol(new ByteArrayInputStream(in.toByteArray()), new ByteArrayOutputStream());
        fs.openConnection();
        try {
            fs.listFonts("*");
            fail();
            // fail() always throws, but the compiler cannot see that, so a return is still needed
            // on this path.
            return null;
        } catch (XFSProtocolException ex) {
            return ex.getError();
        }
    }

    @Test
    public void errorsAreDecoded() throws Exception {
        // timestamp, opcodes 11 and 0, then the resolution 75 x 100 at 120 decipoints, padded
        XFSErrors.ResolutionErr resolution = (XFSErrors.ResolutionErr) error(8,
            new byte[] { 0, 0, 0, 5, 11, 0, 0, 75, 0, 100, 0, 120 });
        assertEquals(11, resolution.major_opcode);
        assertEquals(100, resolution.resolution.y_resolution_ppi);
        assertEquals(120, resolution.resolution.point_size_dp);
        XFSErrors.LengthErr length = (XFSErrors.LengthErr) error(10,
            new byte[] { 0, 0, 0, 5, 13, 0, 0, 0, 0, 0, 0, 5 });
        assertEquals(5, length.bad_length);
    }
}
