/*
 * Wraps two Compose foundation scroll calls: remembering a scroll state that starts at offset 0,
 * and adding vertical scrolling driven by such a state.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** foundation's ScrollKt. */
public final class ScrollUtils {
    private ScrollUtils() {}

    /** rememberScrollState() (initial 0). */
    public static ScrollState rememberScroll(Composer composer) {
        // The last argument, 1, marks the initial offset as defaulted.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Modifier.verticalScroll(state, enabled) (flingBehavior and reverseScrolling defaulted). */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }
}
