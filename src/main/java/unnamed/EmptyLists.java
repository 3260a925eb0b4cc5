package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The shared empty list (kotlin EmptyList). */
public final class EmptyLists {
    private EmptyLists() {
    }

    @SuppressWarnings("rawtypes")
    public static final List EMPTY = CollectionsKt.emptyList();
}
