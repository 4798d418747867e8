/*
 * Stand-in X font server: no X font server is packaged for this machine. It serves the font names
 * of a fonts.dir file through the project's own server side of XFSProtocol, on a loopback TCP port
 * and, when the native library jxUtil is loaded, on /tmp/.font-unix/fsPORT. It is no renderer:
 * glyphs are blank, and the metrics of a font come from its name's pixel size and average width.
 * A name that matches nothing, a font id that is not open and an unknown request get an error.
 *
 * Start: java -cp target/classes:target/test-classes -Djava.library.path=target/native \
 *            fontserver.FontServer FONTS.DIR PORT
 */
package fontserver;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.quadevex.jxutil.JNI;
import org.quadevex.jxutil.net.UnixDomainServerSocket;
import org.quadevex.jxutil.net.UnixDomainSocket;
import org.quadevex.jxutil.net.xfs.XFSDataTypes;
import org.quadevex.jxutil.net.xfs.XFSErrors;
import org.quadevex.jxutil.net.xfs.XFSPackets;
import org.quadevex.jxutil.net.xfs.XFSProtocol;
import org.quadevex.jxutil.net.xfs.XFSProtocolException;
import org.quadevex.jxutil.net.xfs.XFSRequests;
import org.quadevex.jxutil.net.xfs.XFSResponses;

public class FontServer {

    /** The one catalogue, holding every font. */
    static final String[] CATALOGUES = { "all" };

    /** The character codes each font covers. */
    static final int MIN_CHAR = 0x20, MAX_CHAR = 0xff;

    final List<String> fonts = new ArrayList<>();
    ServerSocket tcp;
    UnixDomainServerSocket unix;

    /** Reads the font names of a fonts.dir file: a count line, then "file name" lines. */
    public FontServer(File fontsDir) throws IOException {
        try (BufferedReader r = new BufferedReader(new FileReader(fontsDir))) {
            int count = Integer.parseInt(r.readLine().trim());
            for (String line; fonts.size() < count && (line = r.readLine()) != null;) {
                String[] fileAndName = line.trim().split("\\s+", 2);
                if (fileAndName.length == 2) fonts.add(fileAndName[1]);
            }
        }
    }

    /** Listens on 127.0.0.1:port, and on /tmp/.font-unix/fsPORT when jxUtil is loaded. */
    public void start(int port) throws IOException {
        tcp = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        thread(() -> {
            while (true) {
                Socket s = tcp.accept();
                thread(() -> serve(s.getInputStream(), s.getOutputStream(), s));
            }
        });
        if (JNI.loaded) {
            File path = new File("/tmp/.font-unix/fs" + port);
            path.getParentFile().mkdirs();
            path.delete();
            unix = new UnixDomainServerSocket(path);
            thread(() -> {
                while (true) {
                    UnixDomainSocket s = unix.accept();
                    thread(() -> serve(s.getInputStream(), s.getOutputStream(), s));
                }
            });
        }
    }

    public void close() throws IOException {
        tcp.close();
        if (unix != null) unix.close();
    }

    interface Work { void run() throws Exception; }

    static void thread(Work work) {
        Thread t = new Thread(() -> {
            try {
                work.run();
            } catch (Exception closed) {
                // the connection or the listener is gone
            }
        });
        t.setDaemon(true);
        t.start();
    }

    /** One connection: accept it, then answer each request until the client leaves. */
    void serve(InputStream in, OutputStream out, java.io.Closeable connection) throws IOException {
        try {
            XFSProtocol protocol = new XFSProtocol(in, out);
            protocol.acceptConnection();
            protocol.sendConnectionRes();
            Map<Integer, String> open = new HashMap<>();
            while (true) {
                XFSPackets.XFSResponse res;
                try {
                    res = answer(protocol.readRequest(), open);
                } catch (EOFException gone) {
                    return;
                } catch (XFSProtocolException refused) {
                    protocol.writeError(refused.getError());
                    continue;
                }
                if (res != null) protocol.writeResponse(res);
            }
        } finally {
            connection.close();
        }
    }

    int eventMask;
    XFSDataTypes.RESOLUTION[] resolutions = { new XFSDataTypes.RESOLUTION((short) 75, (short) 75, (short) 120) };

    /**
     * The response to a request, or null for a request that has none; NameErr for a font name that
     * matches nothing, FontErr for a font id that is not open, RequestErr for an unknown request.
     */
    XFSPackets.XFSResponse answer(XFSPackets.XFSRequest req, Map<Integer, String> open)
            throws IOException, XFSProtocolException {
        if (req instanceof XFSRequests.ListExtensionsReq) {
            return new XFSResponses.ListExtensionsRes(new String[0]);
        } else if (req instanceof XFSRequests.QueryExtensionReq) {
            return new XFSResponses.QueryExtensionRes(false, (short) 0, (short) 0, (byte) 0, (byte) 0,
                (byte) 0, (byte) 0, (byte) 0);
        } else if (req instanceof XFSRequests.ListCataloguesReq) {
            XFSRequests.ListCataloguesReq r = (XFSRequests.ListCataloguesReq) req;
            return new XFSResponses.ListCataloguesRes(match(List.of(CATALOGUES), r.pattern, r.max_names));
        } else if (req instanceof XFSRequests.GetCataloguesReq) {
            return new XFSResponses.GetCataloguesRes(CATALOGUES);
        } else if (req instanceof XFSRequests.SetEventMaskReq) {
            eventMask = (int) ((XFSRequests.SetEventMaskReq) req).event_mask;
        } else if (req instanceof XFSRequests.GetEventMaskReq) {
            return new XFSResponses.GetEventMaskRes(eventMask);
        } else if (req instanceof XFSRequests.SetResolutionReq) {
            resolutions = ((XFSRequests.SetResolutionReq) req).resolutions;
        } else if (req instanceof XFSRequests.GetResolutionReq) {
            return new XFSResponses.GetResolutionRes(resolutions);
        } else if (req instanceof XFSRequests.ListFontsReq) {
            XFSRequests.ListFontsReq r = (XFSRequests.ListFontsReq) req;
            return new XFSResponses.ListFontsRes(match(fonts, r.pattern, r.max_names));
        } else if (req instanceof XFSRequests.ListFontsWithXInfoReq) {
            XFSRequests.ListFontsWithXInfoReq r = (XFSRequests.ListFontsWithXInfoReq) req;
            String[] names = match(fonts, r.pattern, r.max_names);
            ArrayList list = new ArrayList();
            for (int i = 0; i < names.length; i++) {
                list.add(new XFSResponses.ListFontsWithXInfoResA(names.length - i - 1, info(names[i]), names[i]));
            }
            return new XFSResponses.ListFontsWithXInfoRes(list);
        } else if (req instanceof XFSRequests.OpenBitmapFontReq) {
            XFSRequests.OpenBitmapFontReq r = (XFSRequests.OpenBitmapFontReq) req;
            String[] names = match(fonts, r.pattern, 1);
            if (names.length == 0) throw new XFSProtocolException(new XFSErrors.NameErr(now(), (byte) r.major_opcode, (byte) 0));
            open.put(r.fontid, names[0]);
            return new XFSResponses.OpenBitmapFontRes(false, 0, true);
        } else if (req instanceof XFSRequests.QueryXInfoReq) {
            return new XFSResponses.QueryXInfoRes(info(font(open, req, ((XFSRequests.QueryXInfoReq) req).fontid)));
        } else if (req instanceof XFSRequests.QueryXExtents8Req) {
            XFSRequests.QueryXExtents8Req r = (XFSRequests.QueryXExtents8Req) req;
            return new XFSResponses.QueryXExtents8Res(extents(font(open, req, r.fontid), codes(r.range, r.chars)));
        } else if (req instanceof XFSRequests.QueryXExtents16Req) {
            XFSRequests.QueryXExtents16Req r = (XFSRequests.QueryXExtents16Req) req;
            return new XFSResponses.QueryXExtents16Res(extents(font(open, req, r.fontid), codes(r.range, r.chars)));
        } else if (req instanceof XFSRequests.QueryXBitmaps8Req) {
            XFSRequests.QueryXBitmaps8Req r = (XFSRequests.QueryXBitmaps8Req) req;
            int[] codes = codes(r.range, r.chars);
            int size = glyphSize(font(open, req, r.fontid), r.format);
            return new XFSResponses.QueryXBitmaps8Res(0, offsets(codes.length, size), new byte[codes.length * size]);
        } else if (req instanceof XFSRequests.QueryXBitmaps16Req) {
            XFSRequests.QueryXBitmaps16Req r = (XFSRequests.QueryXBitmaps16Req) req;
            int[] codes = codes(r.range, r.chars);
            int size = glyphSize(font(open, req, r.fontid), r.format);
            return new XFSResponses.QueryXBitmaps16Res(0, offsets(codes.length, size), new byte[codes.length * size]);
        } else if (req instanceof XFSRequests.CloseFontReq) {
            open.remove(((XFSRequests.CloseFontReq) req).fontid);
        } else if (req instanceof XFSRequests.UnknownReq) {
            throw new XFSProtocolException(new XFSErrors.RequestErr(now(), (byte) req.major_opcode,
                (byte) ((XFSRequests.UnknownReq) req).minor));
        }
        return null;
    }

    static String font(Map<Integer, String> open, XFSPackets.XFSRequest req, int fontid) throws XFSProtocolException {
        String name = open.get(fontid);
        if (name == null) throw new XFSProtocolException(new XFSErrors.FontErr(now(), (byte) req.major_opcode, (byte) 0, fontid));
        return name;
    }

    /** The time in milliseconds, an error's timestamp. */
    static int now() {
        return (int) System.currentTimeMillis();
    }

    /** The names that match pattern, at most max of them. */
    static String[] match(List<String> names, String pattern, int max) {
        List<String> found = new ArrayList<>();
        for (String name : names) {
            if (found.size() < max && matches(pattern.toLowerCase(), 0, name.toLowerCase(), 0)) found.add(name);
        }
        return found.toArray(new String[0]);
    }

    /** '*' matches any run of characters, '?' any one; letters match in either case. */
    static boolean matches(String pattern, int p, String name, int n) {
        if (p == pattern.length()) return n == name.length();
        char c = pattern.charAt(p);
        if (c == '*') {
            for (int i = n; i <= name.length(); i++) {
                if (matches(pattern, p + 1, name, i)) return true;
            }
            return false;
        }
        return n < name.length() && (c == '?' || c == name.charAt(n)) && matches(pattern, p + 1, name, n + 1);
    }

    /** Width, ascent and descent from the name's pixel size (field 7) and average width (field 12). */
    static short[] metrics(String name) {
        String[] fields = name.split("-", -1);
        int pixel = number(fields, 7, 13);
        int width = Math.max(1, (number(fields, 12, pixel * 5) + 5) / 10);
        int ascent = (pixel * 4 + 2) / 5;
        return new short[] { (short) width, (short) ascent, (short) (pixel - ascent) };
    }

    static int number(String[] fields, int i, int otherwise) {
        try {
            int n = Integer.parseInt(fields[i]);
            return n > 0 ? n : otherwise;
        } catch (RuntimeException notANumber) {
            return otherwise;
        }
    }

    static XFSDataTypes.XCHARINFO charInfo(String name) {
        short[] m = metrics(name);
        return new XFSDataTypes.XCHARINFO((short) 0, m[0], m[0], m[1], m[2], (short) 0);
    }

    static XFSDataTypes.XFONTINFO info(String name) {
        short[] m = metrics(name);
        return new XFSDataTypes.XFONTINFO(XFSDataTypes.XFONTINFO.FontInfoAllCharsExist,
            new XFSDataTypes.RANGE(MIN_CHAR, MAX_CHAR), XFSDataTypes.XFONTINFO.LeftToRightDrawDirection,
            new XFSDataTypes.CHAR2B(0, MIN_CHAR), charInfo(name), charInfo(name), m[1], m[2],
            new XFSDataTypes.PROPINFO(new XFSDataTypes.PROPOFFSET[0], new byte[0]));
    }

    static int[] codes(boolean range, byte[] chars) {
        int[] items = new int[chars.length];
        for (int i = 0; i < chars.length; i++) items[i] = chars[i] & 0xff;
        return codes(range, items);
    }

    static int[] codes(boolean range, XFSDataTypes.CHAR2B[] chars) {
        int[] items = new int[chars.length];
        for (int i = 0; i < chars.length; i++) items[i] = chars[i].toInt();
        return codes(range, items);
    }

    /**
     * The codes asked for: the items themselves, or with range each pair of items as the first
     * and the last code, kept within the font (a last item alone runs to the font's end).
     */
    static int[] codes(boolean range, int[] items) {
        if (!range) return items;
        List<Integer> codes = new ArrayList<>();
        for (int i = 0; i < items.length; i += 2) {
            int last = i + 1 < items.length ? items[i + 1] : MAX_CHAR;
            for (int c = Math.max(items[i], MIN_CHAR); c <= Math.min(last, MAX_CHAR); c++) codes.add(c);
        }
        return codes.stream().mapToInt(Integer::intValue).toArray();
    }

    static XFSDataTypes.XCHARINFO[] extents(String name, int[] codes) {
        XFSDataTypes.XCHARINFO[] extents = new XFSDataTypes.XCHARINFO[codes.length];
        java.util.Arrays.fill(extents, charInfo(name));
        return extents;
    }

    /** Bytes of one blank glyph: its rows, each padded to the format's scanline pad. */
    static int glyphSize(String name, int format) {
        short[] m = metrics(name);
        int pad = 8 << ((format >> 8) & 3);
        return (m[1] + m[2]) * ((m[0] + pad - 1) / pad) * (pad / 8);
    }

    static XFSDataTypes.OFFSET32[] offsets(int count, int size) {
        XFSDataTypes.OFFSET32[] offsets = new XFSDataTypes.OFFSET32[count];
        for (int i = 0; i < count; i++) offsets[i] = new XFSDataTypes.OFFSET32((long) i * size, size);
        return offsets;
    }

    public static void main(String[] args) throws Exception {
        FontServer server = new FontServer(new File(args[0]));
        server.start(Integer.parseInt(args[1]));
        System.out.println("serving " + server.fonts.size() + " fonts on port " + args[1]);
        Thread.currentThread().join();
    }
}
