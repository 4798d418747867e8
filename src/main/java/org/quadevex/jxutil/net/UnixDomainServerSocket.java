/*
 * Listens on a Unix domain socket at a file path by binding through UnixDomain, and hands out a
 * UnixDomainSocket for each accepted connection. The bound descriptor is kept in fd, where -1
 * means closed, so close acts once whether it is called directly or from finalize.
 */
package org.quadevex.jxutil.net;

import java.io.File;
import java.io.IOException;

import org.quadevex.jxutil.io.UnixIO;

/**
 * server side of a Unix domain socket.
 * The socket file is removed on close and on VM exit.
 */
public final class UnixDomainServerSocket {

    private final File name;
    private int fd = -1;

    public UnixDomainServerSocket( File name )
            throws IOException {
        this.name = name;
        // deleteOnExit is registered only after bind has returned without throwing.
        fd = UnixDomain.bind( name.toString() );
        name.deleteOnExit();
    }

    public UnixDomainServerSocket( String name )
            throws IOException {
        this( new File( name ) );
    }

    public void finalize()
            throws Throwable {
        try {
            close();
        } finally {
            super.finalize();
        }
    }

    public UnixDomainSocket accept()
            throws IOException {
        int conn_fd = UnixDomain.accept( fd );
        // Each accepted socket carries the server's path, which is what getPath reports for it.
        return new UnixDomainSocket( conn_fd, name );
    }

    public synchronized void close()
            throws IOException {
        if ( -1 == fd ) {
            return;
        }
        // If the native close throws, fd keeps its value and the socket file stays, so a later
        // close tries again.
        UnixIO.close( fd );
        name.delete();
        fd = -1;
    }

    public String toString() {
        // Prints -1 as the descriptor once the socket is closed.
        return new StringBuffer( "UnixDomainServerSocket(" )
                .append( name )
                .append( ", " )
                .append( fd )
                .append( ")" )
                .toString();
    }

} // end of class
