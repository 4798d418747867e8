package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.DATA;
import org.quadevex.jxutil.net.ddm.qddprmd.SCALAR;

/**
 * A list of manager and level pairs.
 */
public 
class MGRLVLLS extends SCALAR {
  
  public static final short CP = 0x1404;
  
  public MGRLVLLS(final MANAGER[] mgr) {
    this.mgr = mgr;
  }
  
  public MGRLVLLS(final DDM ddm, final int nbyte) throws IOException {
    final ArrayList lst = new ArrayList();
    // each entry is a code point followed by a two-byte level
    for (int i = nbyte; i > 0; i -= 4) { 
      int cp = ddm.din.readShort();
      // Two bytes are passed as the length because each entry's level is a two-byte short, as read
      // by MANAGER.
      DATA data = ddm.read(cp, 2);
      // a manager this package has no class for is read and left out
      if (data instanceof MANAGER) lst.add(data);
    }
    
    this.mgr = new MANAGER[lst.size()];
    lst.toArray(mgr);
  }
  
  public void write(final DDM ddm) throws IOException {
    // Only the code point is written here; each MANAGER entry writes its own bytes after it.
    ddm.dout.writeShort(MGRLVLLS.CP);
    for (int i = 0; i < mgr.length; i++) mgr[i].write(ddm);
    return;
  }
  
  private MANAGER[] mgr;
  
  public String toString() {
    return super.toString() + ": " + Arrays.asList(mgr);
  }
}
