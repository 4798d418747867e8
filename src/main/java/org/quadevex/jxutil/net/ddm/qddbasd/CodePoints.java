/*
 * Declares one shared short constant, STGLMT, for implementing classes.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

public interface CodePoints {

	public final static short STGLMT = 0x1409;
	
}
