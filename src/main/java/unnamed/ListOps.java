package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections list operations under the names the decompiled Java calls them. */
public final class ListOps {
    private ListOps() {
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> T firstOrNull(List<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** The mean of numbers (NaN when empty). */
    public static double average(Iterable<? extends Number> items) {
        double sum = 0;
        int count = 0;
        for (Number item : items) {
            sum += item.doubleValue();
            count++;
        }
        return count == 0 ? Double.NaN : sum / count;
    }

    public static <T> List<T> distinct(Iterable<? extends T> items) {
        return CollectionsKt.distinct(items);
    }

    /** first() (CommonUtils2.kt). */
    public static <T> T first(List<? extends T> items) {
        return CollectionsKt.first(items);
    }

    /** drop(1): everything after the first element (CommonUtils2.kt). */
    public static <T> List<T> rest(List<? extends T> items) {
        return CollectionsKt.drop(items, 1);
    }
}
