/*
 * Immutable hash set that keeps its elements in a plain array, in the order given, beside an
 * open-addressed lookup table. contains probes the table linearly from the smeared hash. Copying,
 * the internal-array bounds and asImmutableList use only the first size entries. hashCode returns
 * the value stored at construction.
 */
package unnamed;

import java.util.Iterator;

public final class RegularImmutableSet extends ImmutableSetBase {

    public static final RegularImmutableSet EMPTY;
    public static final Object[] EMPTY_ELEMENTS = new Object[0];

    public final transient Object[] elements;
    public final transient int hash;
    public final transient Object[] hashTable;
    public final transient int hashMask;
    public final transient int size;

    static {
        Object[] emptyElements = EMPTY_ELEMENTS;
        // EMPTY has a zero-length table, which contains checks before probing, so lookups on it
        // return false without indexing.
        EMPTY = new RegularImmutableSet(0, 0, 0, emptyElements, emptyElements);
    }

    public RegularImmutableSet(int hash, int hashMask, int size, Object[] elements, Object[] hashTable) {
        this.elements = elements;
        this.hash = hash;
        this.hashTable = hashTable;
        this.hashMask = hashMask;
        this.size = size;
    }

    @Override
    public final int copyInto(Object[] objectArr) {
        Object[] source;
        int length;
        source = this.elements;
        length = this.size;
        System.arraycopy(source, 0, objectArr, 0, length);
        return length;
    }

    @Override
    public final boolean contains(Object obj) {
        // A null argument is never looked up and yields false.
        if (obj != null) {
            Object[] table = this.hashTable;
            if (table.length != 0) {
                int index = HashMixer.smearedHash(obj);

                // Linear probing until an empty slot is reached
                while (true) {
                    // Probing stays in bounds only if the table holds hashMask + 1 slots, and the
                    // loop stops only at a null slot or a match, so the table needs at least one
                    // empty slot.
                    index &= this.hashMask;
                    Object candidate = table[index];
                    if (candidate == null) {
                        break;
                    }

                    if (candidate.equals(obj)) {
                        return true;
                    }

                    ++index;
                }
            }
        }

        return false;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayEnd() {
        return this.size;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final ElementIterator listIterator2() {
        return this.elementList().listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator2();
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final ImmutableListBase asImmutableList() {
        return ImmutableListBase.fromArray(this.size, this.elements);
    }
}
