package unnamed;

import java.util.Collection;

/** kotlin.collections' collectionSizeOrDefault: the size of a Collection, else the default. */
public final class CollectionSizing {
    private CollectionSizing() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
