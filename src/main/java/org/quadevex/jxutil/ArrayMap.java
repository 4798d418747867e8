package org.quadevex.jxutil;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A small, read-only map backed by an array of key/value pairs. Entries are
 * looked up through the {@link AbstractMap} defaults, and removing entries
 * through the entry set iterator is not supported.
 */
public class ArrayMap extends AbstractMap {
    /**
     * the entries of the map, each an array holding the key at index 0 and the
     * value at index 1
     */
    final Object[][] map;

    /**
     * The outer array and each pair are kept as given, so later writes to them show through this
     * map and setValue writes back into them.
     */
    public ArrayMap(final Object[][] map) {
        this.map = map;
    }

    /**
     * Builds one pair per key; data must hold at least keys.length values, extra values are
     * ignored.
     */
    public ArrayMap(final Object keys[], final Object data[]) {
        map = new Object[keys.length][];
        for (int i = 0; i < keys.length; i++) {
            map[i] = new Object[] { keys[i], data[i] };
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Map#entrySet()
     */
    public Set entrySet() {
        return new AbstractSet() {

            public Iterator iterator() {
                return new Iterator() {
                    int idx = 0;

                    // Iteration runs over every pair in array order; duplicate keys are not
                    // merged, so lookups find the first match.
                    public boolean hasNext() {
                        if (idx < map.length) return true;
                        return false;
                    }

                    public Object next() {
                        // Past the last pair this throws ArrayIndexOutOfBoundsException rather
                        // than NoSuchElementException.
                        return new ArrayMapEntry(map[idx++]);
                    }

                    public void remove() {
                        throw new UnsupportedOperationException(
                                "Cannot remove from Array");
                    }

                };
            }

            public int size() {
                return map.length;
            }

        };
    }

}
