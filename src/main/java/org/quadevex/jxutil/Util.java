package org.quadevex.jxutil;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Class for various static utility routines.
 */
public final class Util {

  /** No instances of this class. */
  private Util() {}
  
  /**
   * true if the file separator is a backslash, i.e. on Windows.
   */
  public static final boolean isWin   = '\\' == File.separatorChar;
  
  /**
   * true if the file separator is a slash, i.e. on Unix.
   */
  public static final boolean isUnix  = '/'  == File.separatorChar;

  /**
   * Reference to an immutable empty set.
   */
  public static final Set  EMPTY_SET = java.util.Collections.EMPTY_SET;
  
  /**
   * Reference to an immutable empty map.
   */
  public static final Map   EMPTY_MAP = java.util.Collections.EMPTY_MAP;
  
  /**
   * An Iterator object without any elements.
   */
  public static final Iterator EMPTY_ITERATOR = new Iterator() {
    // The iterator holds no state, so this one instance is shared by all callers.
    public boolean hasNext() {
      return false;
    }
    public Object next() {
      throw new NoSuchElementException();
    }
    public void remove() {
      throw new UnsupportedOperationException();
    }
  };
  
  
  /**
   * Split some arbitrarily delimited data into tokens.
   * @param src arbitrary string
   * @param delimiter chars that delimit the tokens
   * @return array of strings without the delimiters but in the given order.
   */
  public final static String[] split (String src, String delimiter) {
    // StringTokenizer treats each char of delimiter as a separator and never yields empty tokens.
    // For example, split("a,,b;c", ",;") gives {a, b, c}. An empty or all-delimiter src gives an
    // empty array.
    StringTokenizer st = new StringTokenizer(src, delimiter);
    String[] sA = new String[st.countTokens()];
    for (int i=0; i<sA.length; i++) {
      sA[i] = st.nextToken();
    }
    return sA;
  }
  
  
  /**
   * Convert an Enumeration to an Iterator.
   * @return adapted enumeration acting as iterator
   */
  public final static Iterator enum2Iterator (final Enumeration enumeration) {
    // Each call reads through to the enumeration, and nothing is copied up front. remove always
    // throws.
    return (new Iterator() {
      public boolean  hasNext    ()       { return enumeration.hasMoreElements(); }
      public Object   next       ()       { return enumeration.nextElement(); }
      public void     remove     ()       { throw(new UnsupportedOperationException("not supported")); }
    });
  }
  
  
  /**
   * Fill newcoll with all elements of the enumeration.
   * @param newcoll a modifiable collection
   * @param enumeration any enumeration
   * @return newcoll modified
   */
  public final static Collection iter2Collection(Collection newcoll, Enumeration enumeration) {
    // Elements are added in the order the enumeration yields them. The caller's own collection is
    // returned, not a copy.
    while(enumeration.hasMoreElements()) {
      newcoll.add(enumeration.nextElement());
    }
    return(newcoll);
  }
  
  /**
   * Fill a newly created arraylist containing all elements of the enumeration (maintaining order).
   */  
  public final static Collection iter2Collection(Enumeration enumeration) {
    return (iter2Collection(new ArrayList(), enumeration));
  }
  
  
  /**
   * Fill newcoll with all elements of the iterator.
   * @param newcoll a modifiable collection
   * @param myiter any iterator
   * @return newcoll modified
   */
  public final static 
    Collection 
      iterator2Collection(Collection newcoll, Iterator myiter) 
  {
    while (myiter.hasNext()) {
      newcoll.add(myiter.next());
    }
    return (newcoll);
  }
  
  /**
   * Fill a newly created arraylist containing all elements of the iterator (maintaining order).
   */  
  public final static 
    Collection 
      iterator2Collection(Iterator myiter) 
  {
    return (iterator2Collection(new ArrayList(), myiter));
  } 
  
  
  
  /**
   * Translate an integer number to a hexadecimal number with padding '0's.
   */
  public final static String toHexString(int i, int pad) {
    // Negative numbers come out as eight digits of two's complement. The padding only adds leading
    // zeros and never cuts: toHexString(255, 4) gives 00ff, and toHexString(0x12345, 4) gives
    // 12345.
    String hs = Integer.toHexString(i);
    if ((pad-=hs.length()) > 0) {
      char c[] = new char[pad];
      Arrays.fill(c, '0');
      hs = (new String(c)) + hs;
    }
    return (hs);
  }
  
  
  /**
   * Translate an integer number to a binary number with padding '0's.
   */
  public final static String toBinaryString(int i, int pad) {
    // toBinaryString(5, 8) gives 00000101. A negative number gives all 32 bits.
    String hs = Integer.toBinaryString(i);
    if ((pad -= hs.length()) > 0) {
      char c[] = new char[pad];
      Arrays.fill(c, '0');
      hs = (new String(c)) + hs;
    }
    return (hs);
  }
  
  
  
  /**
   * Find the key of the first map entry with a value "equal" to obj.
   * @throws NoSuchElementException
   */
  public static Object keyForValue(Map m, Object obj) 
    throws NoSuchElementException 
  {
    // A null value is matched with ==, since obj.equals cannot be used when obj is null. When
    // several entries match, the map's iteration order decides which key is returned.
    if (obj == null) {
      for (Iterator it = m.entrySet().iterator(); it.hasNext(); ) {
        Map.Entry me = (Map.Entry)it.next();
        if (me.getValue() == null) {
          return (me.getKey());
        }
      } // foreach entry
    } else {
      for (Iterator it = m.entrySet().iterator(); it.hasNext(); ) {
        Map.Entry me = (Map.Entry)it.next();
        if (obj.equals(me.getValue())) {
          return (me.getKey());
        }
      } // foreach entry
    }
    throw (new NoSuchElementException());
  }
  
  
  /**
   * Copy all entries of src into dest. There's no deep copy here,
   * keys and values are shared.
   */
  public static void putAll(Dictionary dest, Dictionary src) {
    // A key already present in dest gets the value from src.
    java.util.Enumeration iter = src.keys();
    while (iter.hasMoreElements()) {
      Object key = iter.nextElement();
      dest.put(key, src.get(key));
    }
  }
  
  
  /**
   * Stringify a Throwable plus its stacktrace.
   */
  public static String throwable2String(Throwable ex) {
    StringWriter sw=new StringWriter();
    ex.printStackTrace(new PrintWriter(sw));
    return (sw.toString());
  }
  
  
  /** 
   * Compare a short against another short.
   */ 
  public static int compareTo(short i, short j) {
    return i<j ? -1 : (i==j?0:1);
  }
  
  
  /** 
   * Compare an int against another int.
   * The shortcut <code>x-y</code>
   * is wrong! Consider <code>compareTo(5, -Integer.MAX_VALUE)</code>.
   */ 
  public static int compareTo(int i, int j) {
    return i<j ? -1 : (i==j?0:1);
  }
  
  
  /** 
   * Compare two possibly null Comparables, null sorting first.
   * @return (a==null) ? ((b==null)?0:-1) : ((b==null)?1:a.compareTo(b));
   */ 
  public static int compareTo(Comparable a, Object b) {
    // Only a has to be Comparable. b may be any object that a.compareTo accepts.
    return (a==null) ? ((b==null)?0:-1) : ((b==null)?1:a.compareTo(b));
  }
  

} // class with static util stuff.
