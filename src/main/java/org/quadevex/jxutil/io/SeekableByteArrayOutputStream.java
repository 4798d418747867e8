/*
 * Extends ByteArrayOutputStream with a movable write position, so bytes can be overwritten in
 * place as well as appended. The inherited count stays the high-water mark of everything written
 * or sought, while pos marks where the next write lands. Writes and seeks grow the inherited buf
 * when they need room, and inherited readers such as toByteArray and size still go by count.
 */
package org.quadevex.jxutil.io;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public final class SeekableByteArrayOutputStream extends ByteArrayOutputStream {

    /**
     * Never above count, because every write or seek that passes count raises count to match it.
     */
    private int pos = 0;

    public SeekableByteArrayOutputStream() {
        super();
    }

    public SeekableByteArrayOutputStream(int size) {
        super(size);
    }

    @Override
    public synchronized void write(int b ) {
        int newpos = pos + 1;
        if (newpos > buf.length) {
            // Growth doubles the array, or jumps straight to newpos when that is larger; e.g. a
            // 32-byte buf with pos 32 grows to 64. Only the first count bytes are copied, since
            // nothing beyond them has been written.
            byte[]  newbuf = new byte[ Math.max(buf.length << 1, newpos) ];
            System.arraycopy(buf, 0, newbuf, 0, count);
            buf = newbuf;
        }
        buf[ pos ] = (byte)b;
        pos = newpos;
        // Overwriting before the end leaves count alone; only a write that passes it extends the
        // content.
        if (pos > count) {
            count = pos;
        }
    }

    @Override
    public synchronized void write(byte b[], int off, int len) {
        // The (off + len) < 0 test catches int overflow of the sum, which the other checks would
        // let through.
        if ((off < 0) || (off > b.length) || (len < 0) ||
            ((off + len) > b.length) || ((off + len) < 0)) {
            throw new IndexOutOfBoundsException();
        }
        if (len == 0) {
            return;
        }
        // Same growth rule as the single-byte write; e.g. writing 100 bytes at pos 0 into a
        // 32-byte buf allocates 100, not 64.
        int newpos = pos + len;
        if (newpos > buf.length) {
            byte[] newbuf = new byte[Math.max(buf.length << 1, newpos)];
            System.arraycopy(buf, 0, newbuf, 0, count);
            buf = newbuf;
        }
        System.arraycopy(b, off, buf, pos, len);
        pos = newpos;
        if (pos > count) {
            count = pos;
        }
    }

    /**
     * proper implementation, a previous shorter content are not shown anymore!
     */
    @Override
    public synchronized void reset() {
        // pos must be cleared as well as count, because writes land at pos, not at count.
        super.reset();
        pos = 0;
    }

    public synchronized int tell() {
        return pos;
    }

    /**
     * if newpos >= buf.length, then increase
     */
    public synchronized void seek(int newpos) {
        // Grows to exactly newpos, with no doubling; e.g. seek(100) on a 32-byte buffer allocates
        // 100.
        if (newpos >= buf.length) {
            byte[] newbuf = new byte[newpos];
            System.arraycopy(buf, 0, newbuf, 0, count);
            buf = newbuf;
        }
        pos = newpos;
        // Seeking past the end extends count, and the gap reads back as zero bytes, also where an
        // earlier, longer content stood before a reset.
        if (pos > count) {
            Arrays.fill(buf, count, pos, (byte) 0);
            count = pos;
        }
    }

    public synchronized void seekEnd() {
        // Moves pos to count, so the next write appends after all existing content.
        pos = count;
    }

}
