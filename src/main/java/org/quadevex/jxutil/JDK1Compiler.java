/*
 * Compiles source files by loading sun.tools.javac.Main through reflection. Its constructor and
 * compile method are cached in statics, and each JDK1Compiler holds one compiler object built
 * around its current log stream. available() fills the cache, prepare() creates the object lazily,
 * and compile passes canonical paths to the reflected method and returns its Boolean result.
 */
package org.quadevex.jxutil;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

class JDK1Compiler extends Compiler {
    private static Constructor con;

    private static Method compileMethod;

    private Object instance;

    private OutputStream log = System.err;

    static boolean available() {
        // The cached constructor means that once lookup succeeds, later calls skip reflection.
        if (con != null) return true;

        try {
            Class cl = Class.forName("sun.tools.javac.Main");

            con = cl.getConstructor(new Class[] { OutputStream.class,
                    String.class });

            compileMethod = cl.getMethod("compile", new Class[] { String[].class });
            return true;
        } catch (Exception e) {
            // Any lookup failure, such as the class or a signature being absent, reports the
            // compiler as unavailable.
            return false;
        }
    }

    /**
     * 
     * 
     * @return log stream
     */
    public OutputStream getLog() {
        return log;
    }

    /**
     * 
     * 
     * @param log set log stream
     */
    public void setLog(final OutputStream log) {
        // a different stream needs a new compiler instance
        if (!this.log.equals(log))
                instance = null;

        this.log = log;
    }

    /** creates the compiler instance if needed. */
    boolean prepare()

    {
        if (con == null && !available()) return false;

        if (instance == null) {
            try {
                // Built once and reused for every later compile until setLog drops it.
                instance = con.newInstance(new Object[] { log, "javac" });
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

            // All files go to one compile call.
            Boolean b = (Boolean) compileMethod.invoke(instance, new Object[] { s });
            return b.booleanValue();
        } catch (Exception e) {
            // Failing to resolve a path, a failed reflective call or a result that is not a
            // Boolean all give false.
            return false;
        }
    }

    /**
     * 
     * 
     * @see org.quadevex.jxutil.Compiler#compile(java.io.File)
     */
    public boolean compile(File file) {
        prepare();
        try {
            Boolean b = (Boolean) compileMethod.invoke(instance,
                    new Object[] { new String[] { file.getCanonicalPath() } });
            return b.booleanValue();
        } catch (Exception e) {
            return false;
        }
    }
}
