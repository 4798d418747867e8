package org.quadevex.jxutil.net.ddm.qddprmd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;

/**
 * Base of every wire object; each subclass declares its own static CP.
 */
public abstract class DATA {

	public static final short CP = 0x003c;
	
	// Reads the static CP field of the concrete class.
	public int getCP() {
		try {
			// getField also finds an inherited public static field, so a class without its own CP
			// reports its nearest ancestor's code point.
			return ((Number)getClass().getField("CP").get(null)).intValue();
		}
		catch(Exception ex) {
			throw new InternalError(ex.toString());
		}
	}
	
	public void write(DDM ddm)
		throws IOException {
		// Subclasses that do not override write fail here, and super.write calls from the field
		// classes end here too.
		throw new InternalError("notimplemented");
	}
	
	public String toString() {

	    String name = getClass().getName();
	    
	    // drop the common package prefix and the subpackage name
	    if(name.startsWith("org.quadevex.jxutil.net.ddm.")) {
	        // 31 is the length of the prefix "org.quadevex.jxutil.net.ddm.", and the next step
	        // removes the subpackage, so the result is the bare class name.
	        name = name.substring(31);
	        name = name.substring(name.indexOf('.')+1);
	    }
	    
		return name + "[" + Integer.toHexString(getCP()) + "]: ";
	}
}
