package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections functions under the names the decompiled Java calls them. */
public final class ListUtils {
    private ListUtils() {
    }

    /** joinToString$default: the mask marks the defaulted arguments (null values stand for them). */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      int limit, Function1 transform, int defaultsMask) {
        return CollectionsKt.joinToString(items,
                (defaultsMask & 1) != 0 ? ", " : separator,
                (defaultsMask & 2) != 0 ? "" : prefix,
                (defaultsMask & 4) != 0 ? "" : postfix,
                (defaultsMask & 8) != 0 ? -1 : limit,
                "...",
                (defaultsMask & 32) != 0 ? null : transform);
    }

    /** listOf(vararg items) of an array (the string factories' item lists). */
    public static <T> java.util.List<T> listOf(T[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }

    /** listOf under the other names the string factories call it. */
    public static <T> java.util.List<T> asList(T[] items) {
        return listOf(items);
    }

    public static <T> java.util.List<T> toList(T[] items) {
        return listOf(items);
    }

    /** average() of a list of numbers (NaN when empty). */
    public static double average(java.util.List<?> items) {
        double sum = 0.0;
        for (Object item : items) {
            sum += ((Number) item).doubleValue();
        }
        return items.isEmpty() ? Double.NaN : sum / items.size();
    }

    /** sorted() of comparable items. */
    public static <T extends Comparable<? super T>> java.util.List<T> sorted(java.util.List<T> items) {
        return CollectionsKt.sorted(items);
    }
}
