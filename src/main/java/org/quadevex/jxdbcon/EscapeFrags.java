package org.quadevex.jxdbcon;

/**
 * Parsed query constituent fragments.
 */
public class EscapeFrags {

    /**
     * Fragments of a procedure call.
     */
    public static class Call {
    }

}
