package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The shrinker's name for foundation's BoxKt: the content-less Box AppConfigHolder.kt calls (a composable,
 * so the holder is Java) and the Box measure policy Utils.kt asks for.
 */
public final class c50 {
    private c50() {}

    /** Box(modifier), the content-less Box. */
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /** Box's measure policy for (alignment, propagateMinConstraints) (internal maybeCachedBoxMeasurePolicy). */
    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
