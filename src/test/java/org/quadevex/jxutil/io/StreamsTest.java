/*
 * Checks jxutil.io's streams. It covers copying whole streams, counting bytes read, reading fully,
 * and comparing streams and files. It also covers the set of characters an encoding covers, and
 * big- and little-endian conversion, including little-endian data and FD:OCA input. Finally it
 * covers a byte output that can seek back to patch a length, and a framed input that reads a given
 * number of bytes.
 */
package org.quadevex.jxutil.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.file.Files;

import org.junit.Test;

public class StreamsTest {

    private static final byte[] DATA = "copied through a thread".getBytes();

    @Test
    public void copiersCopyToTheEnd() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StreamCopier.copyThread(new ByteArrayInputStream(DATA), out);
        assertArrayEquals(DATA, out.toByteArray());
        StringWriter w = new StringWriter();
        CharStreamCopier.copy(new StringReader("chars"), w);
        assertEquals("chars", w.toString());
    }

    @Test
    public void countingReadFullyAndCompare() throws Exception {
        CountingInputStream in = new CountingInputStream(new ByteArrayInputStream(DATA));
        byte[] six = new byte[6];
        IOUtil.readFully(in, six);
        assertEquals(6, in.tell());
        // readFully without a buffer reads whatever remains: the 17 bytes of the 23-byte DATA
        // after the first 6.
        assertEquals(DATA.length - 6, IOUtil.readFully(in).length);
        assertEquals(DATA.length, in.tell());
        assertTrue(IOUtil.compare(new ByteArrayInputStream(DATA), new ByteArrayInputStream(DATA.clone())));
        File f = File.createTempFile("same", ".bin");
        f.deleteOnExit();
        Files.write(f.toPath(), DATA);
        // Counts this process's open descriptors under /proc to check that comparing two files
        // closes both files it opened.
        int open = new File("/proc/self/fd").list().length;
        assertTrue(IOUtil.compare(f, f));
        assertEquals(open, new File("/proc/self/fd").list().length);
    }

    @Test
    public void encodingCoverage() throws Exception {
        // ISO-8859-1 covers exactly 256 characters, one per byte value.
        assertEquals(256, IOUtil.encodingCoverage("ISO-8859-1").size());
        assertTrue(IOUtil.encodingCoverage("UTF-16").contains(0x0001));
    }

    @Test
    public void bothByteOrdersRoundTrip() throws Exception {
        byte[] buf = new byte[8];
        DataConverter be = DataConverter.getInstance(true);
        DataConverter le = DataConverter.getInstance(false);
        be.setInt(0x01020304, buf, 0);
        // Big-endian puts the most significant byte first, so buf[0] is 1.
        assertEquals(1, buf[0]);
        assertEquals(0x01020304, be.getInt(buf, 0));
        le.setLong(-2L, buf, 0);
        assertEquals(-2L, le.getLong(buf, 0));
        // Little-endian -2L starts with its least significant byte, 0xfe.
        assertEquals((byte) 0xfe, buf[0]);
        le.setDouble(1.5, buf, 0);
        DataInputStreamLE in = new DataInputStreamLE(new ByteArrayInputStream(buf));
        assertEquals(1.5, in.readDouble(), 0);
        assertEquals(0xfffe, le.getUnsignedShort(new byte[] { (byte) 0xfe, (byte) 0xff }, 0));
        // Read little-endian, 0x80 at index 3 and 1 at index 4 give 0x80000000 + 0x100000000 =
        // 0x180000000.
        assertEquals(0x180000000L, new FDOCAInputStream(new ByteArrayInputStream(
            new byte[] { 0, 0, 0, (byte) 0x80, 1, 0, 0, 0 })).readSignedBinaryIntegerPC8());
    }

    @Test
    public void seekRewritesALengthAndFramesRead() throws Exception {
        SeekableByteArrayOutputStream out = new SeekableByteArrayOutputStream();
        out.write(0);
        out.write("body".getBytes());
        // Seeks back to patch the placeholder byte with the body length 4, then returns to the end
        // to append.
        out.seek(0);
        out.write(4);
        out.seekEnd();
        out.write('!');
        assertArrayEquals(new byte[] { 4, 'b', 'o', 'd', 'y', '!' }, out.toByteArray());
        FramedByteArrayInputStream frame = new FramedByteArrayInputStream();
        // The input starts at offset 1, after the length byte, and readFrom takes 4 bytes: the
        // body without '!'.
        frame.readFrom(4, (java.io.DataInput) new DataInputStream(new ByteArrayInputStream(out.toByteArray(), 1, 5)));
        assertEquals("body", new String(IOUtil.readFully(frame)));
        out.reset();
        // After reset, seeking to 3 leaves three zero bytes in the array.
        out.seek(3);
        assertArrayEquals(new byte[3], out.toByteArray());
    }
}
