package org.quadevex.jxutil;

import java.util.Map;

/**
 * The ArrayMapEntry is the entry for the ArrayMap. It wraps an array holding
 * the key at index 0 and the value at index 1; setting the value writes
 * through to that array.
 */

public class ArrayMapEntry implements Map.Entry {

  private Object[] obj;

  /**
   * Pairs shorter than two would fail on getValue, so they are refused here; extra elements are
   * ignored.
   */
  public ArrayMapEntry(Object[] obj) {
    if (obj.length < 2)
      throw new IllegalArgumentException("At least two elements are needed");
    this.obj = obj;
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.Map$Entry#getKey()
   */
  public Object getKey() {
    return obj[0];
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.Map$Entry#getValue()
   */
  public Object getValue() {
    return obj[1];
  }

  public int hashCode() {
    // the key's and the value's hashes, as the Map.Entry contract describes
    return (obj[0] == null ? 0 : obj[0].hashCode()) ^ (obj[1] == null ? 0 : obj[1].hashCode());
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.Map$Entry#setValue(java.lang.Object)
   */
  public Object setValue(Object o) {
    final Object old = obj[1];
    obj[1] = o;
    return old;
  }

}
