/*
 * Fills the caller's map with the Java class that handles each numeric code point. Keys are boxed
 * Integers, so a lookup must use an Integer and not a Short. All 28 keys are distinct, so no put
 * here overwrites another, but each put replaces any entry the map already held for that key.
 */
package org.quadevex.jxutil.net.ddm.qddprmd;

import java.util.Map;

public final class InitCP
{
// public class methods...
public static void init(Map map)
{
map.put(new Integer(3), BIN.class);
map.put(new Integer(4), BITDR.class);
map.put(new Integer(5), BITSTRDR.class);
map.put(new Integer(6), BOOLEAN.class);
map.put(new Integer(8), CHRDR.class);
map.put(new Integer(9), CHRSTRDR.class);
map.put(new Integer(12), CODPNT.class);
map.put(new Integer(13), COLLECTION.class);
map.put(new Integer(14), COMMAND.class);
map.put(new Integer(16), FDODSC.class);
map.put(new Integer(25), HELP.class);
map.put(new Integer(26), HEXDR.class);
map.put(new Integer(27), HEXSTRDR.class);

map.put(new Integer(NAME.CP), NAME.class);
map.put(new Integer(NUMBER.CP), NUMBER.class);
map.put(new Integer(OBJECT.CP), OBJECT.class);
map.put(new Integer(TYPDEFNAM.CP), TYPDEFNAM.class);

map.put(new Integer(52), SCALAR.class);
map.put(new Integer(TYPDEFOVR.CP), TYPDEFOVR.class);
map.put(new Integer(STRING.CP), STRING.class);
map.put(new Integer(60), DATA.class);
map.put(new Integer(66), BINDR.class);
map.put(new Integer(68), BYTSTRDR.class);
map.put(new Integer(TITLE.CP), TITLE.class);
map.put(new Integer(NAMSYMDR.CP), NAMSYMDR.class);
map.put(new Integer(100), CODPNTDR.class);
map.put(new Integer(NAMDR.CP), NAMDR.class);
map.put(new Integer(106), FIELD.class);
}
}
