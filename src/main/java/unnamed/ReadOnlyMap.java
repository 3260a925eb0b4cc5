/*
 * Builds a read-only Map on three abstract members: subclasses supply the entry set, the key set
 * and the count, and the standard views and size checks are routed to them. Equality and hashing
 * compare entries as the Map contract describes, so an instance can equal any Map with the same
 * mappings. Every mutating method throws UnsupportedOperationException. values() comes from an
 * overridable factory.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class ReadOnlyMap implements Map, MappedMarker {
    public abstract Set entries();

    public abstract Set keys();

    public abstract int count();

    @Override
    public final int size() {
        return count();
    }

    @Override
    public final boolean isEmpty() {
        return count() == 0;
    }

    @Override
    public boolean containsValue(Object value) {
        // Scans the entries one by one using null-aware equality, so a null value matches an entry
        // whose value is null.
        Set entrySet = entries();
        if (entrySet.isEmpty()) {
            return false;
        }
        Iterator it = entrySet.iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual(((Map.Entry) it.next()).getValue(), value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        return entries();
    }

    @Override
    public final Set keySet() {
        return keys();
    }

    /**
     * Subclasses may override this to supply another values view; by default it wraps this map in
     * a MapView.
     */
    public Collection createValues() {
        return new MapView((byte) 1, this);
    }

    @Override
    public final Collection values() {
        return createValues();
    }

    @Override
    public boolean equals(Object other) {
        if (other != this) {
            // A size mismatch returns false before any entry is compared.
            if (!(other instanceof Map) || (count() != ((Map) other).size())) {
                return false;
            }
            Iterable otherEntries = ((Map) other).entrySet();
            // Equal size with an empty other map means this map is empty too, so the two are
            // equal.
            if ((otherEntries instanceof Collection) && ((Collection) otherEntries).isEmpty()) {
                return true;
            }
            for (Map.Entry entry : (Iterable<Map.Entry>) otherEntries) {
                // A null entry in the other map's entry set makes the maps unequal.
                if (entry != null) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    Object current = get(key);
                    // A null value only matches when the key is really present
                    if (Intrinsics.areEqual(value, current) && (current != null || containsKey(key))) {
                        continue;
                    }
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the entry set's hash, so maps that are equal through their entries also hash alike.
        return entries().hashCode();
    }

    @Override
    public final String toString() {
        // Joins the entries with ", " between braces; each entry's text comes from MapLambda kind
        // 2.
        return ListUtils.joinToString(entries(), ", ", "{", "}", 0, new MapLambda((byte) 2, this), 24);
    }

    @Override
    public final Object put(Object key, Object value) {
        // All four mutators throw, so the contents are only what the subclass exposes.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
