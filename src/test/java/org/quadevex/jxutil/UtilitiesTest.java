/*
 * Checks jxutil's small utilities. Compiler is run on a good and a bad source file. IntRangesSet
 * is checked as a sorted set of int ranges, with merging, complement, values at the int bounds and
 * Set-style hashing. Also checked are ArrayMap built from parallel key and value arrays,
 * Reflection's matching of arguments to constructors and overloads and its object dump,
 * StringEscape's Java and URI escaping, and Util's split, hex and compare helpers.
 */
package org.quadevex.jxutil;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilitiesTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes the text to a file of that name in the temporary folder, the folder where the
     * compiled class file is also expected.
     */
    private File source(String name, String text) throws Exception {
        File f = new File(tmp.getRoot(), name);
        try (FileWriter w = new FileWriter(f)) {
            w.write(text);
        }
        return f;
    }

    @Test
    public void compilerCompilesSourceAndRejectsSyntaxErrors() throws Exception {
        Compiler c = Compiler.getInstance();
        assertTrue(c.compile(source("Hello.java", "public class Hello { int x = 1; }")));
        assertTrue(new File(tmp.getRoot(), "Hello.class").isFile());
        // A syntax error gives false rather than an exception.
        assertFalse(c.compile(source("Bad.java", "public class Bad { int x = ; }")));
    }

    @Test
    public void intRangesSetKeepsSortedRanges() {
        IntRangesSet s = new IntRangesSet();
        s.add(1);
        assertTrue(s.addRange(5, 10));
        s.add(12);
        s.remove(7);
        // The text starts with the size in braces, then the elements with runs written a..b;
        // removing 7 split 5..10 into 5..6 and 8..10, and anything after the first ']' is not
        // compared.
        assertEquals("{7}[1,5..6,8..10,12]", s.toString().substring(0, s.toString().indexOf(']') + 1));
        assertEquals(7, s.size());
        assertArrayEquals(new int[] { 1, 5, 6, 8, 9, 10, 12 }, s.toIntArray());
        // complement(0, 13) includes both bounds, so 0 and 13 are in the result.
        IntRangesSet c = s.complement(0, 13);
        assertArrayEquals(new int[] { 0, 2, 3, 4, 7, 11, 13 }, c.toIntArray());
        // hashCode equals that of a HashSet holding the same Integers.
        assertEquals(new HashSet(List.of(0, 2, 3, 4, 7, 11, 13)).hashCode(), c.hashCode());
        List order = new ArrayList();
        for (Iterator i = s.iterator(); i.hasNext();) order.add(i.next());
        assertEquals("[1, 5, 6, 8, 9, 10, 12]", order.toString());
    }

    @Test
    public void addRangeMergesAndReportsChanges() {
        IntRangesSet e = new IntRangesSet();
        assertTrue(e.addRange(3, 5));
        assertEquals(3, e.size());
        // Adding a range that is already inside the set reports false, because no element changed.
        assertFalse(e.addRange(4, 5));
        IntRangesSet s = new IntRangesSet();
        s.add(new int[] { 1, 10, 20 });
        // The range 2..15 joins 1 and covers 10, leaving 1..15 and 20; then 16..19 fills the gap,
        // so everything merges into 1..20.
        assertTrue(s.addRange(2, 15));
        assertTrue(s.toString().startsWith("{16}[1..15,20]"));
        assertTrue(s.addRange(16, 19));
        assertTrue(s.toString().startsWith("{20}[1..20]"));
    }

    @Test
    public void intRangesSetAtTheIntBoundsAndEmpty() {
        IntRangesSet s = new IntRangesSet();
        // Elements at Integer.MAX_VALUE are kept and sorted like any others, and the iterator
        // stops after them.
        s.add(Integer.MAX_VALUE);
        s.add(Integer.MAX_VALUE - 1);
        assertArrayEquals(new int[] { Integer.MAX_VALUE - 1, Integer.MAX_VALUE }, s.toIntArray());
        assertEquals(2, s.toArray().length);
        Object[] o = s.toArray(new Object[0]);
        assertEquals(Integer.valueOf(Integer.MAX_VALUE), o[1]);
        assertEquals(new HashSet(List.of(o)).hashCode(), s.hashCode());
        Iterator i = s.iterator();
        i.next();
        i.next();
        assertFalse(i.hasNext());
        IntRangesSet empty = new IntRangesSet();
        // pack on an empty set must leave the set empty and still iterable.
        empty.pack();
        assertFalse(empty.iterator().hasNext());
    }

    @Test
    public void arrayMapGivesItsPairs() {
        // Keys and values pair by index, a to 1 and b to 2.
        Map m = new ArrayMap(new Object[] { "a", "b" }, new Object[] { 1, 2 });
        assertEquals(2, m.get("b"));
        assertEquals(2, m.size());
        assertTrue(m.containsKey("a"));
        // hashCode equals that of a standard Map with the same pairs.
        assertEquals(Map.of("a", 1, "b", 2).hashCode(), m.hashCode());
    }

    @Test
    public void reflectionFindsAndCallsCompatibleMembers() throws Exception {
        // Finds a constructor whose parameters accept a String argument and invokes it with "ab".
        Object sb = Reflection.findCompatibleConstructor(StringBuilder.class, new Object[] { "ab" })
            .newInstance(new Object[] { "ab" });
        Method m = Reflection.findCompatibleMethod(StringBuilder.class.getMethods(), "indexOf",
            new Object[] { "b" });
        // indexOf("b") in "ab" is 1.
        assertEquals(1, m.invoke(sb, new Object[] { "b" }));
        assertEquals(int.class, Reflection.getPrimForWrapper(Integer.class));
    }

    public static class Node { public Node next; }

    @Test
    public void dumpStopsAtACycle() {
        Node a = new Node();
        a.next = new Node();
        a.next.next = a;
        String node = Node.class.getName() + ":next=";
        // Each node prints its class name and its next field; on reaching a again, the dump writes
        // <cycle> instead of recursing.
        assertEquals(node + node + "<cycle>", Reflection.dumpObject(a));
    }

    public static String m(int i) { return "int"; }
    public static String m(String s) { return "String"; }

    @Test
    public void nullFitsNoPrimitive() throws Exception {
        // Both m overloads are tried in both orders: null cannot be an int, so m(String) must be
        // chosen whichever comes first.
        Method[] ms = { UtilitiesTest.class.getMethod("m", int.class), UtilitiesTest.class.getMethod("m", String.class) };
        for (int i = 0; i < 2; i++) {
            java.util.Collections.reverse(java.util.Arrays.asList(ms));
            assertEquals("String", Reflection.findCompatibleMethod(ms, "m", new Object[] { null }).invoke(null, (Object) null));
        }
    }

    @Test
    public void stringEscapeRoundTrips() {
        assertEquals("a\\n\\\"b", StringEscape.escapeJava("a\n\"b"));
        assertEquals("a\n\"b", StringEscape.unescapeJava("a\\n\\\"b"));
        // A space becomes '+', and '/' becomes %2f in lower-case hex.
        assertEquals("a+b%2fc", StringEscape.escapeURI("a b/c"));
        assertEquals("a b/c", StringEscape.unescapeURI("a+b%2fc"));
        // Non-ASCII text survives a round trip through escapeURI and unescapeURI.
        assertEquals("\u00e9t\u00e9", StringEscape.unescapeURI(StringEscape.escapeURI("\u00e9t\u00e9")));
        // Characters that were never escaped, here a surrogate pair, pass through unescapeURI
        // unchanged.
        assertEquals("x\ud83d\ude00y", StringEscape.unescapeURI("x\ud83d\ude00y"));
    }

    @Test
    public void utilSplitsAndFormats() {
        // Either ',' or ';' splits the text, and adjacent delimiters give no empty element.
        assertArrayEquals(new String[] { "a", "b", "c" }, Util.split("a,,b;c", ",;"));
        // 255 in hex, padded with zeros to 4 digits.
        assertEquals("00ff", Util.toHexString(255, 4));
        assertEquals(-1, Util.compareTo(1, 2));
        assertFalse(Util.EMPTY_ITERATOR.hasNext());
    }
}
