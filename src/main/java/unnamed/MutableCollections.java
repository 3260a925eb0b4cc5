package unnamed;

import java.util.Collection;

/** The shrinker's name for kotlin.collections' MutableCollections, as AppUtils.buildSummaries calls it. */
public final class MutableCollections {
    private MutableCollections() {}

    /** collection.addAll(elements) for any Iterable (CollectionsKt.addAll). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean addAll(Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }
}
