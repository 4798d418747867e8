/*
 * SQL warning with plain and localized messages built from one key through I18nSQLException's
 * shared bundle lists and lookup. getLocalizedMessage returns the text from the localized list.
 */
package org.quadevex.jxutil.sql;

import java.sql.SQLWarning;

public class I18nSQLWarning extends SQLWarning {

    private final String localizedMessage;

    public I18nSQLWarning(final String id,
        final Object arg0, final Object arg1) {

        // The two objects become message arguments {0} and {1}.
        this(id, new Object[] { arg0, arg1 });
    }

    public I18nSQLWarning(final String id,
        final Object[] args) {
        super(I18nSQLException.getMessage(I18nSQLException.resBundles, id, args));
        localizedMessage = I18nSQLException.getMessage(I18nSQLException.resLocBundles, id, args); 
    }

    public I18nSQLWarning(final String id) {
        super(I18nSQLException.getMessage(I18nSQLException.resBundles, id, null));
        localizedMessage = I18nSQLException.getMessage(I18nSQLException.resLocBundles, id, null); 
    }
    
    public String getLocalizedMessage() {
        return localizedMessage;
    } 
    
} // I18nSQLWarning
