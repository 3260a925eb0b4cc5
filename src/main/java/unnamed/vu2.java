package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** The shrinker's name for a holder R8 merged; p is kotlin's Intrinsics.areEqual. */
public final class vu2 {
    private vu2() {}

    public static boolean p(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
