/*
 * Calls material3's Icon from Java through reflection, because its tint is a Color value class and
 * Kotlin gives the function a mangled name that Java cannot write.
 */
package unnamed;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.lang.reflect.Method;

/** material3's Icon(imageVector, contentDescription, modifier, tint). */
public final class IconViews {
    private IconViews() {}

    /**
     * Resolved once, when the class is initialised.
     */
    private static final Method ICON = MangledCalls.method(IconKt.class, "Icon-ww6aTOc",
            ImageVector.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);

    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int mask) {
        // The tint is passed as the Color's packed long bits.
        MangledCalls.call(ICON, null, imageVector, contentDescription, modifier, tint, composer, changed, mask);
    }
}
