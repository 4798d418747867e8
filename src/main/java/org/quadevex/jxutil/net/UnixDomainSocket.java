/*
 * Presents a Unix domain socket descriptor as a java.net.Socket, so code that expects a Socket can
 * read, write and set options on it. An instance either connects by path through UnixDomain or
 * wraps a descriptor handed over by the server's accept. The stream and option methods pass the
 * int descriptor to native calls, and close releases it once, leaving fd at -1. The streams come
 * from UnixIO.fd, wrapped in new file streams on each call.
 */
package org.quadevex.jxutil.net;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketImpl;

import org.quadevex.jxutil.io.UnixIO;

public final class UnixDomainSocket extends Socket {

    /**
     * The connect path; for an accepted socket this is the listening server's path.
     */
    private final File name;
    private int fd = -1;

    /**
     * Package-private and used by the server's accept; the implicit super() builds a plain
     * unconnected Socket.
     */
    UnixDomainSocket( int fd, File name ) {
        this.name = name;
        this.fd = fd;
    }

    public UnixDomainSocket( String name )
            throws IOException {
        // Does not hand the base Socket an implementation; the overrides here work on fd instead.
        super( (SocketImpl)null );
        this.name = new File( name );
        fd = UnixDomain.connect( name.toString() );
    }

    public String getPath() {
        return name.toString();
    }

    public void finalize()
            throws Throwable {
        try {
            // close returns at once if the descriptor is already released, so finalizing after an
            // explicit close does nothing more.
            close();
        } finally {
            super.finalize();
        }
    }

    public InputStream getInputStream() {
        // Each call builds a new stream over the same descriptor.
        FileDescriptor fileDescriptor = UnixIO.fd( fd );
        return new FileInputStream( fileDescriptor );
    }

    public OutputStream getOutputStream() {
        FileDescriptor fileDescriptor = UnixIO.fd( fd );
        return new FileOutputStream( fileDescriptor );
    }

    public boolean getKeepAlive()
            throws SocketException {
        // Only the options overridden here reach the native socket; other Socket methods use the
        // base class state.
        return UnixDomain.getKeepAlive( fd );
    }

    public void setKeepAlive( boolean on )
            throws SocketException {
        UnixDomain.setKeepAlive( fd, on );
    }

    public int getReceiveBufferSize()
            throws SocketException {
        return UnixDomain.getReceiveBufferSize( fd );
    }

    public void setReceiveBufferSize( int size )
            throws SocketException {
        UnixDomain.setReceiveBufferSize( fd, size );
    }

    public int getSendBufferSize()
            throws SocketException {
        return UnixDomain.getSendBufferSize( fd );
    }

    public void setSendBufferSize( int size )
            throws SocketException {
        UnixDomain.setSendBufferSize( fd, size );
    }

    public int getSoLinger()
            throws SocketException {
        return UnixDomain.getSoLinger( fd );
    }

    public void setSoLinger( boolean on, int linger )
            throws SocketException {
        UnixDomain.setSoLinger( fd, on, linger );
    }

    public String toString() {
        StringBuffer sb = new StringBuffer( "UnixDomainSocket(fd=" );
        sb.append( fd );
        sb.append( ",name=" ).append( name );
        // Options are queried only while open; a SocketException is appended in place of the
        // remaining values, so toString itself does not throw.
        if ( -1 != fd ) {
            try {
                sb.append( ",KeepAlive=" ).append( getKeepAlive() );
                sb.append( ",ReceiveBuffer=" ).append( getReceiveBufferSize() );
                sb.append( ",SendBuffer=" ).append( getSendBufferSize() );
                sb.append( ",SoLinger=" ).append( getSoLinger() );
            } catch ( SocketException ex ) {
                sb.append( ex.toString() );
            }
        }
        sb.append( ")" );
        return sb.toString();
    }

    public synchronized void close()
            throws IOException {
        if ( -1 == fd ) {
            return;
        }
        // fd becomes -1 only after the native close returns; Socket's own close is not called.
        UnixIO.close( fd );
        fd = -1;
    }

} // end of class
