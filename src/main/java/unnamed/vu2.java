package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

/** The shrinker's name for a holder R8 merged: ui's Color(argb) and foundation's Spacer. */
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
}
