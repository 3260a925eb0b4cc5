package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.runtime.Composer;

/** The shrinker's name for foundation's LazyGridStateKt (the main screen's provider grid). */
public final class x53 {
    private x53() {}

    /** rememberLazyGridState() (both indexes defaulted). */
    public static LazyGridState a(Composer composer) {
        return LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3);
    }
}
