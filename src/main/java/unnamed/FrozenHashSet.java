/*
 * Builds immutable hash sets from an array of elements and supplies shared set behaviour.
 * construct picks a power-of-two table and inserts elements by linear probing. Duplicates are
 * dropped and unique elements are compacted to the front of the input array. The result is the
 * empty HashedSet, a SingletonSet or a HashedSet, rebuilt on a smaller table when duplicates
 * shrank the set enough. equals tries a hash-code shortcut before a size and containsAll check,
 * and asList caches a list view.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public abstract class FrozenHashSet extends ImmutableCollectionBase implements Set {

    public static final int FLAGS;
    /**
     * Built on the first asList call and reused afterwards; being transient, it is left out of
     * Java serialization.
     */
    public transient ImmutableListView cachedAsList;

    /**
     * Doubles from highestOneBit(max - 1) until 0.7 of the table reaches max, where max is size
     * raised to at least 2; for size 5 it starts at 4, doubles to 8, and 8 * 0.7 = 5.6 >= 5 stops
     * it.
     */
    public static int chooseTableSize(int size) {
        int max = Math.max(size, 2);
        if (max < 751619276) {
            int tableSize = Integer.highestOneBit(max - 1);

            do {
                tableSize <<= 1;
            } while (tableSize * 0.7 < max);

            return tableSize;
        } else if (max < 1073741824) {
            return 1073741824;
        } else {
            Logger3.reportMessage("collection too large");
            return 0;
        }
    }

    /**
     * elements is changed in place: unique elements move to the front, the rest of the first size
     * slots become null, and the array itself may become the set's storage.
     */
    public static FrozenHashSet construct(int size, Object... elements) {
        if (size != 0) {
            if (size != 1) {
                int tableSize = chooseTableSize(size);
                Object[] table = new Object[tableSize];
                // tableSize is a power of two, so masking with tableSize - 1 keeps each probe
                // inside the table.
                int mask = tableSize - 1;
                int hashCode = 0;
                int uniqueCount = 0;

                for (int index = 0; index < size; index++) {
                    Object element = elements[index];
                    if (element == null) {
                        Assertions.throwNullElement(PrefixUtils.withPrefix(index, "at index "));
                        return null;
                    }

                    int elementHash = element.hashCode();
                    int probe = HashSpreader.smear(elementHash);
                    // Linear probing; duplicates are dropped and unique elements compacted to the front
                    while (true) {
                        int slot = probe & mask;
                        Object existing = table[slot];
                        if (existing == null) {
                            elements[uniqueCount] = element;
                            table[slot] = element;
                            // Sums raw rather than smeared hashes, so the total matches the
                            // Set.hashCode definition.
                            hashCode += elementHash;
                            uniqueCount++;
                            break;
                        }
                        if (existing.equals(element)) {
                            break;
                        }
                        probe++;
                    }
                }

                Arrays.fill(elements, uniqueCount, size, null);
                if (uniqueCount == 1) {
                    Object only = elements[0];
                    Objects.requireNonNull(only);
                    return new SingletonSet(only);
                }

                int half = tableSize / 2;
                // Rebuilds when duplicates left a much smaller set: 10 inputs use a 16-slot table,
                // and if only 2 are unique, chooseTableSize(2) = 4 < 8 triggers a rebuild, while 3
                // unique give 8, which is kept.
                if (chooseTableSize(uniqueCount) < half) {
                    return construct(uniqueCount, elements);
                }

                int length = elements.length;
                // Trims storage when less than three quarters of the array is used: with length 8
                // the limit is 4 + 2 = 6, so 5 unique elements get a 5-slot copy.
                Object[] stored = uniqueCount < (length >> 1) + (length >> 2) ? Arrays.copyOf(elements, uniqueCount) : elements;
                return new HashedSet(hashCode, mask, uniqueCount, stored, table);
            }

            Object element = elements[0];
            Objects.requireNonNull(element);
            return new SingletonSet(element);
        } else {
            return HashedSet.EMPTY;
        }
    }

    @Override
    public ImmutableListView asList() {
        ImmutableListView list = this.cachedAsList;
        if (list == null) {
            list = this.createAsList();
            this.cachedAsList = list;
        }

        return list;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Two HashedSets with different hash codes cannot be equal, so this skips the containsAll
        // scan.
        if (o instanceof FrozenHashSet && this instanceof HashedSet && (FrozenHashSet) o instanceof HashedSet && this.hashCode() != o.hashCode()) {
            return false;
        }
        if (o == this) {
            return true;
        } else if (o instanceof Set) {
            Set other = (Set) o;

            // A null or wrongly typed element can make containsAll throw; that case is treated as
            // not equal.
            try {
                if (this.size() == other.size()) {
                    if (!this.containsAll(other)) {
                        return false;
                    }
                    return true;
                }
            } catch (NullPointerException | ClassCastException e) {
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        Iterator iterator = this.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            int elementHash;
            if (element != null) {
                elementHash = element.hashCode();
            } else {
                elementHash = 0;
            }

            hash += elementHash;
        }

        return hash;
    }

    /**
     * Copies the elements out with toArray and wraps them as a list of that length.
     */
    public ImmutableListView createAsList() {
        Object[] array = this.toArray(ImmutableCollectionBase.EMPTY_ARRAY);
        IndexedIterator emptyIterator = ImmutableListView.EMPTY_ITERATOR;
        return ImmutableListView.ofArray(array.length, array);
    }

    static {
        FLAGS = 0;
    }
}
