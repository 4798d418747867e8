package org.quadevex.jxutil.io;

import java.io.FileDescriptor;
import java.io.IOException;

import org.quadevex.jxutil.JNI;

/**
 * native access to raw Unix file descriptors.
 */
public final class UnixIO
    extends JNI
{

    static {
        // Native setup runs once, when the class is first loaded.
        init();
    }

    private UnixIO() {
    }

    private static native void init();

    /**
     * wraps the native descriptor into a java.io.FileDescriptor.
     */
    public native static FileDescriptor fd( int fd );

    /**
     * Closes the raw descriptor; a descriptor already closed here must not be passed again.
     */
    public native static void close( int fd )
        throws IOException;

} // end of class
