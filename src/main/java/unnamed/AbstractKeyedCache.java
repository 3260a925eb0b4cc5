/*
 * Builds values on demand per key in a concurrent map through the subclass's create(). getOrCreate
 * uses putIfAbsent, so callers racing on one key return the value that won. takeData hands an
 * entry's bytes out once per state change, and collectEntries filters and maps all stored values
 * into a list.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public abstract class AbstractKeyedCache {
    public final ConcurrentHashMap cache;

    public AbstractKeyedCache() {
        this.cache = new ConcurrentHashMap();
    }

    public AbstractKeyedCache(ConstructorMarker marker) {
        this();
    }

    public abstract Object create();

    public final List collectEntries() {
        return (List) this.cache.values().stream().filter(new StateFilter((byte) 2)).map(new StateMapper((byte) 7)).collect(Collectors.toList());
    }

    public final Object getOrCreate(CacheKey key, ItemList items) {
        Object obj = this.cache.get(key);
        if (obj != null) {
            return obj;
        }
        Object create = create();
        // A null result means this call's value was stored; otherwise this create() result is
        // dropped and the stored one is returned.
        Object raced = this.cache.putIfAbsent(key, create);
        if (raced == null) {
            // Only the caller that actually stored the new value strips the markers.
            int size = items.size();
            // Walking backwards keeps removeAt from shifting indices still to visit: [M, x, M]
            // becomes [x].
            for (int i = size - 1; i >= 0; i--) {
                if (Markers.MARKER.equals(items.get(i))) {
                    items.removeAt(i);
                }
            }
            return create;
        }
        return raced;
    }

    public final byte[] takeData(int i) {
        Integer key = Integer.valueOf(i);
        if (this.cache.containsKey(key)) {
            CacheEntry entry = (CacheEntry) this.cache.get(i);
            synchronized (entry) {
                // The first call sets state 4 and returns the data; later calls see 4 and get
                // null.
                if (!StateUtils.isEqual(entry.state, 4)) {
                    entry.state = 4;
                    return entry.data;
                }
            }
        }
        return null;
    }
}
