package org.quadevex.jxutil.io;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;

import org.quadevex.jxutil.IntRangesSet;

/**
 * General input and output functions.
 *
 */
public final class IOUtil
{
private IOUtil()
 {}

/**
 * Return all bytes up to EOF from instream.
 */
public static final byte[] readFully(InputStream in) throws IOException
 {ByteArrayOutputStream out = new ByteArrayOutputStream(); StreamCopier.copy(in, out); return(out.toByteArray());}


/**
 * Read buf.length bytes exactly.
 */
public static final void readFully(InputStream in, byte[] buf) throws IOException
 {
  // read may return fewer bytes than asked, so the loop repeats. If the stream ends first,
  // EOFException is thrown with buf partly filled. An empty buf returns at once.
  int ofs = 0;
  while(ofs < buf.length)
   {
    int i = in.read(buf, ofs, buf.length - ofs);
    if(-1 == i)
     throw new EOFException();
    ofs += i;
   }
 }


/**
 * Read buf.length chars exactly.
 */
public static final void readFully(Reader in, char[] buf) throws IOException
 {
  int ofs = 0;
  while(ofs < buf.length)
   {
    int i = in.read(buf, ofs, buf.length - ofs);
    if(-1 == i)
     throw new EOFException();
    ofs += i;
   }
 }


/**
 * Return a set of the characters that a particular encoding is able to encode.
 */
public static final IntRangesSet encodingCoverage(String encoding) throws UnsupportedEncodingException
 {
  // Each byte value 0 to 255 is decoded once in the given encoding, and every decoded char is
  // added; a multi-byte encoding yields fewer chars than bytes.
  byte[] ba = new byte[0x100];
  for(int i = 0; i < 0x100; i++) 
   ba[i] = (byte)i;
  char[] cha = new String(ba, encoding).toCharArray();
  IntRangesSet is = new IntRangesSet();
  for(int i = 0; i < cha.length; i++)
   is.add(cha[i]);
  return(is);
 }


/**
 * Compare two input streams and return true if they, byte for byte, have the same decoded contents.
 */
public static boolean compare(InputStream a, InputStream b) throws IOException
 {
  // If they're not a BufferedInputStream, then make them one.
  BufferedInputStream ba = (a instanceof BufferedInputStream) ? (BufferedInputStream) a : new BufferedInputStream(a);
  // Buffering keeps the single-byte reads below from each reaching the underlying stream.
  BufferedInputStream bb = (b instanceof BufferedInputStream) ? (BufferedInputStream) b : new BufferedInputStream(b);

  int x, y;
  do
   {
    x = ba.read();
    y = bb.read();
   } while(-1 != x && -1 != y && x == y);
  // The loop stops at the first difference or when either stream ends. The streams are equal only
  // if both end together, with x and y both -1.
  if(x == y) return(true);
  return(false);
 }


/**
 * Return true if they're the same, byte for byte.
 */
public static boolean compare(File f1, File f2) throws IOException
 {
  // Files of different length return false before either file is opened.
  if(f1.length() != f2.length()) return(false);
  try(FileInputStream in1 = new FileInputStream(f1); FileInputStream in2 = new FileInputStream(f2))
   {return(compare(in1, in2));}
 }


}
