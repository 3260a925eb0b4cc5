package unnamed;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.runtime.Composer;

import java.lang.reflect.Method;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** CardDefaults.cardColors (receiver dropped by R8) and the scope of rememberCoroutineScope. */
public final class UiDefaults {
    private UiDefaults() {}

    private static final Method CARD_COLORS = MangledCalls.method(CardDefaults.class, "cardColors-ro_MJ88",
            long.class, long.class, long.class, long.class, Composer.class, int.class, int.class);

    /**
     * CardDefaults.cardColors(containerColor, contentColor) (the disabled colors defaulted by the mask);
     * the colors come unboxed (Long) or boxed (Color).
     */
    public static CardColors cardColors(Object containerColor, Object contentColor, Composer composer, int changed, int mask) {
        return (CardColors) MangledCalls.call(CARD_COLORS, CardDefaults.INSTANCE,
                AnalyticsHolderNamesKt.colorBits(containerColor), AnalyticsHolderNamesKt.colorBits(contentColor),
                0L, 0L, composer, changed, mask);
    }

    /** createCompositionCoroutineScope(context, composer) (= kw5.u). */
    public static CoroutineScope rememberScope(CoroutineContext context, Composer composer) {
        return kw5.u(context, composer);
    }
}
