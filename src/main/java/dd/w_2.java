package dd;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The shrinker's name for kotlin.collections.EmptyList, as the decompiled code reads it. */
public final class w_2 {
    public static final List b = CollectionsKt.emptyList();

    private w_2() {}
}
