/*
 * Builds the SQLExceptions used by this package, each named by a message key that I18nSQLException
 * turns into text using registered resource bundles. When this class is initialized, its static
 * block registers the plain and localized "exceptions" bundles, so the keys below can resolve from
 * the first factory call. Each factory passes a fixed key and puts its arguments into an Object
 * array for message formatting.
 */
package org.quadevex.jxutil.sql;

import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * Exception factory
 */
public class AbstractExceptions {

    static {
        load(AbstractExceptions.class, "exceptions");
    } 

    /**
     * Registers two bundles for base. The first is read straight from base.properties beside clazz
     * and goes to the plain list. The second is found by ResourceBundle.getBundle in the same
     * package for the default locale and goes to the localized list. Because load is protected and
     * static, a subclass can call it from its own static block to add more keys.
     */
    protected static void load(Class clazz, String base) {
        try {
            InputStream in =
                clazz.getResourceAsStream(base + ".properties");
            // A missing properties file is skipped without notice; only the localized lookup below
            // reports a missing bundle.
            if (in != null) {
                try {
                    ResourceBundle rb = new PropertyResourceBundle(in);
                    I18nSQLException.addBundle(rb);
                } finally {
                    in.close();
                }
            }
            String name = clazz.getName();
            // Keeps the package prefix with its trailing dot. For example,
            // "org.quadevex.jxutil.sql.AbstractExceptions" gives "org.quadevex.jxutil.sql.",
            // so getBundle looks up "org.quadevex.jxutil.sql.exceptions".
            name = name.substring(0, name.lastIndexOf(".") + 1);
            ResourceBundle rb = ResourceBundle.getBundle (name + base);
            I18nSQLException.addLocalizedBundle(rb);
        } catch (IOException ioex) {
            // Static initializers cannot throw checked exceptions, so a failure reading the
            // properties file ends class initialization with an InternalError.
            throw new InternalError(ioex.toString());
        } catch (MissingResourceException ex) {
            // Only prints a note. Any plain bundle registered above stays in use, and keys found
            // in no bundle fall back to the raw key text.
            System.err.println("Bundle not loaded!");
        }
    }
    
    protected AbstractExceptions() {}

    public static SQLException colNotFound(String columnName) {
        return new I18nSQLException(
            "colNotFound",
            new Object[] { columnName });
    }
    
    public static SQLException noMap(int type) {
        return new I18nSQLException(
            "noMap",
            new Object[] { new Integer(type) });
    }

    public static SQLException needDSorURL() {
        return new I18nSQLException("needDSorURL");
    }
    
    public static SQLException setClosed() {
        return new I18nSQLException("setClosed");
    }
    
    public static SQLException noCurrentRow() {
        return new I18nSQLException("noCurrentRow");
    }
    
    public static SQLException notSupported() {
        return new I18nSQLException("notSupported");
    }
    
    public static SQLException noRS() {
        return new I18nSQLException("noRS");
    }
    
    public static SQLException oneTabOnly() {
        return new I18nSQLException("oneTabOnly");
    }
    
    public static SQLException noConversion(String accessor, String name,
        int jdbcType) {

        return new I18nSQLException(
            "noConversion",
            new Object[] { accessor, name, SQLUtil.getName(jdbcType) });        
    }
    
    public static SQLException noConversion(String accessor, String name,
        int jdbcType, String className, String objectString) {

        // Uses the separate key noConversion2. It takes five arguments: the three of the short
        // form, then the value's class name and its string form.
        return new I18nSQLException(
            "noConversion2",
            new Object[] { 
                accessor, name, SQLUtil.getName(jdbcType), className, objectString });        
    }
    
    public static SQLException badData(String type, String data, Exception ex) {
        return new I18nSQLException(
            "badData",
            new Object[] { type, data, ex });
    }
    
    public static SQLException badData(String type, String sqlstate, String data, Exception ex) {
        // Takes the same key and arguments as the three-argument form, and also sets the given
        // SQLState on the exception.
        return new I18nSQLException(
            "badData",
            sqlstate,
            new Object[] { type, data, ex });
    }

    public static SQLException wrap(final Throwable ex) {
        // The throwable is the only message argument, so its toString text fills the {0} slot of
        // the "exception" message.
        return new I18nSQLException("exception", new Object[] { ex });
    }
    
} // AbstractExceptions
