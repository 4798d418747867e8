package org.quadevex.jxutil.net.ddm.qddrdbd;

public interface Constants
{
	/**
	 * Values overlap across groups (QRYINS and QRYRDO are both 1), so compare a value only within
	 * its own group.
	 */
	short QRYUNK = 0;
	short QRYINS = 1;
	short QRYUPD = 4;
	short QRYDEL = 2;
	short QRYRDO = 1; /* read only */
	short QRYSCRABS = 2; /* absolute */
	short QRYSCRREL = 1; /* relative */
	short QRYSCRAFT = 3; /* after */
	short QRYSCRBEF = 4; /* before */
	short QRYSNSSTC = 2; /* sensitive static */
	short QRYSNSDYN = 3; /* sensitive dynamic */
	short OUTOVRFRS = 1; /* first record set only */
	short OUTOVRANY = 2; /* any */
	short RTNEXTROW = 1; /* next row */
	short RTNEXTALL = 2; /* all remaining */
}
