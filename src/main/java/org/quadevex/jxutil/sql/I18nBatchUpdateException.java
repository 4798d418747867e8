/*
 * Batch update failure with a plain message and a localized message, both built from one key. It
 * uses the same bundle lists and lookup as I18nSQLException, so the rules for finding and
 * formatting keys are shared.
 */
package org.quadevex.jxutil.sql;

import java.sql.BatchUpdateException;

public class I18nBatchUpdateException extends BatchUpdateException {

    private final String localizedMessage;

    public I18nBatchUpdateException(final String id,
        final Object obj1, final Object obj2, final int[] counts) {

        // The two objects become message arguments {0} and {1}.
        this(id, new Object[] { obj1, obj2 }, counts);
    }

    public I18nBatchUpdateException(final String id, final Object[] args, final int[] counts) {
        super(I18nSQLException.getMessage(I18nSQLException.resBundles, id, args), counts);
        // Built separately from the localized bundle list. getLocalizedMessage returns it, while
        // getMessage keeps the text from the plain list.
        localizedMessage = I18nSQLException.getMessage(I18nSQLException.resLocBundles, id, args); 
    }

    public I18nBatchUpdateException(final String id, final int[] counts) {
        super(I18nSQLException.getMessage(I18nSQLException.resBundles, id, null), counts);
        localizedMessage = I18nSQLException.getMessage(I18nSQLException.resLocBundles, id, null); 
    }
    
    public String getLocalizedMessage() {
        return localizedMessage;
    } 
    
} // I18nBatchUpdateException
