/*
 * Severity code kept as a 16-bit value, with one shared instance for each known level; parsing
 * goes through BIN16 and toString names the level.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.BIN16;

public class SVRCOD extends BIN16
{
public final static short CP =                   (short)0x1149;

/**
 * Shared instances that readResolve returns for matching values, so identical known codes resolve
 * to one object.
 */
public final static SVRCOD INFO  = new SVRCOD(0x0000);
public final static SVRCOD WARNING = new SVRCOD(0x0004);
public final static SVRCOD ERROR = new SVRCOD(0x0008);
public final static SVRCOD SEVERE = new SVRCOD(0x0010);
public final static SVRCOD ACCDMG = new SVRCOD(0x0020);
public final static SVRCOD PRMDMG = new SVRCOD(0x0040);
public final static SVRCOD SESDMG = new SVRCOD(0x0080);

private SVRCOD(int value)
{ super((short)value); }

public SVRCOD(DDM ddm, int length) throws IOException
{ super(ddm,length); }

/**
 * Maps a parsed value to its shared constant, so 0x0008 returns ERROR; any value outside the seven
 * listed ones returns this object unchanged.
 */
public Object readResolve()
{
switch (value)
  {
  case 0x0000: return INFO;
  case 0x0004: return WARNING;
  case 0x0008: return ERROR;
  case 0x0010: return SEVERE;
  case 0x0020: return ACCDMG;
  case 0x0040: return PRMDMG;
  case 0x0080: return SESDMG;
  default: return this;
  }
}

/**
 * For 0x0008 the text is SVRCOD(Error Severity Code); an unlisted 0x0002 gives SVRCOD(Unknown [2]
 * Severity Code).
 */
public String toString()
{
StringBuffer sb = new StringBuffer("SVRCOD(");
switch (value)
  {
  case 0x0000:
    sb.append("Information Only");
    break;
  case 0x0004:
    sb.append("Warning");
    break;
  case 0x0008:
    sb.append("Error");
    break;
  case 0x0010:
    sb.append("Severe");
    break;
  case 0x0020:
    sb.append("Access Damage");
    break;
  case 0x0040:
    sb.append("Permanent Damage");
    break;
  case 0x0080:
    sb.append("Session Damage");
    break;
  default:
    sb.append("Unknown [").append(Integer.toHexString(value));
    sb.append(']');
    break;
  }
sb.append(" Severity Code)");
return sb.toString();
}
}
