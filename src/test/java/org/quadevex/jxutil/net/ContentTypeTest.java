/*
 * Checks how ContentType parses a type, subtype and parameters, how it prints them, and how it
 * matches wildcards. It also checks that equality and hashing ignore parameter order, that type
 * and subtype lose their case, and that a parameter without a value is kept.
 */
package org.quadevex.jxutil.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ContentTypeTest {

    @Test
    public void parsesPrintsAndMatches() {
        ContentType t = new ContentType("text/html; charset=UTF-8");
        assertEquals("text", t.getType());
        assertEquals("UTF-8", t.getParameter("charset"));
        assertEquals("text/html; charset=UTF-8", t.toString());
        assertTrue(ContentType.textUni.matches(t));
        assertFalse(ContentType.imageUni.matches(t));
        ContentType ab = t.addParam("a", "1").addParam("b", "2");
        ContentType ba = t.addParam("b", "2").addParam("a", "1");
        assertEquals(ab, ba);
        assertEquals(ab.hashCode(), ba.hashCode());
    }

    @Test
    public void bareParameterAndCaseOfTheType() {
        ContentType t = new ContentType("Text/HTML; flag");
        // "Text/HTML" prints as "text/html", and the printed form parses back to an equal object.
        assertEquals("text/html; flag", t.toString());
        assertEquals(t, new ContentType(t.toString()));
        assertEquals(new ContentType("text", "html", (java.util.Map) null), new ContentType("Text/HTML"));
    }
}
