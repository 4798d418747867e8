package org.quadevex.jxutil.xml;

import java.net.MalformedURLException;
import java.net.URL;

import org.quadevex.jxutil.net.URLEquiv;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * For use by XML parsers that understand System Ids and Public Ids.
 */
public final class EquivResolver implements EntityResolver {
    /**
     * Shared resolver built on the no-argument constructor, so it maps through URLEquiv's system
     * instance.
     */
    static final EquivResolver instance = new EquivResolver();
    public static EquivResolver getSystemInstance() {
        return instance;
    }
    final URLEquiv equiv;
    /**
     * @param equiv mapping of URLs to local URLs.
     */
    public EquivResolver(URLEquiv equiv) { this.equiv = equiv; }
    /** Use system version. @see URLEquiv#getSystemInstance() */
    public EquivResolver() { this(URLEquiv.getSystemInstance()); }
    public InputSource resolveEntity(String publicId, String systemId) {
        try {
            // A systemId that does not parse as a URL yields null, which tells the parser to open
            // the systemId itself.
            URL ret = equiv.get(new URL(systemId));
            return new InputSource(ret.toString());
        } catch(MalformedURLException e) { return null; }
    }
}
