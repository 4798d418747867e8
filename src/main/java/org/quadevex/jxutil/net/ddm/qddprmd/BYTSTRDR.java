/*
 * Raw byte string field: it reads exactly the caller's length in bytes and writes them back with
 * no code point or length prefix. Its static helpers render the bytes for debugging as CP500 text,
 * as platform-default text and as a DDM.dump listing. pad returns a copy lengthened with a fill
 * byte.
 */
package org.quadevex.jxutil.net.ddm.qddprmd;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import org.quadevex.jxutil.net.ddm.DDM;

public class BYTSTRDR extends FIELD {

	public static final short CP = 0x0044;

	private byte[]	value;

	public BYTSTRDR(byte[] value) {
		this.value = value;
	}
	
	public BYTSTRDR(DDM ddm, int length)
		throws IOException {

		// Rejecting a negative length here reports it as an IOException, in line with other stream
		// errors, rather than letting the array allocation fail.
		if(length < 0) {
			throw new IOException("invalid length " + length);
		}
		value = new byte[length];
		ddm.din.readFully(value);
	}

	public void write(DDM ddm)
		throws IOException {

		ddm.dout.write(value);
	}

	/**
	 * Returns the stored array itself, so any change a caller makes to it alters this field.
	 */
	public byte[] getData() {
		return value;
	}

	public int getLength() {
		return value.length;
	}

	public String toString() {
		return super.toString() + toString(this);
	}
	
	/**
	 * When value is already at least length bytes, this same object comes back. Otherwise, for
	 * example, three bytes padded to 5 give those three bytes followed by two copies of ch.
	 */
	public BYTSTRDR pad(byte ch, int length) {
	
		if(value.length >= length) {
			return this;
		}
	
		byte[] newValue = new byte[length];
		int i;
		
		for(i = 0; i < value.length; i++) {
			newValue[i] = value[i];
		}
			
		for(; i < newValue.length; i++) {
			newValue[i] = ch;
		}
		
		return new BYTSTRDR(newValue);
	}	

	public static String toString(BYTSTRDR bytstrdr) {
	
		StringBuffer sb = new StringBuffer();
		
		try {
			// If the CP500 charset is unavailable, the catch drops this part, and the output keeps
			// only the default-charset text and the dump.
			String cp500 = new String(bytstrdr.value, "CP500");
			sb.append("{CP500}>>").append(cp500).append("<<");
		}
		catch(IOException ex) {
		}

		// Decodes with the platform default charset, whatever the label says.
		sb.append("{Latin1}>>").append(new String(bytstrdr.value)).append("<<\n");

		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		
		DDM.dump(new PrintStream(bout), bytstrdr.value);

		sb.append(new String(bout.toByteArray()));

		return sb.toString();
	}
	
	public static String toString500(BYTSTRDR bytstrdr) {
		try {
			return new String(bytstrdr.value, "CP500");
		}
		catch(IOException ex) {
			throw new InternalError();
		}
	}
	
	public static String toStringASCII(BYTSTRDR bytstrdr) {
		return new String(bytstrdr.value);
	}

	public static String toStringBytes(BYTSTRDR bytstrdr) {

		ByteArrayOutputStream	bout = new ByteArrayOutputStream();
		PrintStream psout = new PrintStream(bout);

		// The leading newline makes the dump start on its own line after the toString prefix.
		psout.println();
		DDM.dump(psout, bytstrdr.value);
		
		return new String(bout.toByteArray());
	}
}
