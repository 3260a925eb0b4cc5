package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The shrinker's name for material3's ButtonKt as Utils.kt calls it. */
public final class cy7 {
    private cy7() {}

    /**
     * The scope DataStoreImpl gets (AppConfigHolder.create, as DataStoreFactory.create builds it): the
     * given scope, unchanged.
     */
    public static kotlinx.coroutines.CoroutineScope F(kotlinx.coroutines.CoroutineScope scope) {
        return scope;
    }

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
     * interactionSource, content): R8 dropped one of the four defaulted parameters between colors and
     * content (mask 480 defaults all four), so three nulls stand for them.
     */
    public static void h(Object onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            Object elevation, Object border, Object interactionSource, Object content, Composer composer,
            int changed, int defaults) {
        if ((defaults & 480) != 480) throw new IllegalArgumentException("Button defaults " + defaults);
        ButtonKt.Button((Function0) onClick, modifier, enabled, shape, colors, null, null, null, null,
                (Function3) content, composer, changed, defaults);
    }
}
