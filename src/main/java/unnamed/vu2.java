package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.internal.Intrinsics;

/** The shrinker's name for a holder R8 merged: ui's Color(argb), foundation's Spacer and kotlin's Intrinsics.areEqual. */
public final class vu2 {
    private vu2() {}

    /** Color(argb), unboxed. */
    public static long f(int argb) {
        return ColorKt.Color(argb);
    }

    /** Spacer(modifier), the arguments in the decompiled order. */
    public static void m(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Intrinsics.areEqual(first, second). */
    public static boolean p(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
