/*
 * Static holders for two CacheSlot references and one shared, unsynchronized HashMap.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public abstract class ObjectCache {
    public static CacheSlot primaryCache;
    public static CacheSlot secondaryCache;
    public static final HashMap cacheMap = new HashMap();

    static {
        Collections.synchronizedMap(new HashMap());
    }
}
