/*
 * Supplies an XMLConfig whose element handlers come from one static map, where the tag
 * "Properties" is turned into a java.util.Properties by PropertiesHandler. The static initializer
 * first registers the bundled javaconfig.dtd with the system URLEquiv, so builders from
 * XMLUtil.getDocBuilder() read that DTD's http system id from the local resource. It then fills
 * the map, which every constructor passes to XMLConfig.
 */
package org.quadevex.jxutil.xml;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Iterator;
import java.util.Properties;
import java.util.TreeMap;

import javax.xml.parsers.ParserConfigurationException;

import org.quadevex.jxutil.net.URLEquiv;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public abstract class XMLJavaConfig extends XMLConfig {
    public static final TreeMap handlerMap;
    public static final class PropertiesHandler extends ElementHandler {
        public static final PropertiesHandler instance = new PropertiesHandler();
        private PropertiesHandler() {}
        /** Construct an instance of <code>Properties</code> from the
         * specified XML Element. */
        public Object getObject(XMLConfig cfg, Element el) {
            Properties ret = new Properties();
            Iterator iter = XMLUtil.elementsIterator(el);
            while(iter.hasNext()) {
                Element prop = (Element) iter.next();
                String key = prop.getAttribute("key");
                String value = prop.getAttribute("value");
                // Each child element adds one entry from its key and value attributes; a repeated
                // key keeps the later value.
                ret.put(key, value);
            }
            return ret;
        }
    }
    public XMLJavaConfig(Document doc) {
        super(doc, handlerMap);
    }
    public XMLJavaConfig(File file)
    throws ParserConfigurationException, SAXException, IOException {
        super(file, handlerMap);
    }
    public XMLJavaConfig(URL url)
    throws ParserConfigurationException, SAXException, IOException {
        super(url, handlerMap);
    }
    static {
        URL cfgRel = XMLJavaConfig.class.getResource("javaconfig.dtd");
        URLEquiv.getSystemInstance().add("http://jxutil.sourceforge.net/dtds/javaconfig.dtd", cfgRel);
        // The double-brace form builds an anonymous TreeMap subclass; all instances share it.
        handlerMap = new TreeMap(){{
            put("Properties", PropertiesHandler.instance);
        }};
    }
}
