package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/** The shrinker's name for foundation's LazyListStateKt. */
public final class x53 {
    private x53() {}

    /** rememberLazyListState() (both indexes defaulted). */
    public static LazyListState a(Composer composer) {
        return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
    }
}
