/*
 * Reaches material3's Surface through a Method that is looked up once when the class initializes
 * and invoked by a, which forwards its arguments in the same order.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function2;

/** The shrinker's name for material3's SurfaceKt as Utils.kt calls it (colors unboxed). */
public final class by5 {
    private by5() {}

    /**
     * The lookup spells out the mangled name and every parameter type, the colors as long,
     * followed by the composer and the changed and defaults ints.
     */
    private static final Method SURFACE = MangledCalls.method(SurfaceKt.class, "Surface-T9BRK9s",
            Modifier.class, Shape.class, long.class, long.class, float.class, float.class, BorderStroke.class,
            Function2.class, Composer.class, int.class, int.class);

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Object content, Composer composer, int changed, int defaults) {
        // The receiver is null, as for a static top-level function.
        MangledCalls.call(SURFACE, null, modifier, shape, color, contentColor, tonalElevation, shadowElevation,
                border, content, composer, changed, defaults);
    }
}
