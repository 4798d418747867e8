package org.quadevex.jxutil.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream wrapper that knows its byte offset within a file.
 *
 * <p>Supports mark and reset as long as the underlying stream does.
 */
public final class CountingInputStream extends FilterInputStream
{
private long read;
private long mark;

/**
 * Create a counting input stream wrapper.
 */
public CountingInputStream(InputStream in)
 {super(in); read = 0;}


public final int read() throws IOException
 {int x = in.read(); if(x >= 0) read += 1; return(x);}


/**
 * A result of -1 at end of stream, or of 0, leaves the byte count unchanged.
 */
public final int read(byte[] b, int off, int len) throws IOException
 {int x = in.read(b, off, len); if(x > 0) read += x; return(x);}


public final long skip(long n) throws IOException
 {long x = in.skip(n); read += x; return(x);}


/**
 * The count is saved alongside the underlying mark so that reset() puts the offset back in step
 * with the stream position.
 */
public final void mark(int readlimit)
 {in.mark(readlimit); mark = read;}


public final void reset() throws IOException
 {in.reset(); read = mark;}


/**
 * How many bytes have been read so far.
 */
public final long tell()
 {return(read);}

}
