/*
 * Character string field kept as raw bytes. The String constructor encodes with CP500, the stream
 * constructor reads exactly length bytes, and write emits the bytes without any code point or
 * length prefix.
 */
package org.quadevex.jxutil.net.ddm.qddprmd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;

public class CHRSTRDR extends FIELD {

	public static final short CP = 0x0009;
	
	private byte[]	chars;

	public CHRSTRDR(byte[] chars) {
		this.chars = chars;
	}

	public CHRSTRDR(String chars)
	    throws IOException {

	    // getBytes throws UnsupportedEncodingException, a subclass of IOException, when CP500 is
	    // missing, and that is why this constructor declares IOException.
	    this.chars = chars.getBytes("CP500");
	}
	
	public CHRSTRDR(DDM ddm, int length)
		throws IOException {
			
		if(length < 0) {
			throw new IOException("invalid length " + length);
		}
		chars = new byte[length];
		ddm.din.readFully(chars);
	}
	
	public void write(DDM ddm)
		throws IOException {

		ddm.dout.write(chars);
	}
	
	public String toString() {
	    // Decodes as CP500 and falls back to the platform default charset when that encoding
	    // cannot be loaded.
	    try {
            return super.toString() + new String(chars,"CP500");
	    }
	    catch(IOException ex) {
            return super.toString() + new String(chars);
	    }
	}
}
