/*
 * Calls material3's Surface composable reflectively under its mangled JVM name, turning both color
 * arguments into raw long bits first.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function2;

/** material3's Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
public final class Surfaces {
    private Surfaces() {}

    /**
     * Resolved once when the class loads; the name and parameter types must match SurfaceKt's
     * compiled method exactly.
     */
    private static final Method SURFACE = MangledCalls.method(SurfaceKt.class, "Surface-T9BRK9s",
            Modifier.class, Shape.class, long.class, long.class, float.class, float.class, BorderStroke.class,
            Function2.class, Composer.class, int.class, int.class);

    /** The colors come unboxed (Long) or boxed (Color); elevations in dp. */
    public static void surface(Modifier modifier, Shape shape, Object color, Object contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int mask) {
        // The method is static, so the receiver is null; colorBits turns both colors into longs to
        // fill the two long slots, and changed and mask go to Compose unchanged.
        MangledCalls.call(SURFACE, null, modifier, shape, AnalyticsHolderNamesKt.colorBits(color),
                AnalyticsHolderNamesKt.colorBits(contentColor), tonalElevation, shadowElevation, border, content,
                composer, changed, mask);
    }
}
