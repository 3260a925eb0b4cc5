package unnamed;

/**
 * Entry view whose setValue writes through to the backing table behind mapRef, while keeping its
 * own copy of the value.
 */
public final class MapEntryView extends AbstractMapEntry implements ScopedContext {
    public final MapRef mapRef;
    public Object value;

    public MapEntryView(MapRef mapRef, Object key, Object value) {
        super(key, value, (byte) 0);
        this.mapRef = mapRef;
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object value) {
        // Returns the previous entry value and writes the new value into the map.
        Object oldEntryValue = this.value;
        this.value = value;
        HashTableCore map = (HashTableCore) this.mapRef.table;
        NodeTable table = map.backing;
        Object objKey = this.key;
        // A key no longer in the table only updates this entry's copy; the map is left unchanged.
        if (!table.containsKey(objKey)) {
            return oldEntryValue;
        }
        if (!map.hasCurrent) {
            table.put(objKey, value);
        } else if (!map.hasCurrent) {
            Failures.fail();
            return null;
        } else {
            // While iterating, remember the key the iterator points at and rebuild
            // its path after the put so that it stays on that entry.
            HashNode bucket = ((HashNode[]) map.path)[map.pathIndex];
            Object x = bucket.buffer[bucket.index];
            table.put(objKey, value);
            // A null key is re-added with hash 0.
            map.insertNode(x != null ? x.hashCode() : 0, table.root, x, 0);
        }
        // Syncing expectedModCount means a later check against modCount does not count this write
        // as an outside change.
        map.expectedModCount = table.modCount;
        return oldEntryValue;
    }
}
