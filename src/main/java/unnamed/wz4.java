package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;

import kotlin.jvm.functions.Function1;

/** The shrinker's name for a holder R8 merged; AppConfigHolder.kt calls drawWithCache through it. */
public final class wz4 {
    private wz4() {}

    /** modifier.drawWithCache(block). */
    public static Modifier y(Modifier modifier, Function1 block) {
        return DrawModifierKt.drawWithCache(modifier, block);
    }
}
