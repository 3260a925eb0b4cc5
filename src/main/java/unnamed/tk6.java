package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

/**
 * The shrinker's name for foundation-layout's WindowInsetsHolder (internal): current(composer) is
 * the holder of the view's insets, f its statusBars. Only statusBars is read, so the holder here
 * carries that one, through the public WindowInsets.statusBars (which reads the same holder).
 */
public final class tk6 {
    /** statusBars. */
    public final WindowInsets f;

    private tk6(WindowInsets statusBars) {
        this.f = statusBars;
    }

    /** WindowInsetsHolder.current(). */
    public static tk6 c(Composer composer) {
        return new tk6(WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer, 6));
    }
}
