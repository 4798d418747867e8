/*
 * Declares the native Unix domain socket calls, which work on raw int descriptors. connect and
 * bind take a socket path and return a descriptor, accept takes a listening descriptor, and the
 * rest read or set socket options. Loading this class first forces UnixIO to load and run its own
 * native setup, and only then runs this class's init.
 */
package org.quadevex.jxutil.net;

import java.io.IOException;
import java.net.SocketException;

import org.quadevex.jxutil.JNI;

/**
 * native Unix domain socket operations; requires class UnixIO
 * (for <code>FileDescriptor UnixIO.fd( int fd )</code>) to be initialised.
 */
public final class UnixDomain extends JNI {
    static {
        // load and initialise UnixIO before the own native part
        try {
            // Class.forName initialises UnixIO and so runs its static block; a missing class
            // becomes NoClassDefFoundError, and loading UnixDomain fails.
            Class.forName( "org.quadevex.jxutil.io.UnixIO" );
        } catch ( ClassNotFoundException e ) {
            throw new NoClassDefFoundError( e.getMessage() );
        }
        // Runs only after UnixIO's static setup has completed.
        init();
    }

    /**
     * Private constructor: only the static members are used.
     */
    private UnixDomain() {
    }

    private static native void init();

    public static native int connect( String path )
            throws IOException;

    public static native int bind( String path )
            throws IOException;

    public static native int accept( int fd )
            throws IOException;

    public static native boolean getKeepAlive( int fd )
            throws SocketException;

    public static native void setKeepAlive( int fd, boolean on )
            throws SocketException;

    public static native int getSendBufferSize( int fd )
            throws SocketException;

    public static native void setSendBufferSize( int fd, int size )
            throws SocketException;

    public static native int getReceiveBufferSize( int fd )
            throws SocketException;

    public static native void setReceiveBufferSize( int fd, int size )
            throws SocketException;

    public static native int getSoLinger( int fd )
            throws SocketException;

    public static native void setSoLinger( int fd, boolean on, int linger )
            throws SocketException;

} // end of class
