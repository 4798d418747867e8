/*
 * Static factory for JXDBCon's SQLExceptions; each one is an I18nSQLException built from a message
 * key, plus arguments where the message takes them.
 */
package org.quadevex.jxdbcon;

import java.sql.SQLException;

import org.quadevex.jxutil.sql.AbstractExceptions;
import org.quadevex.jxutil.sql.I18nSQLException;

/**
 * Exception factory of JXDBCon; adds its own messages to those of AbstractExceptions.
 */
public class DefaultExceptions extends AbstractExceptions {

    static {
        load(DefaultExceptions.class, "exceptions");
    }

    protected DefaultExceptions() {}

    public static SQLException notAllowed() {
        return new I18nSQLException("notAllowed");
    }

    /**
     * The argument fills the message's placeholder, so "fetch direction 7" gives "Illegal
     * argument: fetch direction 7".
     */
    public static SQLException illegalArgument(String what) {
        return new I18nSQLException(
            "illegalArgument",
            new Object[] { what });
    }

} // DefaultExceptions
