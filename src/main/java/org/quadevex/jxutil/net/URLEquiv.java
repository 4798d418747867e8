/*
 * Keeps groups of URLs treated as interchangeable, and rewrites a URL to the preferred member of
 * the group whose member is a prefix of it. Each group is a TreeSet ordered by compare, which puts
 * file URLs first, then jar URLs, then the rest, so first() is the preferred form. add puts the
 * given URLs into the one existing group that covers any of them, or starts a new group. Matching
 * is by string prefix throughout. A shared instance comes from getSystemInstance, and add and get
 * lock on the instance.
 */
package org.quadevex.jxutil.net;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * container for equivalent URLs.
 */
public final class URLEquiv implements Comparator {

    /**
     * One TreeSet of URLs per group, searched in insertion order.
     */
    private ArrayList equivGroups = new ArrayList();

    private static final URLEquiv sysInstance = new URLEquiv();

    public static URLEquiv getSystemInstance() {
        return sysInstance;
    }

    public void add( String url1, URL url2 ) {
        try {
            // A malformed string is raised as InternalError, an unchecked error, so callers need
            // not catch anything.
            add( new URL[] { new URL( url1 ), url2 } );
        } catch ( MalformedURLException ex ) {
            throw new InternalError( ex.toString() );
        }
    }

    public void add( URL url1, URL url2 ) {
        add ( new URL[] { url1, url2 } );
    }

    public synchronized void add( URL urls[] ) {
        // This comparator also orders the groups themselves, by their string form, so a group
        // reached through several URLs is collected only once.
        TreeSet groups = new TreeSet( this );  // of TreeSets
        for ( int i = 0; i < urls.length; i++ ) {
            TreeSet lst = findGroup( urls[i] );
            if ( null != lst ) {
                groups.add( lst );
            }
        }

        TreeSet newgroup;  // of URLs
        // With no covering group a new one is started; with one, the URLs join it; if the URLs
        // fall into two or more groups, InternalError is thrown instead of merging them.
        switch ( groups.size() ) {
            case 0:
                newgroup = new TreeSet( this );
                equivGroups.add( newgroup );
                break;
            case 1:
                newgroup = (TreeSet)groups.first();
                break;
            default:
                throw new InternalError( "nyimplemented" );
        }

        for ( int i = 0; i < urls.length; i++ ) {
            // Under compare, a URL whose string equals an existing member's string is not added
            // again.
            newgroup.add( urls[i] );
        }
    }

    /**
     * Returns the first group holding a member whose string is a prefix of url's string; e.g. a
     * member file:/a/ covers file:/a/b.txt. It is package-private and unsynchronized, and add
     * calls it while holding the lock.
     */
    TreeSet findGroup( URL url ) {
        String urlS = url.toString();
        for ( Iterator iter = equivGroups.iterator(); iter.hasNext(); ) {
            TreeSet equivs = (TreeSet)iter.next();
            for ( Iterator iter2 = equivs.iterator(); iter2.hasNext(); ) {
                String uS = iter2.next().toString();
                if ( urlS.startsWith( uS ) ) {
                    return equivs;
                }
            }
        }
        return null;
    }

    public synchronized URL get( URL url ) {
        try {
            String urlS = url.toString();
            for ( Iterator iter = equivGroups.iterator(); iter.hasNext(); ) {
                TreeSet equivs = (TreeSet)iter.next();
                for ( Iterator iter2 = equivs.iterator(); iter2.hasNext(); ) {
                    URL u = (URL)iter2.next();
                    String uS = u.toString();
                    if ( urlS.startsWith( uS ) ) {
                        String suffix = urlS.substring( uS.length() );
                        if ( suffix.length() > 0 ) {
                            return new URL( equivs.first().toString() + suffix );
                        } else {
                            // An exact match returns the group's first element itself, not a new
                            // URL.
                            return (URL)equivs.first();
                        }
                    }
                }
            }
        } catch ( MalformedURLException ex ) {
            // A rebuilt URL that fails to parse is printed and ends the search, so the input is
            // returned unchanged.
            ex.printStackTrace();
        }
        // When no group covers the URL, the same object is returned.
        return url;
    }

    public int compare( Object o1, Object o2 ) {
        String s1 = o1.toString();
        String s2 = o2.toString();

        // Equal strings compare as 0, so a TreeSet treats them as one element.
        if ( s1.equals( s2 ) ) {
            return 0;

        // file-URLs first
        } else if ( s1.startsWith( "file" ) ) {
            // Two file URLs fall back to plain string order; a file URL sorts before any other
            // kind.
            return s2.startsWith( "file" ) ? s1.compareTo( s2 ) : -1;
        } else if ( s2.startsWith( "file" ) ) {
            return 1;

        // jar-URLs next
        } else if ( s1.startsWith( "jar" ) ) {
            return s2.startsWith( "jar" ) ? s1.compareTo( s2 ) : -1;
        } else if ( s2.startsWith( "jar" ) ) {
            return 1;
        }

        // remaining URLs ...
        return s1.compareTo( s2 );
    }

} // end of class
