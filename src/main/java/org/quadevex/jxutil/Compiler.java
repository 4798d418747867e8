package org.quadevex.jxutil;

import java.io.File;

/**
 * Compiles java source files at runtime, using whichever javac implementation
 * (JDK1.3 or JDK1.1 style) is available.
 */
public abstract class Compiler {
    private static Compiler instance;
    
    protected Compiler () {
    }
    
    /**
     * @return the available compiler, or null if none could be found
     */
    public static Compiler getInstance() {
        // The first compiler found is cached for the life of the class; the 1.3 style is preferred
        // over the 1.1 style.
        if (instance != null) return instance;
        if (JDK1_3Compiler.available())
            return instance = new JDK1_3Compiler();
        if (JDK1Compiler.available())
            return instance = new JDK1Compiler();

        // Nothing is cached on failure, so each later call probes again.
        return null;
    }

    public abstract boolean compile(File file);

    /**
     * Stops at the first failing file; files after it are not compiled.
     */
    public boolean compile(File files[]) {
        for (int i = 0; i < files.length; i++) {
            if (!compile(files[i]))
                return false;
        }
        return true;
    }
}
