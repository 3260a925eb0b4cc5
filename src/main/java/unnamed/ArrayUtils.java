package unnamed;

import kotlin.collections.ArraysKt;

/** Array helpers under the decompiled name (kotlin.collections). */
public final class ArrayUtils {
    private ArrayUtils() {}

    /** array.getOrNull(index). */
    public static Object getOrNull(int index, Object[] array) {
        return ArraysKt.getOrNull(array, index);
    }
}
