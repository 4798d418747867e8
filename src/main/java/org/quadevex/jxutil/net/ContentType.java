/*
 * Parses, holds and prints a MIME content type made of a lower-cased type, an optional subtype,
 * and a list of parameter name/value pairs. Instances are immutable: addParam returns a new
 * object. The pairs live in a flat array, with names at even slots and values at odd slots, and
 * null stands for a bare name. equals and the cached hash compare the pairs as a sorted map, so
 * pair order is ignored there, while toString and compareTo follow array order. matches treats *
 * in this object as a wildcard, and the static constants and getUniversalType supply wildcard
 * types.
 */
package org.quadevex.jxutil.net;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.quadevex.jxutil.Util;

/**
 * implementation of content-type (MIME) as used in HTTP and HTML.
 * example:
 *<pre>
 * text/html; charset=ISO-8859-4
 *</pre>
 */
public final class ContentType implements Comparable, Cloneable {

    private final String        type;
    private final String        subtype;
    /**
     * Names sit at even indexes and values at odd indexes; the field is null when there are no
     * parameters.
     */
    private final String[]      parameter;
    /**
     * Computed once from the parts that equals compares, with the parameters as a map.
     */
    private final int           hashCode;

    public final static ContentType unknown  = new ContentType( "application", "octet-stream", (String[])null );
    public final static ContentType anyUni   = new ContentType( "*", "*", (String[])null );
    public final static ContentType textUni  = new ContentType( "text", "*", (String[])null );
    public final static ContentType imageUni = new ContentType( "image", "*", (String[])null );

    /**
     * Dots become underscores and the constructor lower-cases the result; e.g. java.lang.String
     * gives java-class/java_lang_string.
     */
    public final static ContentType forClass( Class cl )
    {
        return new ContentType( "java-class", cl.getName().replace( '.', '_' ), (String[])null );
    }

    /**
     * Stores the array as given, without copying it; the callers here pass either null or a
     * freshly built array.
     */
    private ContentType( String type, String subtype, String[] parameter )
    {
        this.type = type.toLowerCase();
        this.subtype = subtype.toLowerCase();
        this.parameter = parameter;
        hashCode = type.hashCode() ^ subtype.hashCode() ^ getParameters().hashCode();
    }

    public ContentType( String type, String subtype, Map paramMap )
    {
        this.type = type.toLowerCase();
        this.subtype = subtype.toLowerCase();
        // The map's iteration order becomes the array order, and so the order toString prints.
        parameter = makeParameter( paramMap );
        hashCode = type.hashCode() ^ subtype.hashCode() ^ getParameters().hashCode();
    }

    public ContentType( final String s )
        throws NullPointerException
    {
        // An empty string is rejected; a null string throws NullPointerException at the length
        // call, as the throws clause declares.
        if ( s.length() == 0 )
        {
            throw new IllegalArgumentException();
        }

        // The first piece holds type and subtype; each later piece is one parameter.
        String[] sa = Util.split( s, ";" );

        sa[0] = sa[0].trim();
        int x = sa[0].indexOf( '/' );

        // Without a slash the whole piece becomes the type and the subtype is empty; e.g. "text"
        // gives type text with subtype "", and toString prints just text.
        type = ( -1 == x ? sa[0] : sa[0].substring( 0, x ) ).toLowerCase();
        subtype = -1 == x ? "" : sa[0].substring( x + 1 ).toLowerCase();

        // A TreeMap sorts the parameter names and keeps the last value for a repeated name. Only
        // each whole piece is trimmed, and names and values keep their case; e.g.
        // "charset=ISO-8859-4" gives name charset and value ISO-8859-4.
        TreeMap paramMap = new TreeMap();
        int i;
        for ( i = 1; i < sa.length; i++ )
        {
            sa[i] = sa[i].trim();

            x = sa[i].indexOf( '=' );
            // A piece without '=' is stored with a null value, which toString prints back as a
            // bare name.
            if ( -1 == x )
                paramMap.put( sa[i], null );
            else
                paramMap.put( sa[i].substring( 0, x ), sa[i].substring( x + 1 ) );
        }
        parameter = makeParameter( paramMap );
        hashCode = type.hashCode() ^ subtype.hashCode() ^ getParameters().hashCode();
    }

    private String[] makeParameter( Map paramMap )
    {
        if ( paramMap == null || paramMap.size() == 0 )
            return null;
        else
        {
            // Two slots per entry, filled in the map's iteration order.
            String[] param = new String[ paramMap.size() * 2 ];
            int x = 0;
            Iterator iter = paramMap.entrySet().iterator();
            while ( iter.hasNext() )
            {
                Map.Entry me = (Map.Entry)iter.next();

                param[ x++ ] = (String)me.getKey();
                param[ x++ ] = (String)me.getValue();
            }
            return param;
        }
    }

    /**
     * add parameter and return resulting object
     */
    public final ContentType addParam( String key, String value )
    {
        // Appends without looking for an existing name, so adding a name twice leaves two pairs:
        // getParameter then returns the first pair's value, while getParameters keeps the last.
        int x = parameter == null ? 0 : parameter.length;

        String[] newParam = new String[ x+2 ];
        if ( parameter != null )
            System.arraycopy( parameter, 0, newParam, 0, x );
        newParam[ x++ ] = key;
        newParam[ x++ ] = value;

        return new ContentType( type, subtype, newParam );
    }

    public final ContentType addParam( Map paramMap )
    {
        int x = parameter == null ? 0 : parameter.length;

        // Copies the old pairs and then appends the map's entries in its iteration order, as the
        // single-pair form does.
        String[] newParam = new String[ x+paramMap.size()*2 ];
        if ( parameter != null )
            System.arraycopy( parameter, 0, newParam, 0, x );
        Iterator iter = paramMap.entrySet().iterator();
        while ( iter.hasNext() )
        {
            Map.Entry me = (Map.Entry)iter.next();
            newParam[ x++ ] = (String)me.getKey();
            newParam[ x++ ] = (String)me.getValue();
        }

        return new ContentType( type, subtype, newParam );
    }

    /**
     * return null if there is no or unset parameter
     */
    public final String getParameter( String key )
    {
        if ( parameter == null )
        {
            return null;
        }

        // Scans names at even indexes in array order; the first match wins.
        for ( int i = 0; i < parameter.length; i += 2 )
        {
            if ( parameter[i].equals( key ) )
            {
                return parameter[ i + 1 ];
            }
        }
        return null;
    }

    /**
     * return the parameters default if there is no or unset parameter
     */
    public final String getParameter( String key, String def )
    {
        // A name that is present with a null value returns null here, not def.
        if ( parameter == null )
        {
            return def;
        }

        for ( int i = 0; i < parameter.length; i += 2 )
        {
            if ( parameter[i].equals( key ) )
            {
                return parameter[ i + 1 ];
            }
        }
        return def;
    }

    public final Map getParameters()
    {
        if ( parameter == null )
        {
            return Collections.EMPTY_MAP;
        }

        // Builds a new sorted map on each call; a later pair with the same name overwrites an
        // earlier one. With no parameters the shared immutable empty map is returned instead.
        Map paramMap = new TreeMap();
        for ( int i = 0; i < parameter.length; )
        {
            paramMap.put( parameter[i++], parameter[i++] );
        }
        return paramMap;
    }

    public final String getType()
    {
        return type;
    }

    public final String getSubType()
    {
        return subtype;
    }

    /**
     * get the universal type or null if type is *
     */
    public final ContentType getUniversalType()
    {
        if ( type.equals( "*" ) )
        {
            return null;
        }
        else
        {
            String t = subtype.equals( "*" ) ? "*" : type;
            return new ContentType( t, "*", (String[])null );
        }
    }

    /** universal */
    public boolean isUniversal()
    {
        if ( "*".equals( type ) || "*".equals( subtype ) )
        {
            return true;
        }
        return false;
    }

    /**
     * identity comparison. * is only identical *
     */
    public boolean equals( Object obj )
    {
        if ( this == obj )
        {
            return true;
        }
        if ( ! ( obj instanceof ContentType ) )
        {
            return false;
        }

        ContentType ctype = (ContentType)obj;
        if ( ! type.equals( ctype.type ) )
        {
            return false;
        }

        if ( ! subtype.equals( ctype.subtype ) )
        {
            return false;
        }

        // Compared as maps, so parameter order does not matter, here as in hashCode.
        if ( ! getParameters().equals( ctype.getParameters() ) )
        {
            return false;
        }

        return true;
    }

    /**
     * is matched by argument. * matches any type or subtype.
     */
    public boolean matches( ContentType ctype )
    {
        if ( ! ( type.equals( "*" ) || type.equals( ctype.type ) ) )
        {
            return false;
        }

        if ( ! ( subtype.equals( "*" ) || subtype.equals( ctype.subtype ) ) )
        {
            return false;
        }

        return true;
    }

    public final String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append( type );

        // An empty subtype, as parsed from a string without a slash, is printed with no slash.
        if ( subtype.length() > 0 )
        {
            sb.append( '/' ).append( subtype );
        }

        if ( parameter != null )
        {
            for ( int i = 0; i < parameter.length; )
            {
                // Each pair prints as "; name=value", e.g. text/html; charset=ISO-8859-4.
                sb.append( ';' ).append( ' ' ).append( parameter[i++] );
                // a parameter without a value prints bare, as it was parsed
                if ( parameter[i++] != null )
                {
                    sb.append( '=' ).append( parameter[i - 1] );
                }
            }
        }

        return sb.toString();
    }

    public final int hashCode()
    {
        return hashCode;
    }

    public final int compareTo( Object o )
    {
        ContentType ct = (ContentType)o;
        // Ordering goes by the printed form, so parameter order matters here even though equals
        // ignores it. A non-ContentType argument throws ClassCastException.
        return toString().compareTo( ct.toString() );
    }

} // end of class
