package org.quadevex.jxutil;

/**
 * Loads the native jxUtil library; loaded tells whether that succeeded.
 */
public class JNI {
    public static boolean loaded = false;
    static {
        try {
            System.loadLibrary("jxUtil");
            loaded = true;
        } catch (Throwable err) {
            loaded=false;
        }
    }
}
