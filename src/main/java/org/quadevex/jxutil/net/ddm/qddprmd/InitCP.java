package org.quadevex.jxutil.net.ddm.qddprmd;

import java.util.Map;

/**
 * Registers the code point to class table for this package, mapping each code point number to the
 * class that represents it.
 */
public final class InitCP
{
// cached class objects, looked up on first use...
static Class BIN_class;
static Class BITDR_class;
static Class BITSTRDR_class;
static Class BOOLEAN_class;
static Class CHRDR_class;
static Class CHRSTRDR_class;
static Class CODPNT_class;
static Class COLLECTION_class;
static Class COMMAND_class;
static Class FDODSC_class;
static Class HELP_class;
static Class HEXDR_class;
static Class HEXSTRDR_class;
static Class NAME_class;
static Class NUMBER_class;
static Class OBJECT_class;
static Class TYPDEFNAM_class;
static Class SCALAR_class;
static Class TYPDEFOVR_class;
static Class STRING_class;
static Class DATA_class;
static Class BINDR_class;
static Class BYTSTRDR_class;
static Class TITLE_class;
static Class NAMSYMDR_class;
static Class CODPNTDR_class;
static Class NAMDR_class;
static Class FIELD_class;

// public class methods...
public static void init(Map map)
{
Class class1;
Integer integer;
// Keys are boxed Integers, so callers must look up with an Integer, not a Short, or the lookup
// misses.
integer  = new Integer(3);
class1 = BIN_class;
if (class1 == null)
{
// The field is read a second time before loading. Without a lock this does not stop two threads
// from both loading the class; both would store the same Class object.
class1 = BIN_class;
if (class1 == null)
	try
	{
	class1 = Class.forName(
		"org.quadevex.jxutil.net.ddm.qddprmd.BIN");
	}
	catch (ClassNotFoundException x)
	{
	// A missing class is turned into an Error, so init stops partway and the map holds only the
	// entries added before the failure.
	throw new NoClassDefFoundError(x.getMessage());
	}
	
BIN_class = class1;
}
map.put(integer, class1);

integer  = new Integer(4);
class1 = BITDR_class;
if (class1 == null)
{
class1 = BITDR_class;
if (class1 == null)
	try
	{
	class1 = Class.forName(
		"org.quadevex.jxutil.net.ddm.qddprmd.BITDR");
	}
	catch (ClassNotFoundException x)
	{
	throw new NoClassDefFoundError(x.getMessage());
	}

BITDR_class = class1;
}
map.put(integer, class1);

integer  = new Integer(5);
class1 = BITSTRDR_class;
if (class1 == null)
{
class1 = BITSTRDR_class;
if (class1 == null)
	try
	{
	class1 = Class.forName(
		"org.quadevex.jxutil.net.ddm.qddprmd.BITSTRDR");
	}
	catch (ClassNotFoundException x)
	{
	throw new NoClassDefFoundError(x.getMessage());
	}

BITSTRDR_class = class1;
}
map.put(integer, class1);

integer  = new Integer(6);
class1 = BOOLEAN_class;
if (class1 == null)
{
class1 = BOOLEAN_class;
if (class1 == null)
	try
	{
	class1 = Class.forName(
		"org.quadevex.jxutil.net.ddm.qddprmd.BOOLEAN");
	}
	catch (ClassNotFoundException x)
	{
	throw new NoClassDefFoundError(x.getMessage());
	}

BOOLEAN_class = class1;
}
map.put(integer, class1);

integer  = new Integer(8);
class1 = CHRDR_class;
if (class1 == null)
{
class1 = CHRDR_class;
if (class1 == null)
	try
	{
	class1 = Class.forName(
		"org.quadevex.jxutil.net.ddm.qddprmd.CHRDR");
	}
	catch (ClassNotFoundException x)
	{
	throw new NoClassDefFoundError(x.getMessage());
	}
	
CHRDR_class = class1;
}
map.put(integer, class1);

integer  = new Integer(9);
class1 = CHRSTRDR_class;
if (class1 == null)
{
class1 = CHRSTRDR_class;
if (class1 == null)
	try
	{
	class1 = Class.forName(
		"org.quadevex.jxutil.net.ddm.qddprmd.CHRSTRDR");
	}
	catch (ClassNotFoundException x)
	{
	throw new NoClassDefFoundError(x.getMessage());
	}
	
CHRSTRDR_class = class1;
}
map.put(integer, class1);

integer  = new Integer(12);
class1 = CODPNT_class;
if (class1 == null)
{
class1 = CODPNT_class;
if (class1 == null)
	try
	{
	class1 = Class.forName(
		"org.quadevex.jxutil.net.ddm.qddprmd.CODPNT");
	}
	catch (ClassNotFoundException x)
	{
	throw new NoClassDefFoundError(x.getMessage());
	}

CODPNT_class = class1;
}
map.put(integer, class1);

integer  = new Integer(13);
class1 = COLLECTION_class;
if (class1 == null)
{
class1 = COLLECTION_class;
if (class1 == null)
	try
	{
	class1 = Class.forName(
		"org.quadevex.jxutil.net.ddm.qddprmd.COLLECTION");
	}
	catch (ClassNotFoundException x)
	{
	throw new NoClassDefFoundError(x.getMessage());
	}

COLLECTION_class = class1;
}
map.put(integer, class1);

integer  = new Integer(14);
class1 = COMMAND_class;
if (class1 == null)
{
class1 = COMMAND_class;
if (class1 == null)
	try
	{
	class1 = Class.forName(
		"org.quadevex.jxutil.net.ddm.qddprmd.COMMAND");
	}
	catch (ClassNotFoundException x)
	{
	throw new NoClassDefFoundError(x.getMessage());
	}
	
COMMAND_class = class1;
}
map.put(integer, class1);

integer  = new Integer(16);
class1 = FDODSC_class;
if (class1 == null)
{
class1 = FDODSC_class;
if (class1 == null)
	try
	{
	class1 = Class.forName(
		"org.quadevex.jxutil.net.ddm.qddprmd.FDODSC");
	}
	catch (ClassNotFoundException x)
	{
	throw new NoClassDefFoundError(x.getMessage());
	}
	
FDODSC_class = class1;
}
map.put(integer, class1);

integer  = new Integer(25);
class1 = HELP_class;
if (class1 == null)
{
class1 = HELP_class;
if (class1 == null)
	try
	{
	class1 = Class.forName(
		"org.quadevex.jxutil.net.ddm.qddprmd.HELP");
	}
	catch (ClassNotFoundException x)
	{
	throw new NoClassDefFoundError(x.getMessage());
	}

HELP_class = class1;
}
map.put(integer, class1);

integer  = new Integer(26);
class1 = HEXDR_class;
if (class1 == null)
{
class1 = HEXDR_class;
if (class1 == null)
	try
	{
	class1 = Class.forName(
		"org.quadevex.jxutil.net.ddm.qddprmd.HEXDR");
	}
	catch (ClassNotFoundException x)
	{
	throw new NoClassDefFoundError(x.getMessage());
	}

HEXDR_class = class1;
}
map.put(integer, class1);

integer  = new Integer(27);
class1 = HEXSTRDR_class;
if (class1 == null)
{
class1 = HEXSTRDR_class;
if (class1 == null)
	try
	{
	class1 = Class.forName(
		"org.quadevex.jxutil.net.ddm.qddprmd.HEXSTRDR");
	}
	catch (ClassNotFoundException x)
	{
	throw new NoClassDefFoundError(x.getMessage());
	}

HEXSTRDR_class = class1;
}
map.put(integer, class1);

// Where a class has its own CP constant the key comes from it; the other entries use literal
// numbers that must be kept in step with those classes by hand.
integer  = new Integer(NAME.CP);
class1 = NAME_class;
if (class1 == null)
{
class1 = NAME_class;
if (class1 == null)
	try
	{
	class1 = Class.forName(
		"org.quadevex.jxutil.net.ddm.qddprmd.NAME");
	}
	catch (ClassNotFoundException x)
	{
	throw new NoClassDefFoundError(x.getMessage());
	}
	
NAME_class = class1;
}
map.put(integer, class1);

integer  = new Integer(NUMBER.CP);
class1 = NUMBER_class;
if (class1 == null)
{
class1 = NUMBER_class;
if (class1 == null)
	try
	{
	class1 = Class.forName(
		"org.quadevex.jxutil.net.ddm.qddprmd.NUMBER");
	}
	catch (ClassNotFoundException x)
	{
	throw new NoClassDefFoundError(x.getMessage());
	}

NUMBER_class = class1;
}
map.put(integer, class1);

integer  = new Integer(OBJECT.CP);
class1 = OBJECT_class;
if (class1 == null)
{
class1 = OBJECT_class;
if (class1 == null)
	try
	{
	class1 = Class.forName(
		"org.quadevex.jxutil.net.ddm.qddprmd.OBJECT");
	}
	catch (ClassNotFoundException x)
	{
	throw new NoClassDefFoundError(x.getMessage());
	}
	
OBJECT_class = class1;
}
map.put(integer, class1);

integer  = new Integer(TYPDEFNAM.CP);
class1 = TYPDEFNAM_class;
if (class1 == null)
{
class1 = TYPDEFNAM_class;
if (class1 == null)
	try
	{
	class1 = Class.forName(
		"org.quadevex.jxutil.net.ddm.qddprmd.TYPDEFNAM");
	}
	catch (ClassNotFoundException x)
	{
	throw new NoClassDefFoundError(x.getMessage());
	}

TYPDEFNAM_class = class1;
}
map.put(integer, class1);

// Entries are put in ascending code point order, from 3 up to 106, so a new entry belongs between
// its neighbours by number.
integer  = new Integer(52);
class1 = SCALAR_class;
if (class1 == null)
{
class1 = SCALAR_class;
if (class1 == null)
	try
	{
	class1 = Class.forName(
		"org.quadevex.jxutil.net.ddm.qddprmd.SCALAR");
	}
	catch (ClassNotFoundException x)
	{
	throw new NoClassDefFoundError(x.getMessage());
	}
	
SCALAR_class = class1;
}
map.put(integer, class1);

integer  = new Integer(TYPDEFOVR.CP);
class1 = TYPDEFOVR_class;
if (class1 == null)
{
class1 = TYPDEFOVR_class;
if (class1 == null)
	try
	{
	class1 = Class.forName(
		"org.quadevex.jxutil.net.ddm.qddprmd.TYPDEFOVR");
	}
	catch (ClassNotFoundException x)
	{
	throw new NoClassDefFoundError(x.getMessage());
	}
	
TYPDEFOVR_class = class1;
}
map.put(integer, class1);

integer  = new Integer(STRING.CP);
class1 = STRING_class;
if (class1 == null)
{
class1 = STRING_class;
if (class1 == null)
	try
	{
	class1 = Class.forName(
		"org.quadevex.jxutil.net.ddm.qddprmd.STRING");
	}
	catch (ClassNotFoundException x)
	{
	throw new NoClassDefFoundError(x.getMessage());
	}
	
STRING_class = class1;
}
map.put(integer, class1);

integer  = new Integer(60);
class1 = DATA_class;
if (class1 == null)
{
class1 = DATA_class;
if (class1 == null)
	try
	{
	class1 = Class.forName(
		"org.quadevex.jxutil.net.ddm.qddprmd.DATA");
	}
	catch (ClassNotFoundException x)
	{
	throw new NoClassDefFoundError(x.getMessage());
	}
	
DATA_class = class1;
}
map.put(integer, class1);

integer  = new Integer(66);
class1 = BINDR_class;
if (class1 == null)
{
class1 = BINDR_class;
if (class1 == null)
	try
	{
	class1 = Class.forName(
		"org.quadevex.jxutil.net.ddm.qddprmd.BINDR");
	}
	catch (ClassNotFoundException x)
	{
	throw new NoClassDefFoundError(x.getMessage());
	}

BINDR_class = class1;
}
map.put(integer, class1);

integer  = new Integer(68);
class1 = BYTSTRDR_class;
if (class1 == null)
{
class1 = BYTSTRDR_class;
if (class1 == null)
	try
	{
	class1 = Class.forName(
		"org.quadevex.jxutil.net.ddm.qddprmd.BYTSTRDR");
	}
	catch (ClassNotFoundException x)
	{
	throw new NoClassDefFoundError(x.getMessage());
	}
	
BYTSTRDR_class = class1;
}
map.put(integer, class1);

integer  = new Integer(TITLE.CP);
class1 = TITLE_class;
if (class1 == null)
{
class1 = TITLE_class;
if (class1 == null)
	try
	{
	class1 = Class.forName(
		"org.quadevex.jxutil.net.ddm.qddprmd.TITLE");
	}
	catch (ClassNotFoundException x)
	{
	throw new NoClassDefFoundError(x.getMessage());
	}

TITLE_class = class1;
}
map.put(integer, class1);

integer  = new Integer(NAMSYMDR.CP);
class1 = NAMSYMDR_class;
if (class1 == null)
{
class1 = NAMSYMDR_class;
if (class1 == null)
	try
	{
	class1 = Class.forName(
		"org.quadevex.jxutil.net.ddm.qddprmd.NAMSYMDR");
	}
	catch (ClassNotFoundException x)
	{
	throw new NoClassDefFoundError(x.getMessage());
	}
	
NAMSYMDR_class = class1;
}
map.put(integer, class1);

integer  = new Integer(100);
class1 = CODPNTDR_class;
if (class1 == null)
{
class1 = CODPNTDR_class;
if (class1 == null)
	try
	{
	class1 = Class.forName(
		"org.quadevex.jxutil.net.ddm.qddprmd.CODPNTDR");
	}
	catch (ClassNotFoundException x)
	{
	throw new NoClassDefFoundError(x.getMessage());
	}
	
CODPNTDR_class = class1;
}
map.put(integer, class1);

integer  = new Integer(NAMDR.CP);
class1 = NAMDR_class;
if (class1 == null)
{
class1 = NAMDR_class;
if (class1 == null)
	try
	{
	class1 = Class.forName(
		"org.quadevex.jxutil.net.ddm.qddprmd.NAMDR");
	}
	catch (ClassNotFoundException x)
	{
	throw new NoClassDefFoundError(x.getMessage());
	}
	
NAMDR_class = class1;
}
map.put(integer, class1);

integer  = new Integer(106);
class1 = FIELD_class;
if (class1 == null)
{
class1 = FIELD_class;
if (class1 == null)
	try
	{
	class1 = Class.forName(
		"org.quadevex.jxutil.net.ddm.qddprmd.FIELD");
	}
	catch (ClassNotFoundException x)
	{
	throw new NoClassDefFoundError(x.getMessage());
	}
	
FIELD_class = class1;
}
map.put(integer, class1);
}
}
