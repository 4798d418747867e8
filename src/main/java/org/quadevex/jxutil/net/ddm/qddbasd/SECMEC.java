/*
 * Holds one or more security-mechanism numbers. They are parsed from the stream as a list of
 * two-byte values, or built by hand as a single value, and written back as one value; toString
 * names each known mechanism.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.STRING;

public class SECMEC extends STRING
{
public final static short CP =                   (short)0x11A2;

public final static short DCESEC =               (short)0x0001;
public final static short USRIDPWD =             (short)0x0003;
public final static short USRIDONL =             (short)0x0004;
public final static short USRIDNWPWD =           (short)0x0005;
public final static short USRSBSPWD =            (short)0x0006;
public final static short USRENCPWD =            (short)0x0007;
public final static short USRSSBPWD =            (short)0x0008;
public final static short EUSRIDPWD =            (short)0x0009;
public final static short EUSRIDNWPWD =          (short)0x000A;
public final static short KERSEC =               (short)0x000B;

/**
 * Entries are mechanism numbers; the short constructor makes a one-element array.
 */
private final short[] value;

public SECMEC(short value)
{ this.value = new short[] { value }; }

public SECMEC(DDM ddm, int length) throws IOException
{
// length counts bytes and each mechanism takes two, so a length of 6 yields three entries.
value = new short[length/2];
for (int i=0; i<value.length; )
  {
  value[i++] = ddm.din.readShort();
  }
}

/**
 * value must hold at least one entry; with an empty array, value[0] throws
 * ArrayIndexOutOfBoundsException.
 */
public void write(DDM ddm) throws IOException
{
ddm.dout.writeShort(CP);
// only the first mechanism is written
ddm.dout.writeShort(value[0]);
}

/**
 * Each name is followed by a comma and the last comma is cut off afterwards; for {3, 9} the result
 * is SECMEC(Userid and Password Security Mechanism,Encrypted Userid and Password Security
 * Mechanism).
 */
public String toString()
{
StringBuffer sb = new StringBuffer("SECMEC(");
for (int i=0; i<value.length; ++i)
  {
  switch (value[i])
    {
    case DCESEC:
      sb.append("Distributed Computing Environment Security");
      break;
    case USRIDPWD:
      sb.append("Userid and Password Security Mechanism");
      break;
    case USRIDONL:
      sb.append("Userid Only Security Mechanism");
      break;
    case USRIDNWPWD:
      sb.append("Userid, Password, and New Password Security Mechanism");
      break;
    case USRSBSPWD:
      sb.append("Userid with Substitute Password");
      break;
    case USRENCPWD:
      sb.append("Userid with Encrypted Password");
      break;
    case USRSSBPWD:
      sb.append("Userid with Strong Substitute Password");
      break;
    case EUSRIDPWD:
      sb.append("Encrypted Userid and Password Security Mechanism");
      break;
    case EUSRIDNWPWD:
      sb.append("Encrypted Userid, Password, New Password Security Mechanism");
      break;
    case KERSEC:
      sb.append("Kerberos Security");
      break;
    default:
      // Unknown numbers show in hex, so 0x0002 prints as Unknown [2].
      sb.append("Unknown [").append(Integer.toHexString(value[i]));
      sb.append(']');
      break;
    }
  sb.append(',');
  }
sb.setLength(sb.length()-1);
sb.append(")");
return sb.toString();
}
}
