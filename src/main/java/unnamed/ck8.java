package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The shrinker's name for material3's FloatingActionButtonKt as Utils.kt calls it. R8 specialised
 * the call: the content (the app's own composable) and the defaulted shape, elevation and
 * interaction source are folded in; the nulls the code passes stand for the defaults. R8 merged the
 * add icon's getter (s) into the same holder.
 */
public final class ck8 {
    private ck8() {}

    private static final Method FAB = MangledCalls.method(FloatingActionButtonKt.class, "FloatingActionButton-X-z6DiA",
            Function0.class, Modifier.class, Shape.class, long.class, long.class, FloatingActionButtonElevation.class,
            MutableInteractionSource.class, Function2.class, Composer.class, int.class, int.class);

    /** The FAB's content, which R8 folded into this call (ThemedIconRow's "refresh_test" button): the app's "start" text. */
    @SuppressWarnings("unchecked")
    public static Function2<Composer, Integer, Unit> content = (Function2<Composer, Integer, Unit>) (Object) new ButtonActionLambda((byte) 21);

    /** The add icon (CommonHelpers.getAddIcon). */
    public static ImageVector s() {
        return CommonHelpers.getAddIcon();
    }

    /** FloatingActionButton(onClick, modifier, containerColor = color, contentColor = contentColor) { content }. */
    public static void c(Object onClick, Modifier modifier, Shape shape, long containerColor, long contentColor,
            FloatingActionButtonElevation elevation, Composer composer, int changed) {
        // shape (bit 2), elevation (bit 5) and interactionSource (bit 6) take their defaults
        MangledCalls.call(FAB, null, onClick, modifier, shape, containerColor, contentColor, elevation, null,
                content, composer, changed, 4 | 32 | 64);
    }
}
