package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** The shrinker's name for a holder R8 merged; AppConfigHolder.kt calls Intrinsics.areEqual through it. */
public final class vu2 {
    private vu2() {}

    /** Intrinsics.areEqual(first, second). */
    public static boolean p(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
