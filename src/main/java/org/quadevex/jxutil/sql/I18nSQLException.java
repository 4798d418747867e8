/*
 * SQLException whose text comes from a message key. The key is looked up in two static bundle
 * lists, filled through addBundle and addLocalizedBundle: the plain list supplies getMessage and
 * the localized list supplies getLocalizedMessage. Until some bundle is registered, both messages
 * are just the key, plus the arguments if there are any.
 */
package org.quadevex.jxutil.sql;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class I18nSQLException extends SQLException {

    // resource bundles the system was initialized with
    static final ArrayList resBundles = new ArrayList();  
    /**
     * Holds the bundles used for getLocalizedMessage. Both lists are static, unsynchronized and
     * only grow.
     */
    static final ArrayList resLocBundles = new ArrayList();  

    public static void addBundle(ResourceBundle bundle) {
        resBundles.add(bundle);
    }

    public static void addLocalizedBundle(ResourceBundle bundle) {
        resLocBundles.add(bundle);
    }

    private final String localizedMessage;

    public I18nSQLException(final String msg) {
        super(getMessage(resBundles, msg, null));
        localizedMessage = getMessage(resLocBundles, msg, null); 
    }

    public I18nSQLException(final String msg, final Object[] msgArgs) {
        super(getMessage(resBundles, msg, msgArgs));
        localizedMessage = getMessage(resLocBundles, msg, msgArgs); 
    }

    public I18nSQLException(final String msg, final String sqlState) {
        super(getMessage(resBundles, msg, null), sqlState);
        localizedMessage = getMessage(resLocBundles, msg, null); 
    }

    public I18nSQLException(final String msg, final String sqlState,
        final Object[] msgArgs) {

        super(getMessage(resBundles, msg, msgArgs), sqlState);
        localizedMessage = getMessage(resLocBundles, msg, msgArgs); 
    }

    public String getLocalizedMessage() {
        return localizedMessage;
    } 
    
    /**
     * Searches the bundles in the order they were registered, and the first bundle holding the key
     * wins. With no match, it returns the key itself, with any arguments appended in list form.
     * For example, key "colNotFound" with args {"ID"} and no matching bundle gives
     * "colNotFound[ID]".
     */
    static String getMessage(final ArrayList lst, final String msg,
        final Object[] args) {
        
        for (final Iterator iter = lst.iterator(); iter.hasNext();) {
            try {
                ResourceBundle res = (ResourceBundle) iter.next();
                String lmsg = res.getString(msg);
                // Text without a '{' is returned as it is, even when arguments are given, so
                // MessageFormat quoting rules apply only to text with placeholders.
                if ((args == null) || (-1 == lmsg.indexOf('{'))) {
                    return lmsg;
                } else {
                    return MessageFormat.format(lmsg, args);
                }
            } catch (MissingResourceException ex) {}
        }
        if (args == null) {
            return msg;
        } else {
            return msg + Arrays.asList(args);
        }        
    } // getMessage()
} // I18nSQLException
