package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;

import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.ExceptionsKt;

/**
 * The shrinker's name for a holder R8 merged: lazy(mode), foundation's Canvas, CancellationException(msg, cause),
 * ui's drawWithCache.
 */
public final class wz4 {
    private wz4() {}

    /** lazy(mode, initializer); the mode is R8-unboxed (ordinal + 1: 1 SYNCHRONIZED, 2 PUBLICATION, 3 NONE). */
    public static Lazy I(int mode, Function0 initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], initializer);
    }

    /** Canvas(modifier, onDraw). */
    public static void e(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    /** CancellationException(message, cause). */
    public static CancellationException d(String message, Throwable cause) {
        return ExceptionsKt.CancellationException(message, cause);
    }

    /** The window is wide (600 dp or more; DnsProviderList's isWideLayout). */
    public static boolean H(Composer composer) {
        return DnsProviderListNamesKt.isWideLayout(composer);
    }

    /** modifier.drawWithCache(block). */
    public static Modifier y(Modifier modifier, Function1 block) {
        return DrawModifierKt.drawWithCache(modifier, block);
    }
}
