/*
 * Builds validating DOM document builders and walks the child Elements of a DOM Element.
 * getDocBuilder() with no argument uses EquivResolver's shared instance, so system ids registered
 * in the system URLEquiv, such as the javaconfig DTD, are read from their local copies. The
 * builder's error handler turns validation errors into thrown exceptions. elementsIterator keeps
 * the next child Element ready in advance and skips text, comments and other nodes, printing any
 * skipped non-whitespace text or non-comment node.
 */
package org.quadevex.jxutil.xml;

import java.util.Iterator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.quadevex.jxutil.Util;
import org.w3c.dom.Comment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.EntityResolver;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/** Utilities for DOM parsing. */
public final class XMLUtil {
    private XMLUtil() {}
    /** 
     * Get a document builder,
     * configured to validate and resolve entities locally.
     * @see #getDocBuilder(EntityResolver)
     */
    public static DocumentBuilder getDocBuilder()
    throws ParserConfigurationException {
        return getDocBuilder(EquivResolver.getSystemInstance());
    }
    /** 
     * Get a document builder,
     * configured to validate and resolve entities locally.
     */
    public static DocumentBuilder getDocBuilder(EntityResolver er)
    throws ParserConfigurationException {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setValidating(true);
        // With external general and parameter entities and XInclude turned off, the parser does
        // not pull in external entity content.
        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        dbf.setXIncludeAware(false);
        DocumentBuilder db = dbf.newDocumentBuilder();
        db.setEntityResolver(er);
        // A file that breaks its DTD is refused: a validation error throws, as a malformed file does.
        db.setErrorHandler(new DefaultHandler() {
            public void error(SAXParseException e) throws SAXException {
                throw e;
            }
        });
        return db;
    }
    /** Iterate through Elements contained in an Element. */
    public static Iterator elementsIterator(Element el) {
        final NodeList nl = el.getChildNodes();
        final int l = nl.getLength();
        // A node with no children gets the shared empty iterator, and no scanner is built.
        if(l == 0)
            return Util.EMPTY_ITERATOR;
        final Iterator iter =
        new Iterator() {
            int idx = 0;
            Element next;
            public boolean hasNext() {
                if(next != null)
                    return true;
                else
                    return false;
            }
            // Returns the Element found by the previous call, then scans for the following one.
            // For example, with children [whitespace text, a, comment, b], the priming call
            // returns null and sets next to a. The next call returns a and moves on to b. A third
            // call returns b and leaves next null.
            public Object next() {
                Object ret = next;
                // look ahead for the following Element
                Node n = null;
                while(idx < l) {
                    n = nl.item(idx++);
                    if(n instanceof Element)
                        break;
                    else {
                        if(n instanceof Text) {
                            String text = ((Text) n).getData().trim();
                            // formatting whitespace
                            if(text.length() > 0)
                                System.out.println("Ignored Text:"+text);
                        } else
                            if(!(n instanceof Comment))
                                System.out.println("Ignored "+n.getClass()+"="+n);
                        // Clearing n means a list that ends in non-Element nodes leaves next null,
                        // which ends the iteration.
                        n = null;
                    }
                }
                next = (Element) n;
                return ret;
            }
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
        // This priming call returns null and stores the first child Element. If no child is an
        // Element, hasNext() is false from the start.
        iter.next();
        return iter;
    }
}
