/*
 * Walks a mutable persistent map's entries along their links. Each entry is a LinkedValue whose
 * next field names the following key, so next() looks up the current key and then moves to that
 * key. hasNext compares a position counter with entryCount. The builder's modCount is checked on
 * each next() to fail fast on outside changes. remove() deletes the last returned key and
 * resynchronizes both the counter and the expected modCount.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class PersistentMapIterator implements Iterator, Removable {
    public final MapBuilderView map;
    public Object nextKey;
    public Object lastKey;
    public boolean canRemove;
    public int index;
    public int expectedModCount;

    public PersistentMapIterator(Object nextKey, MapBuilderView map) {
        this.nextKey = nextKey;
        this.map = map;
        // END marks that no entry has been returned yet; remove stays blocked until next() sets
        // canRemove.
        this.lastKey = ThemeTokens.END;
        this.expectedModCount = map.builder.modCount;
    }

    @Override
    public final LinkedValue next() {
        MapBuilderView mutableMap = this.map;
        int newModCount = mutableMap.builder.modCount;
        if (newModCount != this.expectedModCount) {
            Logger3.throwConcurrentModification();
            return null;
        }
        if (!hasNext()) {
            Failures.throwNoSuchElement();
            return null;
        }
        Object key = this.nextKey;
        this.lastKey = key;
        this.canRemove = true;
        this.index++;
        Object object = mutableMap.builder.get(key);
        // A linked key that cannot be found again is reported as a key whose hash changed.
        if (object == null) {
            throw new ConcurrentModificationException("Hash code of a key (" + this.nextKey + ") has changed after it was added to the persistent map.");
        }
        LinkedValue entry = (LinkedValue) object;
        this.nextKey = entry.next;
        return entry;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.map.entryCount();
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            Assertions.throwIllegalState();
            return;
        }
        Casts.asMutableMap(this.map).remove(this.lastKey);
        this.lastKey = null;
        this.canRemove = false;
        // Re-reading modCount after its own removal keeps the following next() from throwing.
        // Decrementing index keeps it in step with the smaller entryCount: with 3 entries, 2
        // returned and one removed, index becomes 1 of 2.
        this.expectedModCount = this.map.builder.modCount;
        this.index--;
    }
}
