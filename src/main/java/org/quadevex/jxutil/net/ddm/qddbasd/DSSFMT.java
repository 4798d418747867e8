package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.DATA;
import org.quadevex.jxutil.net.ddm.qddprmd.HEXSTRDR;

/**
 * Static helpers for the DSS format byte. The low 4 bits give the DSS type and the bits 0x10, 0x20
 * and 0x40 are flags.
 */
public abstract class DSSFMT extends HEXSTRDR {
	
	public static final short CP = 0x140D;
	
	/**
	 * Builds the DSS object for the low 4 bits of value; the flag bits are ignored. Example: 0x12
	 * gives a reply DSS.
	 */
	public static DATA read(int value, DDM ddm, int len) throws IOException {
		switch(value & 0x0F) {
			case 0x01: // Request DSS
				return new RQSDSS(ddm,len);
			case 0x02: // Reply DSS
				return new RPYDSS(ddm,len);
			case 0x03: // Object DSS
				return new OBJDSS(ddm,len);
			case 0x04: // Communications DSS
				// Types 4 and 5 and any unknown type end the read with InternalError and not
				// IOException.
				throw new InternalError();
			case 0x05: // Request DSS where no reply is expected
				throw new InternalError();
			default:
				throw new InternalError();
		}
	}
	
	/**
	 *	Indicates if another DSS exists in a request or reply message.
	 *	@param	value	The DSSFMT value.
	 *	@return	<code>true</code> if the structure is chained to the next structure. 
	 */
	public static boolean isChained(int value) {
		// Only bit 0x40 matters, so 0x43 is chained and 0x03 is not.
		if(0x40==(value&0x40)) 
			return true;
		else
			return false;
	}

	
	/**
	 * Describes the type and all three flags in one line. Unknown types print the whole value,
	 * flags included.
	 */
	public static String toString(int value) {
		StringBuffer sb = new StringBuffer("qddbasd.DSSFMT: ");
		switch (value & 0x0F) {
			case 0x01:	sb.append("Request DSS.");
					break;
			case 0x02:	sb.append("Reply DSS.");
					break;
			case 0x03:	sb.append("Object DSS.");
					break;
			case 0x04:	sb.append("Communications DSS.");
					break;
			case 0x05:	sb.append("Request DSS where no reply is expected.");
					break;
			default:	sb.append("Unknown: "+value);
		}
		sb.append(0x40==(value&0x40)?"Structure chained to next structure.":"Structure not chained to next structure.");
		sb.append(0x20==(value&0x20)?"Continue on error.":"Do not continue on error.");
		sb.append(0x10==(value&0x10)?"Next DSS has same request correlator.":"Next DSS has different request correlator.");
		return sb.toString();
	}
	
}
