/*
 * Read-only list whose contents are the first length slots of a backing Object array. It exposes
 * that array, its logical length and a fixed zero offset, so shared list code can copy from or
 * read the array directly.
 */
package unnamed;

import java.util.Objects;

/**
 * Immutable list backed by an Object array.
 */
public final class ImmutableObjectList extends ImmutableListBase {

    /**
     * Shared empty list instance.
     */
    public static final ImmutableObjectList EMPTY_LIST = new ImmutableObjectList(0, new Object[0]);

    // Backing array
    public final transient Object[] elements;

    // Logical size of the list
    public final transient int length;

    /**
     * The array is kept as given, not copied, so later writes to it show through the list. length
     * may be smaller than the array, and slots past length are never read.
     */
    public ImmutableObjectList(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyElementsInto(Object[] dest) {
        // Direct copy of length elements, no offset
        System.arraycopy(this.elements, 0, dest, 0, this.length);
        return this.length;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayLength() {
        return this.length;
    }

    @Override
    public final int internalArrayOffset() {
        return 0;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against length, not elements.length, so spare slots past the
        // logical size stay out of reach.
        IndexChecks.checkIndex(index, this.length);

        Object result = this.elements[index];
        // A null slot is never returned: requireNonNull throws NullPointerException instead.
        Objects.requireNonNull(result);
        return result;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
