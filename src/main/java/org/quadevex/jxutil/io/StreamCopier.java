/*
 * Copies bytes from an InputStream to an OutputStream through a buffer, either until end of stream
 * or for an exact byte count, and can run on its own thread as a Runnable. run does not throw: it
 * keeps any IOException in a field, so callers must call check afterwards to see a failure. copy
 * runs and checks on the calling thread, while copyThread starts a thread, joins it and then
 * checks. The transferred counter grows with each written chunk and still holds the partial total
 * after a failure.
 */
package org.quadevex.jxutil.io;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * copy/transport a stream.
 */
public final class StreamCopier implements Runnable {
    /** default buffer size for the stream read/write operations */
    public static int defaultBufSize = 1024;
    /** data source */
    private final InputStream is;
    /** read exact number of bytes, or -1 to read until EOF */
    private final long inputLength;
    /** target to copy bytes */
    private final OutputStream os;
    /** exception thrown during transport */
    private IOException ex;
    /** read/write buffer size */
    private int bufSize;
    /** bytes transferred */
    private long transferred;

    /**
     * bufSize is read from the static default here, so changing defaultBufSize later does not
     * affect existing copiers; setBufSize must come before run, which allocates the buffer once.
     */
    public StreamCopier( InputStream is,
                         long inputLength,
                         OutputStream os ) {
        this.is = is;
        this.os = os;
        this.inputLength = inputLength;
        ex = null;
        transferred = 0;
        bufSize = defaultBufSize;
    }

    public StreamCopier( InputStream is, OutputStream os ) {
        // An inputLength of -1 selects the read-until-end-of-stream loop in run.
        this( is, -1, os );
    }

    public final int getBufSize() {
        return bufSize;
    }

    public final void setBufSize( int bufSize ) {
        this.bufSize = bufSize;
    }

    public final long getTransferred() {
        return transferred;
    }

    public final void check()
        throws IOException {
        // A null ex means either no failure or that run has not been called yet.
        if ( null != ex )
            throw ex;
    }

    public final synchronized void run() {
        byte buf[] = new byte[ bufSize ];
        try {
            // Only exactly -1 selects end-of-stream mode; 0 or any other negative value takes the
            // counted loop, whose condition is then false, so nothing is copied.
            if ( inputLength == -1 ) {
                for ( int c; -1 != ( c = is.read( buf ) ); ) {
                    os.write( buf, 0, c );
                    transferred += c;
                }
            } else {
                while ( transferred < inputLength ) {
                    // Each read asks for no more than what remains, so no bytes past inputLength
                    // are consumed; e.g. 2500 bytes with bufSize 1024 asks for 1024, 1024, then
                    // 452, though any read may return fewer. The int cast cannot overflow because
                    // the minimum is at most bufSize.
                    int c =  is.read( buf, 0, (int)Math.min(bufSize,inputLength-transferred) );
                    // An end of stream before inputLength bytes arrive becomes an EOFException,
                    // stored like any other failure.
                    if ( c == -1 )
                        throw new EOFException();
                    os.write( buf, 0, c );
                    transferred += c;
                }
            }
        } catch ( IOException ioex ) {
            // The failure is printed and kept rather than rethrown; bytes already written stay
            // counted in transferred.
            System.out.println( "copy:" + ioex );

            ex = ioex;
        }
    }

    /**
     * convenience
     */
    public static void copyThread( InputStream in, long inputLength, OutputStream out )
            throws IOException, InterruptedException
    {
        StreamCopier sc = new StreamCopier( in, inputLength, out );
        Thread t = new Thread( sc );
        t.start();
        // join makes the worker's stored exception visible here, so check after it reports the
        // thread's outcome.
        t.join();
        sc.check();
    }

    /**
     * convenience
     */
    public static void copyThread( InputStream in, OutputStream out )
            throws IOException, InterruptedException
    {
        copyThread( in, -1, out );
    }

    public static void copy( InputStream in, long inputLength, OutputStream out )
            throws IOException
    {
        StreamCopier sc = new StreamCopier( in, inputLength, out );
        // Runs on the caller's thread; the synchronized run still blocks if another thread is
        // running the same copier.
        sc.run();
        sc.check();
    }

    public static void copy( InputStream in, OutputStream out )
            throws IOException
    {
        copy ( in, -1, out );
    }

} // end of class
