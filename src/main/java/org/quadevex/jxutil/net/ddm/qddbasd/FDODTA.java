package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.BYTSTRDR;
import org.quadevex.jxutil.net.ddm.qddprmd.SCALAR;

/**
 * A DDM FDODTA (Formatted Data Object Content) scalar object
 * wrapping a byte string.
 */
public class FDODTA extends SCALAR {
	
	public static final short CP = 0x147A;
	
	protected final BYTSTRDR value; //the data
    
	/**
	 * Create an FDODTA object from the given byte string.
	 * @param value The byte string data.
	 */
	public FDODTA(BYTSTRDR value) {
		this.value = value;
	}
	
	/**
	 * Reads len bytes as the byte string, so the whole body belongs to the data.
	 */
	public FDODTA(DDM ddm, int len) throws IOException {
		this.value=new BYTSTRDR(ddm,len);
	}

    
	public void write(DDM ddm) throws IOException {	
		// The code point of the concrete class, then the data.
		ddm.dout.writeShort(getCP());
		value.write(ddm);
	}
    
	/**
	* Gets a reference to a byte array holding this DDM scalar data.
	* @return A byte array holding the data.
	*/
	public byte[] getData() {
		// Returns the BYTSTRDR's array as is, so changes to it show up in this object.
		return value.getData();
	}
    	
	public String toString() {
		return super.toString()+BYTSTRDR.toStringBytes(value);
	}
	
}
