/*
 * Holds the single constant 0xd0, the same value as Constants.DDMID.
 */
package org.quadevex.jxutil.net.ddm.qddprmd;

public class DDMID {
    public static final int value = 0xd0;
}
