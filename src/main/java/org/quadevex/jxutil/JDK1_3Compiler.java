/*
 * Compiles source files through com.sun.tools.javac.v8.Main, found by reflection. Its constructor,
 * compile method and EXIT_OK value are cached in statics, and the compiler object is static too,
 * so all instances share one. available() fills the cache, and prepare() builds the shared object.
 * Compile passes canonical paths and counts an exit code equal to EXIT_OK as success.
 */
package org.quadevex.jxutil;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

class JDK1_3Compiler extends Compiler {
    private static Constructor con;

    private static Method compileMethod;

    private static int SUCCESS;

    /**
     * Shared by every JDK1_3Compiler and created at most once by prepare().
     */
    private static Object instance;

    private OutputStream log = System.err;

    static boolean available() {
        if (con != null) return true;

        try {
            Class cl = Class.forName("com.sun.tools.javac.v8.Main");

            con = cl.getConstructor(new Class[] {
                    String.class, Boolean.TYPE });

            compileMethod = cl.getMethod("compile", new Class[] { String[].class });

            // Reading the field through getDeclaredField and setAccessible works even if it is not
            // public.
            final Field f = cl.getDeclaredField("EXIT_OK");

            f.setAccessible(true);
            // A null receiver is enough because the field is static.
            SUCCESS = f.getInt(null); // is ok as its static
            return true;
        } catch (Exception e) {
        }

        return false;
    }

    /** @return log stream */
    public OutputStream getLog() {
        return log;
    }

    /** @param log set log stream */
    public void setLog(OutputStream log) {
        // Replaces System.out for the whole JVM, wrapping any stream that is not a PrintStream.
        // The shared compiler object is not rebuilt.
        System.setOut(log instanceof PrintStream ? (PrintStream) log
                : new PrintStream(log));
        this.log = log;
    }

    /** creates the compiler instance if needed. */
    boolean prepare()

    {
        /* check if class is accessable at all */
        if (con == null && !available()) return false;

        if (instance == null) {
            try {
                instance = con.newInstance(new Object[] { "javac",
                        Boolean.FALSE });
            } catch (Exception ex) {
                return false;
            }
        }

        return true;
    }

    /**
     * 
     * 
     * @see org.quadevex.jxutil.Compiler#compile(java.io.File[])
     */
    public boolean compile(File files[]) {
        prepare();
        try {
            String[] s = new String[files.length];

            for (int i = 0; i < files.length; i++)
                s[i] = files[i].getCanonicalPath();

            final Integer exitCode = (Integer) compileMethod
                    .invoke(instance, new Object[] { s });
            // Any other exit code, or an exception, falls through to false.
            if (SUCCESS == exitCode.intValue()) return true;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 
     * 
     * @see org.quadevex.jxutil.Compiler#compile(java.io.File)
     */
    public boolean compile(File file) {
        prepare();
        try {
            final Integer exitCode = (Integer) compileMethod.invoke(instance, new Object[] { new String[] { file
                    .getCanonicalPath() } });

            if (SUCCESS == exitCode.intValue()) return true;

        } catch (Exception e) {
        }
        return false;
    }
}
