package org.quadevex.jxutil.net.ddm.qddrdbd;

/**
 *	Structured Query Language
 */
public class SQL {
}
