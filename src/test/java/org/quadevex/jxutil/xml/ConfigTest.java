/*
 * Tests that JDBCConfig and XMLJavaConfig build objects from XML files that are validated against
 * the DTD resource shipped beside each class, and that the objects are looked up by their Id
 * attribute. config writes each file into a temporary folder with a DOCTYPE whose system id is
 * that DTD's URL. Further tests check that a file breaking its DTD is refused with
 * SAXParseException, and that URLEquiv and EquivResolver map a public URL prefix to a local copy.
 */
package org.quadevex.jxutil.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileWriter;
import java.net.URL;
import java.sql.Connection;
import java.sql.Driver;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.quadevex.jxutil.net.URLEquiv;
import org.quadevex.jxutil.sql.JDBCConfig;
import org.xml.sax.SAXParseException;

/** JDBCConfig and XMLJavaConfig: objects from validated XML files. */
public class ConfigTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Writes the file; the configs read it validated against the shipped DTD. */
    private File config(String root, URL dtd, String body) throws Exception {
        // TemporaryFolder.newFile throws if the name already exists, so each test writes a given
        // root only once.
        File f = tmp.newFile(root + ".xml");
        try (FileWriter w = new FileWriter(f)) {
            w.write("<?xml version=\"1.0\"?>\n<!DOCTYPE " + root + " SYSTEM \"" + dtd + "\">\n<"
                + root + ">" + body + "</" + root + ">\n");
        }
        return f;
    }

    @Test
    public void jdbcConfigGivesDriversAndConnectionsById() throws Exception {
        File f = config("JDBCConfig", JDBCConfig.class.getResource("jdbcconfig.dtd"),
            "<Driver Id='derby' className='org.apache.derby.iapi.jdbc.AutoloadedDriver'/>"
            + "<Connection Id='db' url='jdbc:derby:memory:config'>"
            + "<DriverRef refId='derby'/>"
            + "<Properties><Property key='create' value='true'/></Properties>"
            + "</Connection>"
            + "<ConnectionRef Id='main' refId='db'/>");
        JDBCConfig cfg = new JDBCConfig(f);
        // The ConnectionRef with Id main points at the Connection db; assertSame shows both ids
        // return the same Connection object. The Driver is reachable by its own id, and an unknown
        // id throws.
        Connection c = (Connection) cfg.getById("main");
        assertTrue(c.createStatement().executeQuery("VALUES 1").next());
        assertSame(c, cfg.getById("db"));
        assertTrue(cfg.getById("derby") instanceof Driver);
        c.close();
        try {
            cfg.getById("nothing");
            fail();
        } catch (Exception expected) {
        }
    }

    @Test
    public void aFileThatBreaksItsDtdIsRefused() throws Exception {
        // A Connection with only an Id attribute is expected to fail validation while the
        // constructor parses the file.
        File f = config("JDBCConfig", JDBCConfig.class.getResource("jdbcconfig.dtd"), "<Connection Id='db'/>");
        try {
            new JDBCConfig(f);
            fail();
        } catch (SAXParseException expected) {
        }
    }

    @Test
    public void propertiesFromXml() throws Exception {
        File f = config("JavaConfig", XMLJavaConfig.class.getResource("javaconfig.dtd"),
            "<Properties Id='p'><Property key='a' value='1'/><Property key='b' value='two'/></Properties>");
        // The empty braces create an anonymous subclass; the Properties element with Id p yields a
        // java.util.Properties built from its Property key and value pairs.
        Properties p = (Properties) new XMLJavaConfig(f) {}.getById("p");
        assertEquals("1", p.getProperty("a"));
        assertEquals("two", p.getProperty("b"));
    }

    @Test
    public void publicUrlsAreAnsweredByLocalCopies() throws Exception {
        URLEquiv equiv = new URLEquiv();
        // The rest of a URL after the prefix is appended to the local base, as the a.dtd case
        // shows, and a URL outside every prefix comes back unchanged.
        equiv.add("http://example.org/dtds", new URL("file:/opt/x/dtds"));
        assertEquals("file:/opt/x/dtds/a.dtd", equiv.get(new URL("http://example.org/dtds/a.dtd")).toString());
        // The resolver looks up the system id through the same URLEquiv, so it returns the local
        // copy.
        assertEquals("file:/opt/x/dtds/a.dtd",
            new EquivResolver(equiv).resolveEntity(null, "http://example.org/dtds/a.dtd").getSystemId());
        assertEquals("http://example.com/b", equiv.get(new URL("http://example.com/b")).toString());
    }
}
