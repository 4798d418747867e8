/*
 * Map-backed container of data items keyed by code point, parsed from length-prefixed members
 * until the given byte count is used up. Each member is decoded through ddm.read, and a later
 * member with the same code point replaces the earlier one. write emits the collection's code
 * point and then each item through ddm.write in HashMap order; subclasses can call writeMembers to
 * choose the order and skip nulls.
 */
package org.quadevex.jxutil.net.ddm.qddprmd;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.quadevex.jxutil.net.ddm.DDM;

public abstract class COLLECTION extends OBJECT {

	public static final short CP = 0x000d;

	private Map	map;

	protected COLLECTION() {
		map = new HashMap();
	}
	
	protected COLLECTION(Map map) {
		this.map = map;
	}

	public COLLECTION(DDM ddm, int length)
		throws IOException {
		
		map = new HashMap();

		// each member: 2-byte length (including this 4-byte header), 2-byte code point, data
		while(length > 0) {
			// readShort is signed, so a stated length above 32767 comes back negative and fails
			// the check below.
			int					ll = ddm.din.readShort();
			short				cp = ddm.din.readShort();
			// A length under 4 cannot cover the member's own header. A zero length would never
			// reduce the remaining count, so the loop would never end.
			if(ll < 4) {
				throw new IOException("invalid member length " + ll);
			}
			// The data part is ll minus the 4 header bytes, so a member with ll 6 carries 2 data
			// bytes.
			DATA				data = ddm.read(cp, ll-4);

			map.put(new Short(cp), data);

			// The loop stops once length reaches zero or goes below it; an empty collection has no
			// member.
			length -= ll;

		}
	}
	
	protected DATA get(short cp) {
		return (DATA)map.get(new Short(cp));
	}
	
	/**
	 * Passing null removes the entry, so get returns null for that code point afterwards.
	 */
	protected void put(short cp, DATA data) {
		if(data == null) {
			map.remove(new Short(cp));
		}
		else {
			map.put(new Short(cp), data);
		}
	}

	public final void write(DDM ddm)
		throws IOException {

		ddm.dout.writeShort(getCP());

		// HashMap iteration order is unspecified, so members may be written in a different order
		// from the one they were read or put in.
		for(Iterator iter = map.entrySet().iterator(); iter.hasNext(); ) {
			Map.Entry me = (Map.Entry)iter.next();
			ddm.write((DATA)me.getValue());
         }
	}
	
	public String toString() {
		return super.toString() + map.values();
	}

	protected void writeMembers(DDM ddm, DATA[] data) 
		throws IOException {

		for(int i = 0; i < data.length; i++) {
			if(data[i] == null) continue;
			ddm.write(data[i]);
		}
	}
}
