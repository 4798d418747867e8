/*
 * Reads a JDBC setup from an XML file. handlerMap maps element names to handlers, which XMLConfig
 * uses to turn elements into objects. When the class is initialized, XMLJavaConfig is loaded
 * first, so the shared Properties handler and its DTD are registered before the map is built. The
 * handlers here read connection attributes, build the driver from the first child element, and
 * either connect at once or keep the parameters for later connections.
 */
package org.quadevex.jxutil.sql;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Properties;
import java.util.TreeMap;

import javax.xml.parsers.ParserConfigurationException;

import org.quadevex.jxutil.net.URLEquiv;
import org.quadevex.jxutil.xml.XMLConfig;
import org.quadevex.jxutil.xml.XMLJavaConfig;
import org.quadevex.jxutil.xml.XMLUtil;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public final class JDBCConfig extends XMLConfig {

    public static final TreeMap handlerMap;

    static {
        // loading XMLJavaConfig runs its initializer, which registers the local javaconfig.dtd
        try {
            Class.forName("org.quadevex.jxutil.xml.XMLJavaConfig");
        } catch (ClassNotFoundException e) {
            // The missing class is reported as NoClassDefFoundError, because a static initializer
            // cannot throw the checked ClassNotFoundException.
            throw new NoClassDefFoundError(e.getMessage());
        }

        // map the public DTD location to the bundled copy
        final URL cfgRel = JDBCConfig.class.getResource("jdbcconfig.dtd");
        // Lets the public DTD address in configuration files resolve to the copy bundled next to
        // this class.
        URLEquiv.getSystemInstance().add("http://jxutil.sourceforge.net/dtds/jdbcconfig.dtd", cfgRel);

        // Keys are element names. ConnectionRef and DriverRef share one reference handler.
        handlerMap = new TreeMap() {{
            put("Connection",    ConnectionHandler.instance);
            put("Driver",        DriverHandler.instance);
            put("ConnectionRef", RefHandler.instance);
            put("DriverRef",     RefHandler.instance);
            put("Properties",    XMLJavaConfig.PropertiesHandler.instance);
        }};
    }
    
    public static final class ConnectionHandler extends ElementHandler {

        public static final ConnectionHandler instance = new ConnectionHandler();

        private ConnectionHandler() {}

        /**
         * Connects while the configuration is being built, so the result is a live Connection. An
         * absent attribute reads as an empty string under DOM rules. The first child element must
         * produce a Driver.
         */
        public Object getObject(final XMLConfig cfg, final Element el)
            throws Exception {

            final String url = el.getAttribute("url");
            final String user = el.getAttribute("user");
            final String password = el.getAttribute("password");

            final Iterator iter = XMLUtil.elementsIterator(el);
            final Driver driver = (Driver) cfg.makeObject((Element) iter.next());

            final Properties props = new Properties();
            // get user and password values from descriptor
            props.put("user", user);
            props.put("password", password);
            // append additional values
            if (iter.hasNext()) {
                // Added after user and password, so a Properties child holding either key
                // overrides the attribute value.
                props.putAll((Properties) cfg.makeObject((Element) iter.next()));
            }

            // Under the JDBC Driver contract, connect returns null when the driver does not accept
            // the URL.
            return driver.connect(url, props);

        }
    }

    /**
     * Keeps a driver, URL and properties so that a connection can be opened later. Each
     * getConnection call opens a new connection with the same properties object.
     */
    public static final class ConnectionParameters {
    
        private final Driver driver;
        private final String url; 
        private final Properties props;
        
        public ConnectionParameters(final Driver driver, final String url,
            final Properties props) {

            this.driver = driver;
            this.url = url;
            this.props = props;                
        } 
        
        public Connection getConnection() throws SQLException {
            return driver.connect(url, props);   
        }
    }
    
    public static final class ConnectionParameterHandler extends ElementHandler {

        public static final ConnectionParameterHandler instance = new ConnectionParameterHandler();

        private ConnectionParameterHandler() {}

        /**
         * Reads the same attributes and children as ConnectionHandler, but returns
         * ConnectionParameters instead of connecting.
         */
        public Object getObject(final XMLConfig cfg, final Element el)
            throws Exception {

            final String url = el.getAttribute("url");
            final String user = el.getAttribute("user");
            final String password = el.getAttribute("password");

            final Iterator iter = XMLUtil.elementsIterator(el);
            final Driver driver = (Driver) cfg.makeObject((Element) iter.next());

            final Properties props = new Properties();
            // get user and password values from descriptor
            props.put("user", user);
            props.put("password", password);
            // append additional values
            if (iter.hasNext()) {
                props.putAll((Properties) cfg.makeObject((Element) iter.next()));
            }

            return new ConnectionParameters(driver, url, props);

        }
    }
    
    public static final class DriverHandler extends ElementHandler {

        public static final DriverHandler instance = new DriverHandler();

        private DriverHandler() {}

        /**
         * Creates the driver by its no-argument constructor. Any failure, including an empty or
         * unknown className, is rethrown as InternalError with the exception's text.
         */
        public Object getObject(final XMLConfig cfg, final Element el) {
            try {
                final String className = el.getAttribute("className");
                final String classPath = el.getAttribute("classPath");
                
                // load the driver from the given class path, if any
                if (classPath.length() > 0) {
                    // A non-empty classPath must be a complete URL. The driver class is loaded
                    // through a new loader over that one URL.
                    final ClassLoader loader = URLClassLoader.newInstance(new URL[]
                        { new URL(classPath) });
                            
                    final Class driver = loader.loadClass(className);
                    
                    return driver.newInstance();
                } 

                // With no classPath, the class is loaded by name through the caller's class
                // loader.
                return Class.forName(className).newInstance();

            } catch (final Exception ex) {
                throw new InternalError(ex.toString());
            }
        }
    }

    public JDBCConfig(final File file)
        throws IOException, ParserConfigurationException, SAXException {

        // Parses the file with this class's handler map, so only the element names registered in
        // handlerMap get these handlers.
        super(file, handlerMap);
    }

} // JDBCConfig
