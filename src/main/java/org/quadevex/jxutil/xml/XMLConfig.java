package org.quadevex.jxutil.xml;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * XML configuration base class.
 * This class brings together DocBuilder, DOM Document and Elements to provide
 * a convenient means of parsing XML.
 * @see XMLJavaConfig
 */
public abstract class XMLConfig {
    /** Converts Elements to objects. */
    public static abstract class ElementHandler {
        /**
         * Converts an Element to an object.
         * @param el holds data for creating object.
         */
        public abstract Object getObject(XMLConfig cfg, Element el)
        throws Exception;
    }
    /** Converts Elements to the object with the correct Id. */
    public static final class RefHandler extends ElementHandler {
        public static final RefHandler instance = new RefHandler();
        private RefHandler() {}
        /** Gets object by refId attribute Id. */
        public Object getObject(XMLConfig cfg, Element el) throws Exception {
            // Resolving goes through getById, so every reference to one Id yields the same cached
            // object.
            String refId = el.getAttribute("refId");
            return cfg.getById(refId);
        }
    }
    /**
     * Immutable DOM XML Document
     */
    protected final Document doc;
    /**
     * Shared with the subclass's static map, so it is not copied and must not be changed per
     * instance.
     */
    private final TreeMap handlerMap;
    /** objects cached by Id. */
    protected final TreeMap idCache = new TreeMap();//Id->Object
    /**
     * Construct object from DOM.
     * @param doc XML DOM Document.
     * @param handlerMap maps XML tags to ElementHandlers.
     */
    protected XMLConfig(Document doc, TreeMap handlerMap) {
        this.doc = doc;
        this.handlerMap = handlerMap;
    }
    /**
     * Construct DOM using specified builder and XML file.
     * @param db Document builder configured to handle local files to peform
     * validation and resolve URLs.
     * @param file XML file to parse
     * @param handlerMap maps XML tags to ElementHandlers.
     * @throws IOException if could not access file.
     * @throws SAXException if XML parsing error.
     * @throws ParserConfigurationException if could not configure DocBuilder.
     */
    protected XMLConfig(DocumentBuilder db, File file, TreeMap handlerMap)
    throws ParserConfigurationException, SAXException, IOException {
        this.doc = db.parse(file);
        this.handlerMap = handlerMap;
    }
    /**
     * Construct DOM using XML file.
     * Document builder configured to
     * {@link XMLUtil#getDocBuilder() use system resolver}.
     * @throws IOException if could not access file.
     * @throws SAXException if XML parsing error.
     * @throws ParserConfigurationException if could not configure DocBuilder.
     */
    protected XMLConfig(File file, TreeMap handlerMap)
    throws ParserConfigurationException, SAXException, IOException {
        // Uses the validating builder with the system resolver.
        this(XMLUtil.getDocBuilder(), file, handlerMap);
    }
    /**
     * Construct DOM using URL (you may want to use an EntityResolver
     * {@link XMLUtil#getDocBuilder(org.xml.sax.EntityResolver) with DocBuilder}).
     * @param url name of resource to load DOM from.  Resource is accessed
     * using DocBuilder.parse(String).
     * @throws IOException if could not access file.
     * @throws SAXException if XML parsing error.
     * @throws ParserConfigurationException if could not configure DocBuilder.
     */
    protected XMLConfig(URL url, TreeMap handlerMap)
    throws ParserConfigurationException, SAXException, IOException {
        // Parsed from the URL's string form with the system resolver, so an external DTD it names
        // is fetched through URLEquiv.
        this.doc = XMLUtil.getDocBuilder().parse(url.toString());
        this.handlerMap = handlerMap;
    }
    /** Get XML document object model. */
    public Document getDocument() { return doc; }
    /** 
     * Construct an instance of an Object according to XMLJavaConfig
     * specification.
     * @param el Element to get data from.
     */
    public Object makeObject(Element el) throws Exception {
        String tagName = el.getTagName();
        String id = el.getAttribute("Id");
        // Handlers are looked up by exact tag name; a tag with no entry is rejected rather than
        // skipped.
        ElementHandler eh = (ElementHandler) handlerMap.get(tagName);
        if(eh == null)
            throw new IllegalArgumentException
            ("no handler for "+tagName+"["+id+"]");
        Object ret = eh.getObject(this, el);
        // Cached under the Id attribute; an element without one caches under "", so such objects
        // overwrite each other there. Repeated calls for one Id replace the earlier object.
        idCache.put(id, ret);
        return ret;
    }
    /**
     * Get unique object by DOM Id attribute. <p>
     * Object is cached so that the same
     * object is always returned.  Any references to the object
     * will refer to the same object. 
     * If the element is not found in the cache it is retrieved from the Document.
     * @param elementId the attribute that identifies the Element that
     * the object should be constructed from.
     */
    public Object getById(String elementId) throws Exception {
        Object ret = idCache.get(elementId);
        if(ret != null)
            return ret;
        // A cache miss builds the object from the element whose Id matches; the result is cached
        // by makeObject, so a second lookup returns the same object. A null cached value is never
        // served from the cache and gets rebuilt each time.
        return makeObject(doc.getElementById(elementId));
    }
}
