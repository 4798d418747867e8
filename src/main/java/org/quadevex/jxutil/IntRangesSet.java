package org.quadevex.jxutil;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.SortedSet;

/**
 * This avoids the use of Object in a TreeSet. As Integers do not fit very well
 * into objects this may improve memory handling a LOT.
 * 
 * The values are kept as sorted ranges in a plain int array: each range takes
 * two slots, its first and its last element.
 */
public final class IntRangesSet implements SortedSet, Cloneable {
    private boolean debug = false;

    /**
     * Grow step in ints, which is four new ranges per growth.
     */
    private static final int DEFAULTDELTA = 8;
    /**
     * Kept as long because the ranges can cover more than Integer.MAX_VALUE ints, for example the
     * complement of a small set.
     */
    long size; // number of ints in it
    int length; // len of set
    /**
     * Only the first length slots are in use; ranges are sorted, disjoint and never touching,
     * since add merges neighbours.
     */
    int[] set; // all ranges, set[i] is the first element in range, set[i+1] the
               // end of the range
    private final int delta;

    public IntRangesSet() {
        length = 0;
        size = 0;
        delta = DEFAULTDELTA;
        set = new int[delta];
    }

    public IntRangesSet(int initialsize, int delta) {
        if (delta <= 0) throw new IllegalArgumentException();
        length = 0;
        size = 0;
        set = new int[initialsize];
        this.delta = delta;
    }

    public final boolean add(Object obj) throws NullPointerException,
            ClassCastException {
        return add(((Integer) obj).intValue());
    }

    /** adds all Integer values of coll. */
    public final boolean addAll(Collection coll) throws ClassCastException {
        try {
            // Non-Integer members make toArray throw ArrayStoreException, turned into
            // ClassCastException below.
            Integer[] ia = new Integer[coll.size()];
            coll.toArray(ia);
            int x = 0;
            for (int i = 0; i < ia.length; i++)
                if (add(ia[i].intValue()))
                    x++;
            if (x != 0) return true;
            return false;
        } catch (ArrayStoreException ex) {
            // only if incompatible values in coll of course
            throw new ClassCastException();
        }
    }

    public final void clear() {
        size = 0;
        length = 0;
        set = new int[delta];
    }

    public final boolean contains(Object obj) throws ClassCastException {
        if (obj == null) return false;
        return contains(((Integer) obj).intValue());
    }

    public final boolean containsAll(Collection coll) {
        try {
            for (Iterator iter = coll.iterator(); iter.hasNext();)
                if (!contains(((Integer) iter.next()).intValue())) return false;
            return true;
        } catch (ClassCastException ex) {
            return false;
        }
    }

    public final boolean equals(Object obj) {
        if (obj instanceof IntRangesSet) {
            final IntRangesSet x = (IntRangesSet) obj;
            // Both sets keep merged, sorted ranges, so equal contents give equal arrays and a slot
            // by slot compare is enough.
            if (this.size != x.size || this.length != x.length) return false;
            for (int i = 0; i < length; i++)
                if (this.set[i] != x.set[i]) return false;
            return true;
        } else if (obj instanceof SortedSet) {
            if (this.size != ((SortedSet) obj).size()) return false;
            Iterator i1 = ((SortedSet) obj).iterator();
            Iterator i2 = iterator();
            while (i1.hasNext() && i2.hasNext()) {
                Object x1 = i1.next();
                Object x2 = i2.next();
                if (x1 == null && x2 != null || !x1.equals(x2)) return false;
            }
            if (debug) System.err.println("goodie" + i1.hasNext() + "," + i2.hasNext());
            if (i1.hasNext() == i2.hasNext()) return true;
            return false;
        } else if (obj instanceof Collection) {
            if (this.size != ((Collection) obj).size()) return false;
            for (Iterator iter = ((Collection) obj).iterator(); iter.hasNext();) {
                try {
                    int x = ((Integer) iter.next()).intValue();
                    if (!contains(x)) return false;
                } catch (ClassCastException ex) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /** The sum of the members, as for any Set, added up range by range. */
    public final int hashCode() {
        long h = 0;
        for (int i = 0; i < length; i += 2) {
            // n values from set[i] on sum to n * (first + last) / 2; one factor of two is even
            long n = (long) set[i + 1] - set[i] + 1, s = (long) set[i] + set[i + 1];
            h += n % 2 == 0 ? n / 2 * s : s / 2 * n;
        }
        return (int) h;
    }

    public final boolean isEmpty() {
        if (size == 0) return true;
        return false;
    }

    public final Iterator iterator() {
        return new Iterator() {
            // idx points at the end slot of the current range and j is the next value; an empty
            // set stops at once since length is 0.
            int idx = 1;
            long j = length > 0 ? set[0] : 0;

            public boolean hasNext() {
                if (idx < length && j <= set[idx]) return true;
                return false;
            }

            public Object next() {
                if (idx >= length) throw new NoSuchElementException();

                Integer i = new Integer((int) j++);

                if (j > set[idx]) {
                    idx++;
                    // Moves idx to the next range start, reads it into j, then leaves idx at that
                    // range's end slot.
                    if (idx < length) j = set[idx++];
                }
                return i;
            }

            public void remove() {
                throw new UnsupportedOperationException("notyetimplemented");
            }
        };
    }

    public final boolean remove(Object obj) {
        try {
            return remove(((Integer) obj).intValue());
        } catch (ClassCastException ex) {
            return false;
        }
    }

    /** collection members should at least be ints. */
    public final boolean removeAll(Collection coll) {
        int x = 0;
        for (Iterator iter = coll.iterator(); iter.hasNext();) {
            try {
                if (remove(((Integer) iter.next()).intValue())) x++;
            } catch (ClassCastException e) {
            }
        }
        if (x != 0) return true;
        return false;
    }

    public final boolean retainAll(Collection coll) {
        int[] ia = new int[coll.size()];
        int x = 0;
        for (Iterator iter = coll.iterator(); iter.hasNext();) {
            final Object obj = iter.next();
            // Exact class test, so subclasses and nulls are skipped; a null member throws
            // NullPointerException here.
            Class c = obj.getClass();
            if (c == Integer.class) {
                ia[x++] = ((Integer) obj).intValue();
            }
        }
        /* we cannot expect the collection to be sorted, and so the array */
        if (!(coll instanceof SortedSet)) Arrays.sort(ia, 0, x);

        throw new UnsupportedOperationException("not yet implemented");
    }

    /** note this might loose data (returns Integer.MAX_VALUE) */
    public final int size() {
        // Reports Integer.MAX_VALUE for sets bigger than an int can count; lsize gives the full
        // count.
        return size > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) size;
    }

    /** returns an integer array or an error (Integer overflow). */
    public final Object[] toArray() {
        if (size > Integer.MAX_VALUE)
            throw new UnsupportedOperationException("too large");
        Integer[] ia = new Integer[(int) size];

        int x = 0;
        for (int i = 0; i < length; i += 2)
            for (long j = set[i]; j <= set[i + 1];)
                ia[x++] = new Integer((int) j++);
        return ia;
    }

    /**
     * Fills the given array with Integers, or a new one of its type when it is too small.
     */
    public final Object[] toArray(Object[] ia) {
        if (ia.length < size)
            ia = (Object[]) Array.newInstance(ia.getClass().getComponentType(), (int) size);
        int x = 0;
        for (int i = 0; i < length; i += 2)
            for (long j = set[i]; j <= set[i + 1];)
                ia[x++] = new Integer((int) j++);
        return ia;
    }

    public final Comparator comparator() {
        return null;
    }

    public final Object first() {
        if (0 == size) throw new NoSuchElementException();
        return new Integer(set[0]);
    }

    public final SortedSet headSet(Object toElement) throws ClassCastException {
        ((Integer) toElement).intValue();
        throw new UnsupportedOperationException("notyetimplemented");
    }

    public final Object last() {
        if (0 == size) throw new NoSuchElementException();
        return new Integer(set[length - 1]);
    }

    public final SortedSet subSet(Object fromElement, Object toElement)
            throws ClassCastException {
        ((Integer) fromElement).intValue();
        ((Integer) toElement).intValue();
        throw new UnsupportedOperationException("notyetimplemented");
    }

    public final SortedSet tailSet(Object fromElement) throws ClassCastException {
        ((Integer) fromElement).intValue();
        throw new UnsupportedOperationException("notyetimplemented");
    }

    public final Object clone() {
        // The copy starts with the default delta, not this set's delta.
        final IntRangesSet is = new IntRangesSet();
        is.size = size;
        is.length = length;
        // The copy is exactly full, so its next insert of a new range grows the array.
        is.set = new int[length];
        System.arraycopy(this.set, 0, is.set, 0, length);
        return is;
    }

    /** return the real size of the set. */
    public final long lsize() {
        return size;
    }

    /** strip holes in array (not allocate so much memory). */
    public final synchronized void pack() {
        int[] newSet = new int[length];
        System.arraycopy(set, 0, newSet, 0, length);
        set = newSet;
    }

    public final String toString() {
        StringBuffer sb = new StringBuffer("{").append(size).append('}').append(
                '[');
        if (size > 0) {
            // A non-empty set always has at least one range, so set[1] is valid.
            if (set[0] == set[1])
                sb.append(set[0]);
            else
                sb.append(set[0]).append("..").append(set[1]);
            for (int i = 2; i < length; i += 2) {
                sb.append(',');
                if (set[i] == set[i + 1])
                    sb.append(set[i]);
                else
                    sb.append(set[i]).append("..").append(set[i + 1]);
            }
        }
        sb.append(']');
        if (set != null) sb.append(set.length).append('+').append(
                set.length - length);
        return sb.toString();
    }

    /**
     * returns either the index of the range containing x or -(position where to
     * insert) - 1.
     */
    private final int search(final int x) {
        int m, s = 0, e = length;
        while (s < e) {
            // Midpoint is kept even so m always lands on a range start; for s=0, e=6 it gives m=2.
            m = s + ((((e - s) / 4)) * 2);
            if (x < set[m])
                e = m;
            else if (x >= set[m] && x <= set[m + 1])
                return m;
            else
                s = m + 2;
        }
        // -s-1 is always negative, and s is the even slot where a new range would start.
        return -s - 1;
    }

    /**
     * add x to set, if not already there.
     */
    public final boolean add(int x) {
        int s;

        // Replaces the array, so capacity set by the two-argument constructor is dropped on the
        // first add.
        if (size == 0) { // first element: start with a fresh array
            set = new int[delta];
            size = 1;
            length = 2;
            set[0] = set[1] = x;
            return true;
        }

        s = search(x);

        if (s >= 0) return false;

        s = -s - 1;

        if (debug) {
            System.err.print("x is" + x + ", s is" + s + ", length is" + length
                    + (s < length ? ",set[s] is" + set[s] + ",set[s + 1] is"
                            + set[s + 1] : ", at end"));
        }

        // x sits just below the range at s; if it also touches the range before, the two join.
        if (s < length && x == set[s] - 1) { // expand left boundary
            set[s] = x;
            size++;
            if (s > 0 && set[s - 1] + 1 == x) { // merge this range
                                                 // with touching
                // previous range
                set[s - 1] = set[s + 1];
                length -= 2;
                System.arraycopy(set, s + 2, set, s, length - s);
            }
            return true;

        } else if (s > 0 && x == set[s - 1] + 1) {
            // expand right boundary
            set[s - 1] = x;
            size++;
            return true;
        }

        // we need to increase the set size ?
        //
        final int[] fromSet;

        fromSet = set;
        if (length == set.length) {
            if (debug) System.err.println("increasing " + set.length + ",len="
                    + length);
            // Only the part before s is copied here; the shift below copies the rest two slots
            // further on.
            set = new int[length + delta];
            System.arraycopy(fromSet, 0, set, 0, s);
            if (debug) System.err.println("increased " + set.length + ",len="
                    + length);
        }

        // then add to the array: find position to put stuff

        System.arraycopy(fromSet, s, set, s + 2, length - s);

        length += 2;
        set[s + 1] = set[s] = x;
        size++;
        return true;
    }

    /**
     * adds all values of ia.
     * 
     * @param ia array of ints
     * @return true if any value was added
     */
    public final boolean add(int[] ia) {
        int x = 0;

        for (int i = 0; i < ia.length; i++)
            if (add(ia[i])) x++;

        if (x != 0) return true;
        return false;
    }

    /**
     * 
     * 
     * @param from from value (lowest int)
     * @param to to value (highest int)
     * @return true if any changes happened
     */
    public final boolean addRange(int from, int to) {
        final int[] fromSet;
        int s; // first range merged with from..to
        int t; // last range merged with from..to

        s = search(from);
        if (s < 0) {
            s = -s - 1;
            // a range ending just before from touches it
            if (s > 0 && set[s - 1] == from - 1) s -= 2;
        }
        t = search(to);
        if (t < 0) {
            t = -t - 1;
            // unless the range at t starts just after to, the last merged range is the one before
            if (t == length || set[t] != to + 1) t -= 2;
        }
        long before = 0; // number of ints in the ranges s..t
        for (int i = s; i < t + 2; i += 2)
            before += (long) set[i + 1] - set[i] + 1;
        if (t < s) { // no range to merge with: add one at s
            fromSet = set;
            if (length == set.length) {
                if (debug) System.err.println("increasing " + set.length
                        + ",len=" + length);
                set = new int[length + delta];
                System.arraycopy(fromSet, 0, set, 0, s);
            }
            System.arraycopy(fromSet, s, set, s + 2, length - s);
            length += 2;
            set[s] = from;
            set[s + 1] = to;
        } else { // ranges s..t become one range
            set[s] = Math.min(from, set[s]);
            set[s + 1] = Math.max(to, set[t + 1]);
            System.arraycopy(set, t + 2, set, s + 2, length - t - 2);
            length -= (t - s);
        }
        long after = (long) set[s + 1] - set[s] + 1;
        size += after - before;
        return after != before;
    }

    /** searches for x and returns true if found. */
    public final boolean contains(int x) {
        if (search(x) >= 0) return true;
        return false;
    }

    /** remove a value from the set, returning true if it was in before. */
    public final boolean remove(int x) {
        int s = search(x);

        if (s < 0) return false;

        if (debug) System.err.println("x is" + x + ",s is " + s + ".set[s] is"
                + set[s] + ",set[s + 1] is" + set[s + 1]);

        // x at both ends of a one-value range removes the whole range; otherwise the range just
        // shrinks from the matching side.
        if (set[s] == x) { // we delete leftmost
            if (set[s + 1] == x) { // delete both end of range
                length -= 2;
                size--;
                System.arraycopy(set, s + 2, set, s, length - s);
                return true;
            } else {
                set[s]++;
                size--;
                return true;
            }
        } else if (set[s + 1] == x) { // we delete right most of range
            set[s + 1]--;
            size--;
            return true;
        }
        final int[] fromSet;
        // the value we want to delete lies in the middle of a set
        fromSet = set;
        // Splitting a range needs two more slots; when full, the slots up to the end of range s
        // are copied first.
        if (length == set.length) {
            if (debug) System.err.println("growing set");
            set = new int[length + delta];
            System.arraycopy(fromSet, 0, set, 0, s + 1);
        }
        // Moves later ranges up by two, then writes the two halves: set[s]..x-1 and x+1..old end.
        System.arraycopy(fromSet, s + 2, set, s + 4, length - s - 2);
        set[s + 3] = fromSet[s + 1];
        set[s + 2] = x + 1;
        set[s + 1] = x - 1;
        size--;
        length += 2;
        // lengths of other ranges are not changed here

        if (debug) System.err.println("set[s] is" + set[s] + ",set[s + 1] is"
                + set[s + 1] + ",set[s + 2] is" + set[s + 2] + ",set[s + 3] is"
                + set[s + 3]);

        return true;
    }

    /** returns an integer array or an error (Integer overflow). */
    public final int[] toIntArray() {
        if (size > Integer.MAX_VALUE) throw new InternalError("too large");

        int[] ia = new int[(int) size];

        int x = 0;
        for (int i = 0; i < length; i += 2)
            for (long j = set[i]; j <= set[i + 1];)
                ia[x++] = (int) j++;
        return ia;
    }

    /**
     * 
     * 
     * @param min min value of range to complement over
     * @param max max value of range to complement over
     * @return a complement range set
     */
    public final IntRangesSet complement(int min, int max) {
        final IntRangesSet is = new IntRangesSet();

        if (0 == size) {
            // Long math, so the full int range gives 2^32 without overflow.
            is.size = (long) max - min + 1;
            is.length = 2;
            is.set = new int[2];
            is.set[0] = min;
            is.set[1] = max;
        } else {
            // Four extra slots leave room for the leading and trailing gap ranges.
            is.set = new int[set.length + 4];
            is.size = 0;
            is.length = 0;
            int i;
            if (set[0] > min) {
                is.set[is.length++] = min;
                is.set[is.length++] = set[0] - 1;
                is.size += (long) set[0] - min;
            }

            // Each gap between ranges becomes one range; the loop stops at the last range's end
            // slot, which i then points at.
            for (i = 1; i < length - 2; i += 2) {
                is.set[is.length++] = set[i] + 1;
                is.set[is.length++] = set[i + 1] - 1;
                is.size += (long) set[i + 1] - set[i] - 1L;
            }
            // Values below min or above max in this set are not clipped, so min and max should lie
            // outside or at the set's bounds.
            if (set[i] < max) {
                is.set[is.length++] = set[i] + 1;
                is.set[is.length++] = max;
                is.size += (long) max - set[i];
            }
        }
        return is;
    }

    /**
     * 
     * @return complement of set
     */
    public final IntRangesSet complement() {
        return complement(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

}
