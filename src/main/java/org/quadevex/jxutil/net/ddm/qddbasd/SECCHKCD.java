/*
 * Reads and writes a one-byte security-check result code and renders it as text from a table
 * indexed by the code.
 */
package org.quadevex.jxutil.net.ddm.qddbasd;

import java.io.IOException;

import org.quadevex.jxutil.net.ddm.DDM;
import org.quadevex.jxutil.net.ddm.qddprmd.STRING;

public class SECCHKCD extends STRING
{
public final static short CP =                   (short)0x11A4;

/**
 * Entry i gives the text for code i; toString looks up any code below the table length directly.
 */
private static final String[] STRCODES = {
/* 00000 */ "The security information is correct and acceptable.",
/* 00001 */ "SECMEC value not supported",
/* 00002 */ "DCE informational status issued",
/* 00003 */ "DCE retryable error",
/* 00004 */ "DCE non-retryable error",
/* 00005 */ "GSSAPI informational status issued",
/* 00006 */ "GSSAPI retryable error",
/* 00007 */ "GSSAPI non-retryable error",
/* 00008 */ "Local Security Service informational status issued",
/* 00009 */ "Local Security Service retryable error",
/* 00010 */ "Local Security Service non-retryable error",
/* 00011 */ "SECTKN missing on ACCSEC when it is required, or it is invalid.",
/* 00012 */ null,
/* 00013 */ null,
/* 00014 */ "Password expired.",
/* 00015 */ "Password invalid.",
/* 00016 */ "Password missing.",
/* 00017 */ null,
/* 00018 */ "Userid missing.",
/* 00019 */ "Userid invalid.",
/* 00020 */ "Userid revoked.",
/* 00021 */ "New Password invalid."
};

/**
 * The code as an unsigned byte.
 */
private final int value;

/**
 * readUnsignedByte keeps the code between 0 and 255, so it is never negative when used as an
 * index.
 */
public SECCHKCD(DDM ddm, int length) throws IOException
{ value = ddm.din.readUnsignedByte(); }

public void write(DDM ddm) throws IOException
{
ddm.dout.writeShort(CP);
// writeByte emits the low eight bits of the value as one byte after the code point.
ddm.dout.writeByte(value);
}

/**
 * A code without a text prints as its number.
 */
public String toString()
{ return "SECCHKCD("+(value < STRCODES.length ? STRCODES[value] : "code "+value)+")"; }
}
