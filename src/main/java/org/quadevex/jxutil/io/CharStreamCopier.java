package org.quadevex.jxutil.io;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

/**
 * Copy a stream.
 */
public final class CharStreamCopier implements Runnable
{
Reader is;
Writer os;
IOException ex;
int transferred;

/**
 * Create a copier to copy contents from {@link #is is} to os.
 */
public CharStreamCopier(Reader is, Writer os)
 {this.is = is; this.os = os; ex = null; transferred = 0;}


/**
 * Get number of characters transferred so far.
 */
public final int getTransferred()
 {return(transferred);}


/**
 * Check if an exception occurred while copying.
 */
public final void check() throws IOException
 {if(null != ex) throw(ex);}


/**
 * Copy until either the input stream is at EOF or until an exception occurs.
 * The current number of transferred characters can be checked with getTransferred().
 */
public final synchronized void run()
 {
  // Characters move in chunks of at most 160. After each chunk is written, transferred grows by
  // that chunk's length.
  char[] buf = new char[160];
  try
  {
    int c;
    do
    {
      c = is.read(buf);
      // Only -1 marks the end of the input. Any other count, including 0, is written out and added
      // to transferred.
      if(-1 != c)
      {
        os.write(buf, 0, c);
        transferred += c;
      }
    }
    while(-1 != c);
    // The writer is closed only after the whole input has been copied. On an IOException it stays
    // open and the exception is kept for check().
    os.close();
  }
  catch(IOException ioex)
   {System.out.println("copy:" + ioex); ex = ioex;}
 }


/**
 * Copy until input stream is at EOF; throw an exception on error.
 */
public static void copy(Reader in, Writer out) throws IOException, InterruptedException
 {
  CharStreamCopier sc = new CharStreamCopier(in, out);
  Thread t = new Thread(sc);
  t.start();
  // join blocks the caller until run() has finished, so check() is sure to see any exception that
  // run() stored.
  t.join();
  sc.check();
 }



}
