package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The shrinker's name for foundation's BoxKt, as AppConfigHolder.kt calls it. */
public final class c50 {
    private c50() {}

    /** Box(modifier), the content-less Box. */
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
