package unnamed;

import androidx.compose.material3.TooltipDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.PopupPositionProvider;

import java.lang.reflect.Method;

/** The shrinker's name for material3's TooltipDefaults (R8 dropped the receiver). */
public final class im2 {
    private im2() {}

    private static final Method PLAIN_POSITION_PROVIDER = MangledCalls.method(TooltipDefaults.class,
            "rememberPlainTooltipPositionProvider-kHDZbjc", float.class, Composer.class, int.class, int.class);

    /** TooltipDefaults.rememberPlainTooltipPositionProvider(), the spacing defaulted (folded). */
    public static PopupPositionProvider I(int changed, Composer composer) {
        return (PopupPositionProvider) MangledCalls.call(PLAIN_POSITION_PROVIDER, TooltipDefaults.INSTANCE, 0f,
                composer, changed, 1);
    }
}
