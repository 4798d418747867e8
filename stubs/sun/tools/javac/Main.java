/*
 * Stand-in for the compiler class of old JDKs, which JDK 17 no longer has: it keeps only the
 * members org.quadevex.jxutil.JDK1Compiler calls and hands the work to the JDK's own compiler
 * (javax.tools). It is not part of the library; put it on the class path to use Compiler on JDK 17.
 */
package sun.tools.javac;

import java.io.OutputStream;

import javax.tools.ToolProvider;

public class Main {

    private final OutputStream out;

    /**
     * @param out     stream for the compiler's messages
     * @param program program name shown in messages (unused by the JDK compiler)
     */
    public Main(OutputStream out, String program) {
        this.out = out;
    }

    /**
     * Compiles with the given javac arguments.
     *
     * @return true when the compile succeeded
     */
    public boolean compile(String[] args) {
        return ToolProvider.getSystemJavaCompiler().run(null, out, out, args) == 0;
    }
}
