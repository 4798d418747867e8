package org.quadevex.jxutil.sql.type;

import java.sql.Blob;

/**
 * Default storage which
 * simply stores a byte array.
 * Only reading is supported; the other methods throw {@link InternalError}.
 */


public class DefaultBLOB extends AbstractBLOB {
	private final byte[] buf;

	public DefaultBLOB(byte[] buf) {
		this.buf = buf;
	}

	
	public byte[] getBytes(long pos, int length) {
		// pos counts from 1, as in JDBC. Returns the internal array without a copy only for a
		// whole-buffer request starting at 1; otherwise a copy is made.
		if ((1L == pos) && (buf.length == length))
			return buf;
		// length is cut down to the bytes left from pos on; e.g. 10 bytes, pos 5, length 8 gives
		// 6, and a pos past the end gives none.
		length = Math.max(0, Math.min(length, buf.length - (int) (pos - 1)));
		byte[] dta = new byte[length];
		if (length > 0)
			System.arraycopy(buf, (int) pos - 1, dta, 0, length);
		return dta;
	}

	
	public long length() {
		return buf.length;
	}

	
	public long position(Blob pattern, long start) {
		// The search and write methods always throw, so this Blob can only be read.
		throw new InternalError();
	}

	
	public long position(byte[] pattern, long start) {
		throw new InternalError();
	}

	
	public int setBytes(long pos, byte[] dta) {
		throw new InternalError();
	}

	
	public int setBytes(long pos, byte[] dta, int ofs, int len) {
		throw new InternalError();
	}

	
	public void truncate(long pos) {
		throw new InternalError();
	}

}
