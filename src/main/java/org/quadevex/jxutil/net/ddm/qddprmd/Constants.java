/*
 * Shared numeric codes: role and security values, boolean bytes, manager masks and code points,
 * severity values, and one-byte user authentication codes.
 */
package org.quadevex.jxutil.net.ddm.qddprmd;

public interface Constants {
    
    short DCESEC = 0x0001;
    short INFO = 0x0000;
    
    short REQUESTER = 0x0000;
    short OWNER = 0x0001;
    
    /**
     * These three values match DDMID.value and BOOLEAN.TRUE and BOOLEAN.FALSE.
     */
    int DDMID = 0xd0;
    int TRUE = 0xf1;
    int FALSE = 0xf0;

    short ACCDMG = 0x0020;
    short PRMDMG = 0x0040;
    short SESDMG = (short)0x0080;

    short ACCDMG_CP = 0x003e;
    short PRMDMG_CP = 0x002e;

    short INFO_CP = 0x001e;
    short ERROR_CP = 0x0017;
    short TRUE_CP = 0x003b;
    short WARNING_CP = 0x003d;
    short SEVERE_CP = 0x003a;
    short FALSE_CP = 0x0018;

    short WARNING = 0x0020;
    short SEVERE = 0x0020;
    short ERROR = 0x0008;
    
    /**
     * The casts keep each code typed as a single byte, so it can be written with one byte call.
     */
    byte USRIDONL = (byte)0x04;
    byte USRIDPWD = (byte)0x03;
    byte USRIDNWPWD = (byte)0x05;
    byte USRSBSPWD = (byte)0x06;
    byte USRENCPWD = (byte)0x07;

}
