/*
 * Exercises the native library in two ways. The first is Unix domain sockets between a server, a
 * client and the accepted peer, covering socket options, end of stream and the socket file's
 * removal on close. The second is SCCI, which opens C libraries by name, calls their functions
 * with Java arguments and lets C call back into static methods of this class. The SCCI test needs
 * libc.so.6 and libm.so.6.
 */
package org.quadevex.jxutil;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.quadevex.jxutil.io.IOUtil;
import org.quadevex.jxutil.net.UnixDomainServerSocket;
import org.quadevex.jxutil.net.UnixDomainSocket;

/** SCCI and the Unix domain sockets, through the native library jxUtil. */
public class NativeTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void unixDomainSocketsCarryBytesBothWays() throws Exception {
        String path = new File(tmp.getRoot(), "sock").getPath();
        UnixDomainServerSocket server = new UnixDomainServerSocket(path);
        UnixDomainSocket client = new UnixDomainSocket(path);
        UnixDomainSocket peer = server.accept();

        OutputStream out = client.getOutputStream();
        out.write("ping".getBytes());
        byte[] four = new byte[4];
        IOUtil.readFully(peer.getInputStream(), four);
        assertEquals("ping", new String(four));
        peer.getOutputStream().write("pong".getBytes());
        InputStream in = client.getInputStream();
        IOUtil.readFully(in, four);
        assertEquals("pong", new String(four));

        // SO_LINGER reads -1 while lingering is off and reads the timeout once it is set.
        assertEquals(-1, client.getSoLinger());
        client.setSoLinger(true, 5);
        assertEquals(5, client.getSoLinger());
        client.setKeepAlive(true);
        assertTrue(client.getKeepAlive());
        assertTrue(client.getSendBufferSize() > 0);

        client.close();
        // Closing the client ends the peer's input, so read returns -1.
        assertEquals(-1, peer.getInputStream().read());
        peer.close();
        server.close();
        // Closing the server removes the socket file, so a new client finds nothing to connect to.
        assertTrue(!new File(path).exists());
        try {
            new UnixDomainSocket(path);
            fail();
        } catch (IOException nobodyListens) {
        }
        // Forces collection and finalization of the closed socket objects, so the standard-input
        // check below runs after any finalizer they have.
        System.gc();
        System.runFinalization();
        new FileInputStream(FileDescriptor.in).available(); // standard input is still open
    }

    /**
     * Set by the callbacks so that the test can check what C passed in.
     */
    static int calls;
    static String text;
    static double half;
    static byte[] bytes;

    /** Called from C by SCCI.testHandler through the handler of makeCallbackS. */
    static int handler(int call, long string, double d, long data, int count) {
        calls = call;
        text = SCCI.toUTF8String((int) string);
        half = d;
        bytes = SCCI.toByteArray((int) data, count);
        return count;
    }

    /**
     * Callback for the descriptor (J)I; it keeps the decoded text and returns 4 whatever it
     * receives, and the test sees that 4 as call_T_i's result.
     */
    static int echo(long string) {
        text = SCCI.toUTF8String((int) string);
        return 4;
    }

    @Test
    public void dynamicCallsIntoCAndBack() throws Exception {
        int libc = SCCI.dlopen("libc.so.6", true, false);
        int libm = SCCI.dlopen("libm.so.6", true, false);
        assertNotEquals(0, libc);
        assertNotEquals(0, libm);

        assertEquals(11, SCCI.call_T_i(SCCI.dlsym(libc, "strlen"), "hello world"));
        assertEquals(-42, SCCI.call_T_i(SCCI.dlsym(libc, "atoi"), "-42"));
        assertEquals(3.0, SCCI.call_D_d(SCCI.dlsym(libm, "sqrt"), 9.0), 0);
        assertEquals(0, SCCI.call_TT_i(SCCI.dlsym(libc, "strcmp"), "same", "same"));
        // The emoji is one code point but four UTF-8 bytes, so strlen returns 4, showing that the
        // string reaches C as UTF-8.
        assertEquals(4, SCCI.call_T_i(SCCI.dlsym(libc, "strlen"), "\ud83d\ude00"));
        // the C string that a callback gets is decoded as UTF-8
        assertEquals(4, SCCI.call_T_i(SCCI.makeCallbackS(NativeTest.class, "echo", "(J)I"), "smile \ud83d\ude00 ok"));
        assertEquals("smile \ud83d\ude00 ok", text);

        // confstr(_CS_PATH, buf, len) fills the byte array
        byte[] buf = new byte[64];
        int n = SCCI.call_IyI_i(SCCI.dlsym(libc, "confstr"), 0, buf, buf.length);
        // confstr's count includes the terminating NUL, so the text is n - 1 bytes long.
        String path = new String(buf, 0, n - 1);
        assertTrue(path, path.contains("/bin"));

        int handler = SCCI.makeCallbackS(NativeTest.class, "handler", "(IJDJI)I");
        // testHandler calls the handler from C with 7; the assertions that follow show the other
        // arguments it passes.
        SCCI.testHandler(handler, 7);
        assertEquals(7, calls);
        assertEquals("testHandler", text);
        assertEquals(3.5, half, 0);
        assertArrayEquals("jxUtil".getBytes(), bytes);

        // dlclose returns 0 on success; the handles are closed in the reverse of their opening
        // order.
        assertEquals(0, SCCI.dlclose(libm));
        assertEquals(0, SCCI.dlclose(libc));
    }
}
