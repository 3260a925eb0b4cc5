/*
 * Calls material3's ButtonDefaults.buttonColors by its mangled compiled name through reflection.
 * The Method is looked up once into a static field, and each call passes ButtonDefaults.INSTANCE
 * as the receiver.
 */
package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;

import java.lang.reflect.Method;

/** The shrinker's name for material3's ButtonDefaults (R8 dropped the receiver). */
public final class k80 {
    private k80() {}

    private static final Method BUTTON_COLORS = MangledCalls.method(ButtonDefaults.class, "buttonColors-ro_MJ88",
            long.class, long.class, long.class, long.class, Composer.class, int.class, int.class);

    /** ButtonDefaults.buttonColors(containerColor, contentColor); the disabled colors defaulted. */
    public static ButtonColors a(long containerColor, long contentColor, Composer composer) {
        // The last two ints are the changed flags and the default mask. The mask 12 sets bits 2
        // and 3, so the two 0L disabled colors give way to their defaults.
        return (ButtonColors) MangledCalls.call(BUTTON_COLORS, ButtonDefaults.INSTANCE, containerColor, contentColor,
                0L, 0L, composer, 0, 12);
    }
}
