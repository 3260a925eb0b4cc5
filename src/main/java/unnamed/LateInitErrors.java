package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** A lateinit property read before it was set (Intrinsics.throwUninitializedPropertyAccessException). */
public final class LateInitErrors {
    private LateInitErrors() {}

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
